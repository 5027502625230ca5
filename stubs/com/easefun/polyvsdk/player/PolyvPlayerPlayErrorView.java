// Stand-in for Polyv's PolyvPlayerPlayErrorView (com.easefun.polyvsdk.player); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerPlayErrorView extends FrameLayout {

    public PolyvPlayerPlayErrorView(Context context) {
        super(context);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
