/*
 * Connects the plugin interface to VivoUnionSDK for login and exit, and to VivoAdManager for
 * banner, interstitial video, rewarded video and two native template ad slots. init starts the
 * union SDK, configures the ad manager and then creates the banner, reward and native ads whether
 * that configuration succeeds or fails. Each ad type keeps its current ad object, status flags and
 * pending timer in fields that its SDK callbacks read and replace. View changes from callbacks go
 * through runOnUiThread, and retries and refreshes are scheduled with java.util.Timer. Most show
 * and close calls only toggle the visibility of layouts inherited from SdkPlugin.
 */
package org.renvora.vivo;

import android.util.Log;
import android.view.View;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.renvora.sdk.Helper.SdkHelper;
import org.renvora.sdk.pf.SdkPlugin;
import org.renvora.sdk.xfxsdk;

public class Plugin extends SdkPlugin
{
    private String TAG = "xfxsdk_ad";

    private static Plugin instance = null;

    /**
     * Builds the single instance on the first call and returns that same object on every later
     * call.
     */
    public static Plugin getInst(){
        if(instance == null) instance = new Plugin();
        return instance;
    }

    private VivoNativeAd mVivoNativeAd;
    NativeResponse mNativeResponse;
    long timesp;
    VivoNativeExpressView vivoView;
    VivoNativeExpressView vivoViewNow;
    private String _nativeAdPosId = "";
    Boolean nativeCanReload = true;

    @Override
    public void init() {
        Log.v(TAG, "初始化广告SDK");

        timesp = 0;
        // 初始化vivo
        VivoUnionSDK.initSdk(xfxsdk.getContext(), SdkHelper.getMetaDataWithApplication(xfxsdk.getContext(), "_appid"), false);
        // The bottom native slot starts hidden; showNative makes it visible again when called with
        // isAutoRefresh false.
        insertNativeLayout();
        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomLayout.setVisibility(View.GONE);
            }
        });

        // The controller returns null for the IMEI and the location, and answers true to every
        // permission question the SDK asks.
        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(SdkHelper.getMetaData("_mediaId")).setDebug(false).setCustomController(new VCustomController() {
            @Override
            public String getImei() {
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }
        }).build();
        // Both callbacks create the same ads, so startup carries on even when ad configuration
        // fails; failed loads are then retried by each ad's own listener.
        VivoAdManager.getInstance().init(xfxsdk.getContext().getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                // SDK配置完成，可以去获取广告
                Log.d(TAG, "suceess");
                createBannerAd();
                createRewardAd();
                createNativeAd();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                // SDK配置失败，仍然创建广告
                Log.e(TAG, "failed: " + vivoAdError.toString());
                createBannerAd();
                createRewardAd();
                createNativeAd();
            }
        });

        // 注册账户登录回调
        VivoUnionSDK.registerAccountCallback(xfxsdk.getContext(), new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                Log.v(TAG, s + ", " + s1 + ", " + s2);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                // 账号注销后退出游戏
                System.exit(0);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // 取消登录后退出游戏
                System.exit(0);
            }
        });

        // 登录vivo账号
        VivoUnionSDK.login(xfxsdk.getContext());
    }

    //region 广告逻辑

    //region 原生模板
    UnifiedVivoNativeExpressAd nativeExpressAd;
    public void createNativeAd() {
        Log.v(TAG, "NativeAd, createNativeAd");
    }

    public void clickNativeAd() {
        Log.v(TAG, "NativeAd, clickNativeAd");
    }

    /**
     * Hides all four native layouts, including the center one and the image-text one. The bottom
     * template listener calls this on close, so closing that ad also hides the image-text slot.
     */
    @Override
    public void closeNative() {
        Log.v(TAG, "NativeAd, closeNativeAd");

        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                centerLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                bottomVideoLayout.setVisibility(View.GONE);
                bottomImageTextLayout.setVisibility(View.GONE);
            }
        });
    }
    //endregion



    //region banner
    UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Builds a new banner ad from the _bannerPosId metadata and starts loading it. The result is
     * attached to bannerLayout but stays hidden until showBanner is called.
     */
    public void createBannerAd() {
        Log.v(TAG, "Banner ID: " + SdkHelper.getMetaData("_bannerPosId"));
        // banner数据
        AdParams.Builder bannerBuilder = new AdParams.Builder(SdkHelper.getMetaData("_bannerPosId"));

        // The SDK rotates the loaded banner every 30 seconds without further calls from this
        // class.
        bannerBuilder.setRefreshIntervalSeconds(30);

        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerLayout.setVisibility(View.GONE);
            }
        });

        vivoBannerAd = new UnifiedVivoBannerAd(xfxsdk.getContext(), bannerBuilder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Android's addView throws if the child already has a parent. Removing
                        // this view first lets a repeated ready callback that delivers the same
                        // view attach it again without error.
                        bannerLayout.removeView(view);
                        bannerLayout.addView(view);

                    }
                });
            }

            @Override
            public void onAdShow() {

                // 广告展示回调
                Log.v(TAG, "Banner onAdShow");
            }

            @Override
            public void onAdClick() {
                // 广告点击回调
            }

            @Override
            public void onAdClose() {
                // 广告关闭回调
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 失败回调，10秒后重新创建
                Log.v(TAG,"Banner vivoAdError "+ vivoAdError.toString());
                // Each failure gets its own one-shot Timer. Cancelling it inside run ends its
                // thread after this single run. createBannerAd then builds a fresh ad, so failures
                // repeat every 10 seconds until a load succeeds.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        System.out.println("-------设定要指定任务 banner--------");
                        createBannerAd();
                    }
                }, 10000);
            }
        });
        vivoBannerAd.loadAd();
    }

    @Override
    public void showBanner(String id, Boolean autoRefresh) {
        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Destroys the current banner and loads one for the given posId instead. Unlike
     * createBannerAd, a failed load here is only logged and is not retried.
     */
    public void showBannerAdByPosId(String posId) {
        // banner数据
        AdParams.Builder bannerBuilder = new AdParams.Builder(posId);

        bannerBuilder.setRefreshIntervalSeconds(30);

        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(xfxsdk.getContext(), bannerBuilder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Clears every child so that only the new banner stays in the layout,
                        // whichever ad filled it before.
                        bannerLayout.removeAllViews();
                        bannerLayout.addView(view);

                    }
                });
            }

            @Override
            public void onAdShow() {

                // 广告展示回调
                Log.v(TAG, "Banner onAdShow");
            }

            @Override
            public void onAdClick() {
                // 广告点击回调
            }

            @Override
            public void onAdClose() {
                // 广告关闭回调
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 失败回调
                Log.v(TAG,"Banner vivoAdError "+ vivoAdError.toString());
            }
        });
        vivoBannerAd.loadAd();
    }

    @Override
    public void closeBanner() {
        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerLayout.setVisibility(View.GONE);
            }
        });
    }
    //endregion

    //region 插屏
    long lastInterstitialTime = 0;
    UnifiedVivoInterstitialAd vivoInterstitialAd;
    Boolean isInterstitialAdShow = false;

    /**
     * Two gates stop this call. The first is the time since the last attempt: with the last
     * attempt at 1000 s, a call at 1045 s gives 45 < 60 and returns, while a call at 1060 s goes
     * on. The second is isInterstitialAdShow, which blocks a new load while one is in flight or
     * playing.
     */
    @Override
    public void showInterstitial(final String posId) {
        // 两次插屏之间至少间隔60秒
        if((System.currentTimeMillis() / 1000 - lastInterstitialTime) < 60){
            Log.v(TAG, String.valueOf(System.currentTimeMillis() / 1000 - lastInterstitialTime));
            return;
        }
        if(isInterstitialAdShow){
            return;
        }

        // The timestamp is taken when loading starts, not when the ad appears, so a failed load
        // still opens a new 60-second window.
        lastInterstitialTime = System.currentTimeMillis() / 1000;

        isInterstitialAdShow = true;

        Log.v(TAG, "显示视频插屏");
        // The unit id comes from the _interstitialPosId metadata; posId is only handed on to the
        // retry calls.
        AdParams.Builder adParams = new AdParams.Builder(SdkHelper.getMetaData("_interstitialPosId"));
        adParams.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        // 创建
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(xfxsdk.getContext(), adParams.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // Clears the in-flight flag once loading finishes, so another showInterstitial
                // call is not blocked by this flag.
                if (vivoInterstitialAd != null) {
                    isInterstitialAdShow = false;
                }
            }

            @Override
            public void onAdShow() {
                // 广告展示回调
                isInterstitialAdShow = false;
            }

            @Override
            public void onAdClick() {
                // 广告点击回调
            }

            @Override
            public void onAdClose() {
                // 广告关闭回调
                isInterstitialAdShow = false;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 失败回调
                Log.v(TAG, "视频插屏: " + vivoAdError.toString());
                isInterstitialAdShow = false;
                // Schedules a new showInterstitial with the same posId after 2 seconds; the timer
                // cancels itself after running once.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        showInterstitial(posId);
                    }
                }, 2000);
            }
        });

        // 设置视频播放回调监听
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            // Sets the flag while the video plays, so showInterstitial returns early until
            // completion, close or an error clears it again.
            @Override
            public void onVideoStart() {
                // 视频开始播放回调
                isInterstitialAdShow = true;
            }

            @Override
            public void onVideoPlay() {
                // 视频继续播放回调
            }

            @Override
            public void onVideoPause() {
                // 视频暂停回调
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                // 视频播放异常回调
                Log.v(TAG, vivoAdError.toString());
                isInterstitialAdShow = false;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        showInterstitial(posId);
                    }
                }, 2000);
            }

            @Override
            public void onVideoCompletion() {
                // 视频播放完毕回调
                isInterstitialAdShow = false;
            }

            // Loading and showing are a single step here: as soon as the video is cached it is put
            // on screen, with no separate show call.
            @Override
            public void onVideoCached() {
                // 视频缓存成功后立即展示
                vivoInterstitialAd.showVideoAd(xfxsdk.getContext());
            }
        });
        // Uses the video load call, which leads to onVideoCached and from there to showVideoAd.
        vivoInterstitialAd.loadVideoAd();
    }
    //endregion

    //region 激励
    AdParams.Builder builder;
    /**
     * Always the newest reward ad. It is replaced on each load, including while an earlier ad is
     * still showing.
     */
    UnifiedVivoRewardVideoAd vivoVideoAd;
    /**
     * True only from the current ad's ready callback until showReward uses it or a new load resets
     * it.
     */
    Boolean isVideoSuccess = false;
    /**
     * Load generation counter. Each loadRewardAd call raises it and captures the new value, so
     * each listener can tell whether its ad is still the current one.
     */
    int rewardLoads = 0;
    /**
     * Rebuilds the params from the _rewardPosId metadata each time and then loads immediately. It
     * serves as the first load, the preload after a show and the retry path.
     */
    public void createRewardAd() {
        Log.v(TAG, "createRewardAd");
        builder = new AdParams.Builder(SdkHelper.getMetaData("_rewardPosId"));
        loadRewardAd();
    }

    public void loadRewardAd() {
        Log.v(TAG, "loadRewardAd");
        isVideoSuccess = false;
        // Example: load 1 is created, then a preload makes load 2. If load 1's onAdReady arrives
        // late, it sees 1 ≠ 2 and leaves isVideoSuccess unchanged.
        final int load = ++rewardLoads;
        vivoVideoAd = new UnifiedVivoRewardVideoAd(xfxsdk.getContext(), builder.build(), new UnifiedVivoRewardVideoAdListener() {
            // Calling createRewardAd here swaps vivoVideoAd for a new ad and resets isVideoSuccess
            // while the shown ad is still playing.
            @Override
            public void onAdShow() {
                // 视频广告开始播放时预加载下一个
                createRewardAd();
            }

            @Override
            public void onAdReady() {
                // A replaced ad's late ready callback leaves the current one's flag alone.
                if (load == rewardLoads) {
                    isVideoSuccess = true;
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 失败回调，3秒后重新加载
                Log.v(TAG, vivoAdError.toString());
                // Retries the whole create-and-load step after 3 seconds; the timer cancels itself
                // after running once.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        createRewardAd();
                    }
                }, 3000);
            }

            @Override
            public void onAdClick() {
                // 广告点击回调
            }

            // Tells the native side that the reward ad was closed; the reward itself is reported
            // separately by onRewardVerify.
            @Override
            public void onAdClose() {
                // 广告关闭回调
                SdkHelper.nativeCloseRewardAd();
            }

            @Override
            public void onRewardVerify() {
                // 奖励验证回调
                SdkHelper.nativeVerifyRewardAd();
            }
        });
        vivoVideoAd.loadAd();
    }

    /**
     * Ignores id. Example: after onAdReady the flag is true, so the ad shows and the flag drops to
     * false, and a second call before the next ready starts a reload instead. A call made before
     * any ready also triggers createRewardAd, which replaces any load still pending.
     */
    @Override
    public void showReward(String id) {
        Log.v(TAG, "showRewardAd");
        if (isVideoSuccess && vivoVideoAd != null) {
            isVideoSuccess = false;
            vivoVideoAd.showAd(xfxsdk.getContext());
        } else {
            Log.v(TAG, "状态异常，重新加载");
            createRewardAd();
        }
    }
    //endregion

    //region 窗口广告

    Timer timerBottomNativePosId = null;
    /**
     * Holds the pending refresh, retry or reopen task for the bottom template slot. showNative
     * cancels it before each new load.
     */
    Timer timerBottomNative = null;
    /**
     * Time in milliseconds of the last close of the bottom template ad. It drives the 30-second
     * cooldown in showNative.
     */
    long nativeCloseTime = 0;
    /**
     * Loads a new template ad into bottomLayout each time it is called. The unit comes from the
     * _nativePosId metadata, and posId is only carried into the scheduled follow-up calls.
     */
    @Override
    public void showNative(String posId, Boolean isAutoRefresh) {
        Log.v(TAG, "NativeAd, showNative");
        // 关闭后30秒内不再展示
        if ((System.currentTimeMillis() - nativeCloseTime) < 30000) {
            return;
        }

        // Only first shows and reopen calls reveal the layout. Refresh and retry calls pass true
        // and leave visibility as it is, so a slot hidden by closeNative stays hidden.
        if (!isAutoRefresh) {
            xfxsdk.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        if (timerBottomNative != null) {
            timerBottomNative.cancel();
            timerBottomNative = null;
        }

        AdParams.Builder adParams = new AdParams.Builder(SdkHelper.getMetaData("_nativePosId"));
        adParams.setVideoPolicy(1);
        nativeExpressAd  = new UnifiedVivoNativeExpressAd(xfxsdk.getContext(), adParams.build(), new UnifiedVivoNativeExpressAdListener(){

            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.v(TAG, "加载原生广告成功");
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Swaps the old template view for the new one in a single step on the UI
                        // thread.
                        bottomLayout.removeAllViews();
                        bottomLayout.addView(vivoNativeExpressView);
                    }
                });

                // Schedules the next refresh in 30 seconds. It passes true so the refresh does not
                // change visibility.
                timerBottomNative = new Timer();
                timerBottomNative.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生模板30秒刷新");
                        showNative(posId, true);
                    }
                }, 30000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // Hides the layouts first, then records the close time that starts the cooldown.
                closeNative();

                nativeCloseTime = System.currentTimeMillis();

                // Reopens after 40 seconds with isAutoRefresh false. Example: a close at 100000 ms
                // fires at 140000 ms, and 40000 is not < 30000, so the cooldown check passes and
                // the layout is shown again.
                timerBottomNative = new Timer();
                timerBottomNative.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生模板关闭后30秒刷新显示");
                        showNative(posId, false);
                    }
                }, 40000);
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG, vivoAdError.toString());
                // Retries the load after 3 seconds, using a refresh-style call that leaves
                // visibility alone.
                timerBottomNative = new Timer();
                timerBottomNative.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生加载失败，3秒后重试");
                        showNative(posId, true);
                    }
                }, 3000);
            }
        });
        nativeExpressAd.loadAd();
    }

    @Override
    public void showNativeVideo(String id, Boolean autoRefresh) {
    }

    @Override
    public void showAllScreenVideo(String id) {
    }

    //endregion

    //region 原生图文
    UnifiedVivoNativeExpressAd nativeExpressImageTextAd = null;
    /**
     * Every place that schedules this timer cancels the previous one first, so at most one
     * image-text task waits at a time.
     */
    Timer nativeImageTextTimer = null;
    /**
     * Time in milliseconds of the last close of the image-text ad; 0 means no cooldown is in
     * effect.
     */
    long nativeImageTextCloseTime = 0;
    /**
     * Same load-and-refresh cycle as showNative, but for bottomImageTextLayout with the
     * _nativeImageTextPosId unit. During the cooldown it does not simply return; it polls itself
     * again every second.
     */
    @Override
    public void showNativeImageText(String posId, Boolean isAutoRefresh) {
        // Example: closed at 50000 ms and called at 60000 ms, the gap of 10000 is < 30000, so a
        // 1-second poll is scheduled and no load starts.
        if ((System.currentTimeMillis() - nativeImageTextCloseTime) < 30000) {
            Log.v(TAG, "原生图文CD中，忽略展示");

            if(nativeImageTextTimer != null){
                nativeImageTextTimer.cancel();
                nativeImageTextTimer = null;
            }

            nativeImageTextTimer = new Timer();
            nativeImageTextTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.v(TAG, "原生图文CD中，计时尝试再打开广告");
                    // The poll passes true, so the eventual load leaves the layout's visibility
                    // unchanged.
                    showNativeImageText(posId, true);
                }
            }, 1000L);
            return;
        }
        AdParams.Builder adParams = new AdParams.Builder(SdkHelper.getMetaData("_nativeImageTextPosId"));
        adParams.setVideoPolicy(1);

        if(!isAutoRefresh) {
            xfxsdk.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomImageTextLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        nativeExpressImageTextAd  = new UnifiedVivoNativeExpressAd(xfxsdk.getContext(), adParams.build(), new UnifiedVivoNativeExpressAdListener(){

            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.v(TAG, "加载原生图文广告成功");
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces any earlier image-text view with the newly loaded one on the UI
                        // thread.
                        bottomImageTextLayout.removeAllViews();
                        bottomImageTextLayout.addView(vivoNativeExpressView);
                    }
                });

                if (nativeImageTextTimer != null) {
                    nativeImageTextTimer.cancel();
                    nativeImageTextTimer = null;
                }

                // Refreshes the slot every 30 seconds for as long as loads keep succeeding.
                nativeImageTextTimer = new Timer();
                nativeImageTextTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生图文30秒刷新");
                        showNativeImageText(posId, true);
                    }
                }, 30000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            }

            // Unlike the bottom template listener, this one does not hide any layout. It records
            // the close time and schedules a retry after exactly the cooldown length. If that call
            // still finds a gap just under 30000, the 1-second poll carries it over.
            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                nativeImageTextCloseTime = System.currentTimeMillis();

                if (nativeImageTextTimer != null) {
                    nativeImageTextTimer.cancel();
                    nativeImageTextTimer = null;
                }

                nativeImageTextTimer = new Timer();
                nativeImageTextTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生图文CD中，计时尝试再打开广告");
                        showNativeImageText(posId, true);
                    }
                }, 30000);

            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            }

            // Retries the load 3 seconds after a failure, replacing any other pending image-text
            // task.
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG, vivoAdError.toString());
                if (nativeImageTextTimer != null) {
                    nativeImageTextTimer.cancel();
                    nativeImageTextTimer = null;
                }
                nativeImageTextTimer = new Timer();
                nativeImageTextTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.v(TAG, "原生图文加载失败，3秒后重试");
                        showNativeImageText(posId, true);
                    }
                }, 3000);
            }
        });
        nativeExpressImageTextAd.loadAd();
    }
    //endregion

    //endregion

    @Override
    public void onExit() {
        // Hands the exit prompt to the union SDK. Only a confirm ends the process, and a cancel
        // leaves the game running.
        VivoUnionSDK.exit(xfxsdk.getContext(), new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                System.exit(0);
            }
        });
    }
}
