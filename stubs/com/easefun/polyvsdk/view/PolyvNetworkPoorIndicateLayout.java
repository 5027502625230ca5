// Stand-in for Polyv's PolyvNetworkPoorIndicateLayout (com.easefun.polyvsdk.view); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvNetworkPoorIndicateLayout extends FrameLayout {

    public PolyvNetworkPoorIndicateLayout(Context context) {
        super(context);
    }

    public PolyvNetworkPoorIndicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
