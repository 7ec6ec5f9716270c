package org.renvora.sdk;

import android.app.Activity;

import org.renvora.sdk.pf.SdkPlugin;

public class xfxsdk
{
    private static Activity context;
    private static SdkListener listener;

    public static Activity getContext() {
        return context;
    }

    public static SdkListener getListener() {
        return listener;
    }

    /**
     * The start: a game calls this from its Activity with the channel plug-in and its listener.
     */
    public static void init(Activity activity, SdkPlugin plugin, SdkListener sdkListener) {
        // Set before plugin.init, which can then read both through the getters; a second init
        // replaces both.
        context = activity;
        listener = sdkListener;
        plugin.init();
    }
}
