// Stand-in for vivo's ad SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.mobilead.model;

/** Where the user is sent back to after an ad's landing page; the stand-in opens no page. */
public class BackUrlInfo
{
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
