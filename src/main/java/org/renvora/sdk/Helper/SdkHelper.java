/*
 * Static helpers over the state that xfxsdk.init stores: one reads manifest meta-data as text, the
 * others pass reward-ad events on to the game's listener. Each needs init to have run first.
 */
package org.renvora.sdk.Helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.renvora.sdk.xfxsdk;

public class SdkHelper
{
    private static final String TAG = "xfxsdk";

    /**
     * Reads the application's meta-data. A number reads as its text; a missing key reads as null.
     */
    public static String getMetaDataWithApplication(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data has a null Bundle, which reads as null just like a missing
            // key. An integer entry of 100000001 comes back as "100000001".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is logged and read as null.
            Log.e(TAG, "meta-data " + key + ": " + e);
            return null;
        }
    }

    public static String getMetaData(String key) {
        return getMetaDataWithApplication(xfxsdk.getContext(), key);
    }

    public static void nativeVerifyRewardAd() {
        xfxsdk.getListener().onVerifyRewardAd();
    }

    public static void nativeCloseRewardAd() {
        xfxsdk.getListener().onCloseRewardAd();
    }
}
