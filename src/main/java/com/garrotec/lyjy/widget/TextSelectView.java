/*
 * Builds a horizontal row of a 14sp title and an arrow image, takes the starting title from
 * android:text, then calls collapse for the closed look. expand and collapse only swap the title
 * colour and the arrow image. Nothing records the state, so the caller must keep it matched to its
 * list.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

/**
 * A filter button: its title and an arrow that points up, with the title in blue, while the
 * filter's list is open (expand) and down again when it closes (collapse). The first title comes
 * from android:text in the layout.
 */
public class TextSelectView extends LinearLayout {

    public static final int NORMAL_COLOR = Color.parseColor("#333333");
    public static final int EXPANDED_COLOR = Color.parseColor("#0384FC");

    public TextView tvTitle;
    public ImageView ivArrow;

    public TextSelectView(@NonNull Context context) {
        this(context, null);
    }

    public TextSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setSingleLine(true);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ivArrow = new ImageView(context);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
        addView(ivArrow, arrowParams);

        if (attrs != null) {
            // Only android:text is read; when it is missing, getText gives null and the title
            // shows empty. The array is recycled once it has been read.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            tvTitle.setText(ta.getText(0));
            ta.recycle();
        }
        // Without this the title would keep TextView's default colour and the arrow would have no
        // image.
        collapse();
    }

    /**
     * Changes only the text; the colour and arrow stay in their current state.
     */
    public void setTv_title(String title) {
        tvTitle.setText(title);
    }

    public void expand() {
        tvTitle.setTextColor(EXPANDED_COLOR);
        ivArrow.setImageResource(R.mipmap.icon_qa_arrow_up);
    }

    public void collapse() {
        tvTitle.setTextColor(NORMAL_COLOR);
        ivArrow.setImageResource(R.mipmap.icon_qa_arrow_down);
    }
}
