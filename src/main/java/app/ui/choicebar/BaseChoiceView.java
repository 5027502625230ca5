package app.ui.choicebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.util.DensityUtil;

/**
 * Lays out up to five numbers in a row, each followed by its label (for a time: 1天 2时 3分 4秒),
 * for the view that hosts it. The host feeds it its style attributes, measures with
 * getContentWidth/getContentHeight, then calls onLayout and onDraw; subclasses decide how the
 * numbers themselves look.
 */
public abstract class BaseChoiceView {

    public Context context;

    public boolean showFirst, showSecond, showThird, showFourth, showFifth;
    public int firstValue, secondValue, thirdValue, fourthValue, fifthValue;
    // The first number may be wider than the others (days), sized to its text.
    public boolean firstValueAutoWidth;

    public String firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel;
    public float firstLabelWidth, secondLabelWidth, thirdLabelWidth, fourthLabelWidth, fifthLabelWidth;
    public float firstLabelLeftMargin, secondLabelLeftMargin, thirdLabelLeftMargin, fourthLabelLeftMargin, fifthLabelLeftMargin;
    public float firstLabelRightMargin, secondLabelRightMargin, thirdLabelRightMargin, fourthLabelRightMargin, fifthLabelRightMargin;
    public float firstLabelBaseline, secondLabelBaseline, thirdLabelBaseline, fourthLabelBaseline, fifthLabelBaseline;
    // Where labels sit beside their number: 0 top, 1 middle, 2 bottom.
    public int labelGravity;

    public float valueTextSize, labelTextSize;
    public int valueTextColor, labelTextColor;
    public boolean valueTextBold;
    // Moves the numbers up by this many px from the middle of their boxes.
    public float valueTextOffset;
    public float valueTextHeight;

    public float contentLeft;
    public Paint valueTextPaint, labelTextPaint;

    /**
     * Style attributes, by index in the host's styleable: 0 number size, 1 number colour, 2 bold,
     * 3 label size, 4 label colour, 5 label gravity, 6 number offset, 9-13 which items show,
     * 14-18 the labels, 19 and 20 the margins left and right of every label, 21 auto width of the
     * first number. Subclasses read their own from 7, 8 and 30 on.
     */
    public void initStyleAttr(Context context, TypedArray ta) {
        this.context = context;
        valueTextSize = ta.getDimension(0, DensityUtil.dp2px(context, 12));
        valueTextColor = ta.getColor(1, Color.WHITE);
        valueTextBold = ta.getBoolean(2, false);
        labelTextSize = ta.getDimension(3, DensityUtil.dp2px(context, 12));
        labelTextColor = ta.getColor(4, Color.parseColor("#333333"));
        labelGravity = ta.getInt(5, 1);
        valueTextOffset = ta.getDimension(6, 0);
        showFirst = ta.getBoolean(9, false);
        showSecond = ta.getBoolean(10, true);
        showThird = ta.getBoolean(11, true);
        showFourth = ta.getBoolean(12, true);
        showFifth = ta.getBoolean(13, false);
        firstLabel = label(ta.getString(14));
        secondLabel = label(ta.getString(15));
        thirdLabel = label(ta.getString(16));
        fourthLabel = label(ta.getString(17));
        fifthLabel = label(ta.getString(18));
        float left = ta.getDimension(19, DensityUtil.dp2px(context, 3));
        float right = ta.getDimension(20, DensityUtil.dp2px(context, 3));
        firstLabelLeftMargin = secondLabelLeftMargin = thirdLabelLeftMargin = fourthLabelLeftMargin = fifthLabelLeftMargin = left;
        firstLabelRightMargin = secondLabelRightMargin = thirdLabelRightMargin = fourthLabelRightMargin = fifthLabelRightMargin = right;
        firstValueAutoWidth = ta.getBoolean(21, true);
    }

    private static String label(String s) {
        return s == null ? "" : s;
    }

    public void initPaints() {
        valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint.setColor(valueTextColor);
        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setFakeBoldText(valueTextBold);

        labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setColor(labelTextColor);
        labelTextPaint.setTextSize(labelTextSize);
    }

    /** Measures the labels and the number height; call after initPaints. */
    public void initMeasures() {
        firstLabelWidth = labelWidth(showFirst, firstLabel);
        secondLabelWidth = labelWidth(showSecond, secondLabel);
        thirdLabelWidth = labelWidth(showThird, thirdLabel);
        fourthLabelWidth = labelWidth(showFourth, fourthLabel);
        fifthLabelWidth = labelWidth(showFourth && showFifth, fifthLabel);
        Rect rect = new Rect();
        valueTextPaint.getTextBounds("00", 0, 2, rect);
        valueTextHeight = rect.height();
    }

    private float labelWidth(boolean shown, String label) {
        return shown && label.length() > 0 ? labelTextPaint.measureText(label) : 0;
    }

    /**
     * Width of every shown item but the first number, each number itemWidth wide, labels and
     * their margins included. The first number's own width is left to the subclass.
     */
    public float getBaseContentWidth(float itemWidth) {
        float width = 0;
        if (showFirst) {
            width += firstLabelWidth + firstLabelLeftMargin + firstLabelRightMargin;
        }
        if (showSecond) {
            width += itemWidth + secondLabelWidth + secondLabelLeftMargin + secondLabelRightMargin;
        }
        if (showThird) {
            width += itemWidth + thirdLabelWidth + thirdLabelLeftMargin + thirdLabelRightMargin;
        }
        if (showFourth) {
            width += itemWidth + fourthLabelWidth + fourthLabelLeftMargin + fourthLabelRightMargin;
            // The fifth item only ever follows the fourth.
            if (showFifth) {
                width += itemWidth + fifthLabelWidth + fifthLabelLeftMargin + fifthLabelRightMargin;
            }
        }
        return width;
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();

    /** Places the items inside view, which is width x height and wants desiredWidth x desiredHeight. */
    public abstract void onLayout(View view, int width, int height, int desiredWidth, int desiredHeight);

    public abstract void onDraw(Canvas canvas);
}
