// Stand-in for vivo's union (account) SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
    void onExitCancel();

    void onExitConfirm();
}
