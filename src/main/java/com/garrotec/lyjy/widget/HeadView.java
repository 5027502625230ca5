/*
 * Builds, in code, a vertical column of a 40dp image over a 12sp grey single-line name, gives
 * itself row params with a 15dp right gap, and starts a Glide load of headPic, cropped to a
 * circle, into the image. The image and text fields stay public, so callers can change them after
 * construction.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A teacher's round photo with the name under it, for the teacher rows of the course pages.
 */
public class HeadView extends LinearLayout {

    public ImageView headImage;
    public TextView nameText;

    public HeadView(Context context, String name, String headPic) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The image box is square, so the circle Glide draws fills it.
        int size = dp(40);

        headImage = new ImageView(context);
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImage, new LayoutParams(size, size));

        nameText = new TextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameText.setTextColor(Color.parseColor("#666666"));
        nameText.setSingleLine(true);
        nameText.setText(name);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(4);
        addView(nameText, nameParams);

        // Heads sit in a row, so each keeps a gap on its right.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(15);
        setLayoutParams(params);

        Glide.with(context).load(headPic).circleCrop().into(headImage);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, dp(15) is 41.25 + 0.5, which truncates to 41.
     */
    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
