// Stand-in for Polyv's PolyvPlayerAnswerView (com.easefun.polyvsdk.player); a plain stand-in: an empty layout the app names only as a view type.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerAnswerView extends FrameLayout {

    public PolyvPlayerAnswerView(Context context) {
        super(context);
    }

    public PolyvPlayerAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
