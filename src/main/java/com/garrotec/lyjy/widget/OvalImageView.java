/*
 * Only replaces the radius: the assignment runs after RoundImageView's constructor has set 10dp,
 * so 6dp wins, and setBorderRadius can still change it later.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Banner image with softly rounded (6dp) corners.
 */
public class OvalImageView extends RoundImageView {

    public OvalImageView(@NonNull Context context) {
        this(context, null);
    }

    public OvalImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderRadius = 6 * getResources().getDisplayMetrics().density;
    }
}
