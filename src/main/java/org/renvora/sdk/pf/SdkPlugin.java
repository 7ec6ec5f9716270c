package org.renvora.sdk.pf;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.renvora.sdk.xfxsdk;

/**
 * The base of a channel plug-in: the calls a game makes, and the layouts that the ads show in.
 */
public abstract class SdkPlugin
{
    /**
     * These stay null until the runnable in insertNativeLayout has run on the UI thread.
     */
    protected ViewGroup bannerLayout;
    protected ViewGroup centerLayout;
    protected ViewGroup bottomLayout;
    protected ViewGroup bottomVideoLayout;
    protected ViewGroup bottomImageTextLayout;

    public abstract void init();

    public abstract void showBanner(String id, Boolean autoRefresh);

    public abstract void closeBanner();

    public abstract void showInterstitial(String posId);

    public abstract void showReward(String id);

    public abstract void showNative(String posId, Boolean isAutoRefresh);

    public abstract void showNativeVideo(String id, Boolean autoRefresh);

    public abstract void showAllScreenVideo(String id);

    public abstract void showNativeImageText(String posId, Boolean isAutoRefresh);

    public abstract void closeNative();

    public abstract void onExit();

    /**
     * Adds the ad layouts over the game's content on the UI thread: the center one in the middle,
     * the others at the bottom.
     */
    protected void insertNativeLayout() {
        // Null before xfxsdk.init; init sets it before it calls the plug-in's init.
        final Activity activity = xfxsdk.getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The add order fixes each layout's child index in the content view (banner 0 to
                // image-text 4), and later bottom layouts draw over earlier ones.
                bannerLayout = addLayout(activity, Gravity.BOTTOM);
                centerLayout = addLayout(activity, Gravity.CENTER);
                bottomLayout = addLayout(activity, Gravity.BOTTOM);
                bottomVideoLayout = addLayout(activity, Gravity.BOTTOM);
                bottomImageTextLayout = addLayout(activity, Gravity.BOTTOM);
            }
        });
    }

    private static ViewGroup addLayout(Activity activity, int gravity) {
        FrameLayout layout = new FrameLayout(activity);
        // Adds next to the game's content instead of replacing it; the height wraps the ad, and
        // the gravity places it.
        activity.addContentView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return layout;
    }
}
