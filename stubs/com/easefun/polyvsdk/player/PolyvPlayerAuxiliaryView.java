// Stand-in for Polyv's PolyvPlayerAuxiliaryView (com.easefun.polyvsdk.player); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerAuxiliaryView extends FrameLayout {

    public PolyvPlayerAuxiliaryView(Context context) {
        super(context);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
