// Stand-in for vivo's ad SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback
{
    void suceess();

    void failed(VivoAdError vivoAdError);
}
