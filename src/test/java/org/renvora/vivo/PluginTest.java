/*
 * Robolectric tests of the vivo channel Plugin, driven through xfxsdk.init the way a game starts
 * it. Each test gets a fresh Activity and Plugin. start() registers a listener that appends reward
 * events to a list, and the checks read that list, the five ad layouts and the captured logs.
 * Meta-data is rewritten through the shadow PackageManager so that the vivo ad classes take their
 * failure paths, since they fail any init or load on an empty id.
 */
package org.renvora.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvora.sdk.SdkListener;
import org.renvora.sdk.xfxsdk;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginTest
{
    // The ad layouts in the order that SdkPlugin adds them over the game's content.
    private static final int BANNER = 0, CENTER = 1, BOTTOM = 2, BOTTOM_VIDEO = 3, BOTTOM_IMAGE_TEXT = 4;

    /**
     * Reward events in the order the listener gets them.
     */
    private final List<String> game = new ArrayList<>();
    private Activity activity;
    private Plugin plugin;

    @Before
    public void setUp() {
        // A bare Activity with no content set, so the content view holds only the ad layouts that
        // init adds.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A new Plugin per test keeps ad state and cool-downs from carrying over. start() then
        // replaces the Activity that xfxsdk holds statically.
        plugin = new Plugin();
    }

    @After
    public void tearDown() {
        // These are null unless a native show started them. Cancelling them keeps scheduled work
        // from outliving the test.
        if (plugin.timerBottomNative != null) plugin.timerBottomNative.cancel();
        if (plugin.nativeImageTextTimer != null) plugin.nativeImageTextTimer.cancel();
    }

    private void start() {
        xfxsdk.init(activity, plugin, new SdkListener() {
            @Override
            public void onVerifyRewardAd() {
                game.add("verified");
            }

            @Override
            public void onCloseRewardAd() {
                game.add("closed");
            }
        });
    }

    /**
     * Changes what SdkHelper reads, so it must come before the read it should affect. For example,
     * call it before start() to fail init, or before createRewardAd to give the next reward ad an
     * empty id.
     */
    private void setMetaData(String key, String value) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    /**
     * index follows the order insertNativeLayout adds its layouts, which matches the constants
     * above.
     */
    private ViewGroup layout(int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    /**
     * Counts the messages, under any tag, logged in this test that start with the prefix.
     */
    private long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void startShowsLayoutsAndCreatesAds() {
        start();
        assertEquals(5, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(View.GONE, layout(BOTTOM).getVisibility());
        // The banner ad is loaded into its layout at start, before any showBanner.
        assertEquals(1, layout(BANNER).getChildCount());
        plugin.showReward("");
        assertEquals(Arrays.asList("verified", "closed"), game);
    }

    @Test
    public void adsAreCreatedWhenAdSdkInitFails() {
        // With an empty media id, VivoAdManager.init calls failed once. The ads must still be
        // created, so banner and reward behave as they do without the failure.
        setMetaData("_mediaId", "");
        start();
        assertEquals(1, logged("failed: "));
        assertEquals(1, layout(BANNER).getChildCount());
        plugin.showReward("");
        assertEquals(Arrays.asList("verified", "closed"), game);
    }

    @Test
    public void bannerLoadsHiddenAndShowsAndCloses() {
        start();
        assertEquals(View.GONE, layout(BANNER).getVisibility());
        plugin.showBanner("", false);
        assertEquals(View.VISIBLE, layout(BANNER).getVisibility());
        plugin.closeBanner();
        assertEquals(View.GONE, layout(BANNER).getVisibility());
    }

    @Test
    public void bannerByPosIdReplacesTheOldBanner() {
        start();
        View old = layout(BANNER).getChildAt(0);
        // The new banner takes the old one's place rather than sitting beside it.
        plugin.showBannerAdByPosId("200000003");
        assertEquals(1, layout(BANNER).getChildCount());
        assertNotSame(old, layout(BANNER).getChildAt(0));
    }

    @Test
    public void interstitialShowsOncePerMinute() {
        start();
        plugin.showInterstitial("");
        assertEquals(1, logged("interstitial video shown"));
        // The second show comes right after the first, so the shown-log count must stay at 1.
        plugin.showInterstitial("");
        assertEquals(1, logged("interstitial video shown"));
    }

    @Test
    public void rewardTellsTheGameAndPreloadsTheNext() {
        start();
        plugin.showReward("");
        // The second show pays out too, so a new reward ad was ready once the first one closed.
        plugin.showReward("");
        assertEquals(Arrays.asList("verified", "closed", "verified", "closed"), game);
    }

    // A late ready callback of a replaced ad, here while its successor's load has failed.
    @Test
    public void lateReadyOfAReplacedRewardAdDoesNotReadyTheNewOne() {
        start();
        UnifiedVivoRewardVideoAd old = plugin.vivoVideoAd;
        // An empty id makes the successor built by createRewardAd fail its load.
        setMetaData("_rewardPosId", "");
        plugin.createRewardAd();
        // Reloading the replaced ad fires its onAdReady now. showReward must still refuse, so the
        // list stays empty.
        old.loadAd();
        plugin.showReward("");
        assertTrue(game.isEmpty());
    }

    @Test
    public void failedRewardOnlyReloadsAndIsRetried() throws InterruptedException {
        setMetaData("_rewardPosId", "");
        start();
        plugin.showReward("");
        assertTrue(game.isEmpty());
        assertEquals(1, logged("状态异常，重新加载"));

        // Both failed loads, at the start and at showReward, retry after 3 s and now succeed.
        setMetaData("_rewardPosId", "100000005");
        // Polls for up to 50 × 100 ms, which is 5 s and covers the 3 s retry delay. It stops as
        // soon as the fourth loadRewardAd log appears.
        for (int i = 0; i < 50 && logged("loadRewardAd") < 4; i++) Thread.sleep(100);
        assertEquals(4, logged("loadRewardAd"));
        plugin.showReward("");
        assertEquals(Arrays.asList("verified", "closed"), game);
    }

    @Test
    public void nativeShowsAndAClosedOneStaysClosed() {
        start();
        plugin.showNative("", false);
        assertEquals(View.VISIBLE, layout(BOTTOM).getVisibility());
        View ad = layout(BOTTOM).getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);

        // The vivo view's click listener reports onAdClose, so this is the user closing the ad.
        ad.performClick();
        for (int i : new int[]{CENTER, BOTTOM, BOTTOM_VIDEO, BOTTOM_IMAGE_TEXT}) {
            assertEquals(View.GONE, layout(i).getVisibility());
        }
        // A closed native ad is neither shown again nor replaced: the same view stays the child.
        plugin.showNative("", false);
        assertEquals(View.GONE, layout(BOTTOM).getVisibility());
        assertSame(ad, layout(BOTTOM).getChildAt(0));
    }

    @Test
    public void nativeImageTextShowsAndCoolsDownAfterClose() {
        start();
        plugin.showNativeImageText("", false);
        assertEquals(View.VISIBLE, layout(BOTTOM_IMAGE_TEXT).getVisibility());
        View ad = layout(BOTTOM_IMAGE_TEXT).getChildAt(0);

        // After a close, a show inside the cool-down is only logged and keeps the same view.
        ad.performClick();
        plugin.showNativeImageText("", false);
        assertEquals(1, logged("原生图文CD中，忽略展示"));
        assertSame(ad, layout(BOTTOM_IMAGE_TEXT).getChildAt(0));
    }

    @Test
    public void closeNativeHidesTheNativeLayoutsOnly() {
        start();
        plugin.showBanner("", false);
        plugin.showNative("", false);
        plugin.showNativeImageText("", false);
        plugin.closeNative();
        for (int i : new int[]{CENTER, BOTTOM, BOTTOM_VIDEO, BOTTOM_IMAGE_TEXT}) {
            assertEquals(View.GONE, layout(i).getVisibility());
        }
        // closeNative leaves the banner to closeBanner.
        assertEquals(View.VISIBLE, layout(BANNER).getVisibility());
    }

    // Confirm ends the process through System.exit, which would end the test run: only cancel is clicked.
    @Test
    public void exitDialogCancelLeavesTheGameRunning() {
        start();
        plugin.onExit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only checks that the confirm button is there, without clicking it.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismiss queued by the click run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    // The account is the app id's, read from numeric meta-data as its text.
    @Test
    public void startLogsIn() {
        start();
        // VivoUnionSDK.login names the user "player_" plus the app id, so with 100000001 the login
        // log starts with "player_100000001, ".
        assertEquals(1, logged("player_100000001, "));
    }
}
