// Stand-in for Polyv's PolyvTouchSpeedLayout (com.easefun.polyvsdk.view); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvTouchSpeedLayout extends FrameLayout {

    public PolyvTouchSpeedLayout(Context context) {
        super(context);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
