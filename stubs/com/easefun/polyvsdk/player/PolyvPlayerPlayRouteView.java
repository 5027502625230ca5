// Stand-in for Polyv's PolyvPlayerPlayRouteView (com.easefun.polyvsdk.player); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerPlayRouteView extends FrameLayout {

    public PolyvPlayerPlayRouteView(Context context) {
        super(context);
    }

    public PolyvPlayerPlayRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
