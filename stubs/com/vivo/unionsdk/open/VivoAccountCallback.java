// Stand-in for vivo's union (account) SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLogout(int requestCode);

    void onVivoAccountLoginCancel();
}
