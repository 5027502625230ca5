// Stand-in for Polyv's PolyvPPTErrorLayout (com.easefun.polyvsdk.ppt); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPPTErrorLayout extends FrameLayout {

    public PolyvPPTErrorLayout(Context context) {
        super(context);
    }

    public PolyvPPTErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
