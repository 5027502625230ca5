// Stand-in for Polyv's PolyvAuxiliaryVideoView (com.easefun.polyvsdk.video.auxiliary); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {

    public PolyvAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
