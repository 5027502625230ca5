// Stand-in for Polyv's PolyvLoadingLayout (com.easefun.polyvsdk.view); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvLoadingLayout extends FrameLayout {

    public PolyvLoadingLayout(Context context) {
        super(context);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
