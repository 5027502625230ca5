// Stand-in for BubbleView: a TextView drawn on a rounded speech-bubble background.
package pw.xiaohaozi.bubbleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleView extends TextView {

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background from the layout wins; otherwise a light rounded bubble.
        if (getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xfff2f2f2);
            bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            setBackground(bubble);
        }
    }
}
