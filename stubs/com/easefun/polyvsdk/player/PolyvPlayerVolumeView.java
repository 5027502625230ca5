// Stand-in for Polyv's PolyvPlayerVolumeView (com.easefun.polyvsdk.player); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerVolumeView extends FrameLayout {

    public PolyvPlayerVolumeView(Context context) {
        super(context);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
