// Stand-in for vivo's ad SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.ad.nativead;

public interface NativeResponse
{
}
