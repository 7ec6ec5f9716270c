/*
 * A smoke run rather than a check: it asserts nothing, and it shows each ad once with the log
 * printed to the console.
 */
package org.renvora.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renvora.sdk.SdkListener;
import org.renvora.sdk.xfxsdk;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: a game's Activity starts the plug-in, then shows each kind of ad once.
 * Run it with {@code mvn -q test -Dtest=Example}; surefire's default run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    public static class GameActivity extends Activity
    {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // init runs in onCreate so that the Activity and listener are stored before any show
            // call reads them. The listener only logs the two reward events.
            xfxsdk.init(this, Plugin.getInst(), new SdkListener() {
                @Override
                public void onVerifyRewardAd() {
                    Log.v("game", "reward verified");
                }

                @Override
                public void onCloseRewardAd() {
                    Log.v("game", "reward closed");
                }
            });
        }
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // setup() takes the Activity through create, start and resume, so init has run before the
        // plug-in is fetched.
        Robolectric.buildActivity(GameActivity.class).setup();
        Plugin plugin = Plugin.getInst();
        plugin.showBanner("", false);
        plugin.showReward("");
        plugin.showInterstitial("");
        plugin.showNative("", false);
        plugin.showNativeImageText("", false);
        // Runs any tasks still queued on the main looper, so that UI work posted by the shows ends
        // before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
