// Stand-in for Polyv's PLVMarqueeView (com.easefun.polyvsdk.marquee); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVMarqueeView extends FrameLayout {

    public PLVMarqueeView(Context context) {
        super(context);
    }

    public PLVMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
