// Stand-in for Polyv's PolyvPPTDirLayout (com.easefun.polyvsdk.ppt); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPPTDirLayout extends FrameLayout {

    public PolyvPPTDirLayout(Context context) {
        super(context);
    }

    public PolyvPPTDirLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
