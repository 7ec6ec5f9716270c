package org.renvora.sdk;

/**
 * The game's side of the reward events. The game hands it to {@link xfxsdk#init}.
 */
public interface SdkListener
{
    /**
     * For a watched reward ad this comes before onCloseRewardAd.
     */
    void onVerifyRewardAd();

    void onCloseRewardAd();
}
