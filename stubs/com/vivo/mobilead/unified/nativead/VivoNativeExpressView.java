// Stand-in for vivo's ad SDK, which no registry serves: just what the plug-in calls. A game builds with vivo's own.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A placeholder native ad: a green box with a white word. */
public class VivoNativeExpressView extends TextView
{
    public VivoNativeExpressView(Context context) {
        super(context);
        setText("Ad  (tap to close)");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(46, 125, 50));
        setGravity(Gravity.CENTER);
        setMinHeight(240);
    }
}
