/*
 * Draws a horizontal row of up to five numeric values, each centred in a rounded box, with an
 * optional rounded border behind each box, an optional horizontal divider across filled boxes, and
 * an optional label after each box. Attributes and setters store sizes in pixels. initMeasures
 * raises the item size to fit the value text, and getContentWidth fixes the first box width.
 * onLayout then finds the vertical start and left edge, computes label baselines and builds the
 * box rectangles. onDraw walks the same horizontal offsets to paint them, so the x-advance
 * formulas in layoutBoxes and onDraw must stay identical.
 */
package app.ui.choicebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.util.DensityUtil;

/**
 * 分项绘制：每项数字绘制在圆角背景框中，可选边框与水平分割线
 */
public class ChoiceBarView extends BaseChoiceView {

    public static final float DEFAULT_HALF_DP = 0.5f;
    public static final float DEFAULT_ONE_DP = 1f;


    /**
     * Side length in pixels of every box except possibly the first; setItemSize takes dp, while
     * initStyleAttr reads pixels directly.
     */
    public float itemSize;                 //单个条目的大小
    public boolean showDivider;            //是否显示分割线
    public int dividerColor;               //分割线颜色
    public float dividerWidth;             //分割线宽度
    public float cornerRadius;             //背景框圆角半径
    public int fillColor;                  //填充颜色
    /**
     * Pixel size read from attributes; initMeasures treats 0 as unset and substitutes a size
     * derived from the value text height.
     */
    public float initialItemSize;          //属性中设置的条目尺寸
    public float borderWidth;              //边框宽度
    public float borderRadius;             //边框圆角半径
    public int borderColor;                //边框颜色
    public boolean hasBorder;              //是否显示边框
    /**
     * Selects outline or solid rendering: when false, onDraw skips the box fill and divider and
     * the border paint strokes; when true, fill and divider are drawn and the border paint fills.
     */
    public boolean filled;                 //是否填充
    /**
     * Set in getContentWidth to either itemSize or the measured value text plus padding, so
     * getContentWidth must run before layoutBoxes and onDraw read it.
     */
    public float firstItemWidth;           //第一项的宽度
    public Paint borderPaint;              //边框画笔
    public Paint dividerPaint;             //分割线画笔
    public Paint fillPaint;                //填充画笔

    /**
     * Shared by every box and computed once by layoutLabel from the first shown box, which works
     * because all boxes have the same top and height.
     */
    public float lineY;                  //水平分割线中心位置y
    public float labelY;                 //数字文字基线位置y
    /**
     * Content boxes are inset by borderWidth from their border boxes; border boxes are built only
     * when hasBorder is true and stay null otherwise.
     */
    public RectF boxA;                   //内容盒子A
    public RectF borderBoxA;             //边框盒子A
    public RectF boxB;                   //内容盒子B
    public RectF borderBoxB;             //边框盒子B
    public RectF boxC;                   //内容盒子C
    public RectF borderBoxC;             //边框盒子C
    public RectF boxD;                   //内容盒子D
    public RectF borderBoxD;             //边框盒子D
    public RectF boxE;                   //内容盒子E
    public RectF borderBoxE;             //边框盒子E

    /**
     * 计算文字基线
     */
    public final float measureTextBaseline(String label, float top) {
        // Uses tight glyph bounds; rect.top is negative for glyphs above the baseline, so top -
        // rect.top puts the glyph tops exactly at top.
        Rect rect = new Rect();
        labelTextPaint.getTextBounds(label, 0, label.length(), rect);
        float baseline;
        // Any gravity other than 0 or 2 falls through to middle.
        switch (labelGravity) {
            case 0: //top
                baseline = top - rect.top;
                break;
            case 2: //bottom
                // Aligns the label bottom with the bottom of the border box, whose height is
                // itemSize plus two border widths.
                baseline = top + itemSize - rect.bottom;
                baseline += borderWidth * 2;
                break;
            default: //middle
                // top + itemSize/2 + half the text height, shifted by borderWidth because the
                // content box sits one border below the border box top; e.g. top 10, itemSize 40,
                // text height 12, border 2 gives 10 + 20 + 6 + 2 = 38.
                baseline = top + itemSize - itemSize / 2 + rect.height() / 2;
                baseline += borderWidth;
                break;
        }
        return baseline;
    }

    public final void layoutLabel(RectF boxA) {
        Paint.FontMetrics fm = valueTextPaint.getFontMetrics();
        float top = boxA.top, bottom = boxA.bottom;
        // Centres the font's ascent-to-descent span in the box: with top 0, bottom 40, fm.top -20
        // and fm.bottom 5 the span is 25, so labelY = 0 + 7.5 + 20 = 27.5, then moved up by
        // valueTextOffset.
        labelY = top + (bottom - top - fm.bottom + fm.top) / 2 - fm.top;
        labelY -= valueTextOffset / 1;

        //再算一下水平分隔线位置
        float dividerTop = DensityUtil.dp2px(context, 0.5f);
        // lineY is the stroke centre; in the else branch, offsetting by half the width puts the
        // stroke's top edge on the box centre.
        if (dividerWidth == dividerTop) {
            lineY = boxA.centerY() + dividerWidth;
        } else {
            lineY = boxA.centerY() + dividerWidth / 2;
        }
    }

    /**
     * Returns the row's top y and stores a baseline for each label with nonzero width from that y,
     * so it must run before layoutBoxes and onDraw.
     */
    public final float computeStartOffset(int height, int top, int bottom, int realHeight) {
        float startY;
        if (top == bottom) {
            // Centres the content when top and bottom padding are equal; integer division drops
            // odd pixels, e.g. height 101, realHeight 44 gives 57 / 2 = 28.
            startY = (height - realHeight) / 2;
        } else {
            startY = top;
        }

        //各条目内容基线位置y
        if (showFirst && firstLabelWidth > 0) {
            firstLabelBaseline = measureTextBaseline(firstLabel, startY);
        }

        if (showSecond && secondLabelWidth > 0) {
            secondLabelBaseline = measureTextBaseline(secondLabel, startY);
        }

        if (showThird && thirdLabelWidth > 0) {
            thirdLabelBaseline = measureTextBaseline(thirdLabel, startY);
        }

        if (fourthLabelWidth > 0) {
            fourthLabelBaseline = measureTextBaseline(fourthLabel, startY);
        }

        if (showFifth && fifthLabelWidth > 0) {
            fifthLabelBaseline = measureTextBaseline(fifthLabel, startY);
        }
        return startY;
    }

    public final void initDividerPaint() {
        // A second call returns early, so later colour or width changes must go through
        // setDividerColor or setDividerWidth.
        if (dividerPaint != null) return;

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    public final void initBorderPaint() {
        // Built once. Filled mode keeps the Paint default FILL style, so the border box becomes a
        // solid shape behind the fill; outline mode strokes it with borderWidth.
        if (borderPaint != null) return;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        if (!filled) {  //是否填充
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * 布局各项的内容盒子和边框盒子
     */
    public final void layoutBoxes(float startY) {
        // Walks left to right from contentLeft; each item advances startX by its box width, label
        // width, both margins and two border widths, e.g. contentLeft 10, firstItemWidth 40, label
        // 30, margins 4 and 6, border 2 puts B at 10 + 40 + 30 + 10 + 4 = 94.
        float startX = contentLeft;
        boolean labelLayout = false;
        if (showFirst) {    //显示a
            if (hasBorder) {
                // E.g. contentLeft 10, startY 5, width and itemSize 40, border 2: borderBoxA is
                // (10,5,54,49) and boxA is inset to (12,7,52,47).
                borderBoxA = new RectF(startX, startY,
                        firstItemWidth + startX + borderWidth * 2, itemSize + startY + borderWidth * 2);
                boxA = new RectF(contentLeft + borderWidth, startY + borderWidth,
                        contentLeft + firstItemWidth + borderWidth, itemSize + startY + borderWidth);
            } else {
                boxA = new RectF(startX, startY, firstItemWidth + startX, itemSize + startY);
            }
            startX = contentLeft + firstItemWidth + firstLabelWidth + firstLabelLeftMargin + firstLabelRightMargin + borderWidth * 2;

            //只有这一项要显示时由它确定文字的位置
            if (!showSecond && !showThird && !showFourth) {
                layoutLabel(boxA);
                labelLayout = true;
            }
        }

        if (showSecond) {    //显示b
            if (hasBorder) {
                borderBoxB = new RectF(startX, startY,
                        startX + itemSize + borderWidth * 2,
                        itemSize + startY + borderWidth * 2);
                boxB = new RectF(startX + borderWidth, startY + borderWidth,
                        startX + itemSize + borderWidth, itemSize + startY + borderWidth);
            } else {
                boxB = new RectF(startX, startY, startX + itemSize, itemSize + startY);
            }
            startX = startX + itemSize + secondLabelWidth + secondLabelLeftMargin + secondLabelRightMargin + borderWidth * 2;

            //文字位置尚未确定时由当前条目确定
            if (!labelLayout) {
                layoutLabel(boxB);
                labelLayout = true;
            }
        }

        if (showThird) {    //显示c
            if (hasBorder) {
                borderBoxC = new RectF(startX, startY,
                        startX + itemSize + borderWidth * 2,
                        itemSize + startY + borderWidth * 2);
                boxC = new RectF(startX + borderWidth, startY + borderWidth,
                        startX + itemSize + borderWidth, itemSize + startY + borderWidth);
            } else {
                boxC = new RectF(startX, startY, startX + itemSize, itemSize + startY);
            }
            startX = startX + itemSize + thirdLabelWidth + thirdLabelLeftMargin + thirdLabelRightMargin + borderWidth * 2;

            //文字位置尚未确定时由当前条目确定
            if (!labelLayout) {
                layoutLabel(boxC);
                labelLayout = true;
            }
        }

        if (showFourth) {    //显示d
            if (hasBorder) {
                borderBoxD = new RectF(startX, startY,
                        startX + itemSize + borderWidth * 2,
                        itemSize + startY + borderWidth * 2);
                boxD = new RectF(startX + borderWidth, startY + borderWidth,
                        startX + itemSize + borderWidth, itemSize + startY + borderWidth);
            } else {
                boxD = new RectF(startX, startY, startX + itemSize, itemSize + startY);
            }
            // E is built only inside D's branch, so the fifth item appears only when the fourth is
            // shown; its x advance uses D's label width and margins.
            if (showFifth) { //有最后一个元素e要显示
                startX = startX + itemSize + fourthLabelWidth + fourthLabelLeftMargin + fourthLabelRightMargin + borderWidth * 2;
                if (hasBorder) {
                    borderBoxE = new RectF(startX, startY,
                            startX + itemSize + borderWidth * 2, itemSize + startY + borderWidth * 2);
                    boxE = new RectF(startX + borderWidth, startY + borderWidth,
                            startX + itemSize + borderWidth, startY + itemSize + borderWidth);
                } else {
                    boxE = new RectF(startX, startY, startX + itemSize, itemSize + startY);
                }
            }

            //文字位置尚未确定时由当前条目确定
            if (!labelLayout) {
                layoutLabel(boxD);
            }
        }
    }

    /**
     * 是否显示边框
     */
    public void setBorderEnabled(boolean enabled) {
        hasBorder = enabled;
        // Disabling also zeroes borderWidth, which removes the border term from every width,
        // height and offset; re-enabling keeps 0 until setBorderWidth is called again.
        if (enabled) {
            initBorderPaint();
        } else {
            // Cleared so that initBorderPaint, which returns early while a paint exists, builds a
            // fresh one on re-enable.
            this.borderPaint = null;
            borderWidth = 0;
        }
    }

    /**
     * 显示分割线
     */
    public void setDividerEnabled(boolean enabled) {
        this.showDivider = enabled;
        if (enabled) {
            initDividerPaint();
        } else {
            // Cleared so a later enable builds a new paint from the current dividerColor and
            // dividerWidth.
            this.dividerPaint = null;
        }
    }

    /**
     * 边框颜色
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        // When no paint exists yet, initBorderPaint picks up borderColor once it builds the paint.
        if (borderPaint != null) {
            borderPaint.setColor(color);
        }
    }

    /**
     * 边框圆角
     */
    public void setBorderRadius(float borderRadius) {
        // Converted from dp to px; onDraw reads borderRadius directly, so it applies on the next
        // draw.
        this.borderRadius = DensityUtil.dp2px(context, borderRadius);
    }

    /**
     * 边框宽度
     */
    public void setBorderWidth(float borderWidth) {
        // Box rectangles change only after the next onLayout; in filled mode the stroke is left
        // alone because the border paint fills.
        this.borderWidth = DensityUtil.dp2px(context, borderWidth);
        if (borderPaint != null && !filled) {
            borderPaint.setStrokeWidth(this.borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * 填充色
     *
     * @param color 颜色值
     */
    public void setFillColor(int color) {
        this.fillColor = color;
        // fillPaint is created in initPaints, so this setter is only valid after it.
        this.fillPaint.setColor(color);

        // Colour 0 with a border switches to outline mode (no fill or divider, stroked border).
        // Any other colour, or no border, means filled, and the border paint becomes a solid shape
        // behind the fill. Both border branches need borderPaint to exist already.
        if (color == 0 && hasBorder) { //不填充
            filled = false;
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
        } else {    //填充
            filled = true;
            if (hasBorder) {
                borderPaint.setStrokeWidth(0);
                borderPaint.setStyle(Paint.Style.FILL);
            }
        }
    }

    /**
     * 分割线颜色
     */
    public void setDividerColor(int color) {
        this.dividerColor = color;
        if (dividerPaint != null) {
            dividerPaint.setColor(color);
        }
    }

    /**
     * 分割线宽度
     */
    public void setDividerWidth(float dividerWidth) {
        // lineY depends on dividerWidth, so the divider's vertical offset updates only after the
        // next layoutLabel.
        this.dividerWidth = DensityUtil.dp2px(context, dividerWidth);
        if (dividerPaint != null) {
            dividerPaint.setStrokeWidth(this.dividerWidth);
        }
    }

    /**
     * 圆角半径
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = DensityUtil.dp2px(context, cornerRadius);
    }

    /**
     * 单个选项大小
     */
    public void setItemSize(float itemSize) {
        // initialItemSize is not updated; if the attribute was 0, a later initMeasures replaces
        // this value.
        this.itemSize = DensityUtil.dp2px(context, itemSize);
    }

    @Override
    public int getContentHeight() {
        // Truncates, e.g. itemSize 40.6 with border 2 gives (int) 44.6 = 44.
        return (int) (itemSize + borderWidth * 2);
    }

    @Override
    public int getContentWidth() {
        // The first box's width is added separately below because it may differ from itemSize.
        float totalWidth = getBaseContentWidth(itemSize + borderWidth * 2);
        if (showFirst) {
            if (firstValueAutoWidth) {
                Rect rect = new Rect();
                String head = String.valueOf(firstValue);
                valueTextPaint.getTextBounds(head, 0, head.length(), rect);
                // Measured text width plus four times 2dp, e.g. 30px text at density 2 gives 30 +
                // 4 × 4 = 46px.
                firstItemWidth = rect.width() + DensityUtil.dp2px(context, 2) * 4;
            } else {
                firstItemWidth = itemSize;
            }
            totalWidth = totalWidth + firstItemWidth + borderWidth * 2;
        }
        // Rounded up, e.g. 123.2 becomes 124.
        return (int) Math.ceil(totalWidth);
    }

    @Override
    public void initPaints() {
        // fillPaint is created unconditionally so setFillColor can use it, while border and
        // divider paints exist only when enabled.
        super.initPaints();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        if (hasBorder) {  //有边框
            initBorderPaint();
        }

        if (showDivider) {
            initDividerPaint();
        }
    }

    @Override
    public void initStyleAttr(Context context, TypedArray typedArray) {
        super.initStyleAttr(context, typedArray);
        //样式属性下标
        fillColor = typedArray.getColor(33, 0xFF444444);
        cornerRadius = typedArray.getDimension(36, 0);
        showDivider = typedArray.getBoolean(8, true);
        dividerColor = typedArray.getColor(34, Color.parseColor("#30FFFFFF"));
        // getDimension already returns pixels, so no dp conversion is needed here, unlike in the
        // setters.
        dividerWidth = typedArray.getDimension(35, DensityUtil.dp2px(context, DEFAULT_HALF_DP));
        itemSize = typedArray.getDimension(37, 0);
        initialItemSize = itemSize;

        borderWidth = typedArray.getDimension(32, DensityUtil.dp2px(context, DEFAULT_ONE_DP));
        borderRadius = typedArray.getDimension(31, 0);
        borderColor = typedArray.getColor(30, 0xFF000000);
        hasBorder = typedArray.getBoolean(7, false);
        // Filled when the fill colour at the same index as fillColor was given explicitly, or when
        // there is no border; a border without an explicit fill starts in outline mode.
        filled = typedArray.hasValue(33) || !hasBorder;
    }

    @Override
    public void initMeasures() {
        super.initMeasures();
        // Applies when no size was given or the given size cannot hold the text: itemSize becomes
        // text height plus 8dp, e.g. 24px text at density 2 gives 24 + 16 = 40px.
        if (initialItemSize == 0 || itemSize < valueTextHeight) {   //在默认规则下最小一个字
            itemSize = valueTextHeight + DensityUtil.dp2px(context, 2) * 4;
        }
    }

    @Override
    public void onDraw(Canvas canvas) { //DrawBoxes
        // Recomputes each box's left edge with the same advance as layoutBoxes for dividers and
        // labels, while borders, fills and value text use the stored rectangles.
        float startL = contentLeft;
        if (showFirst) {//显示a
            // Order matters: border box first, then the fill over it, the divider over the fill,
            // then value and label text on top.
            if (hasBorder) {
                canvas.drawRoundRect(borderBoxA, borderRadius, borderRadius, borderPaint);
            }
            if (filled) {
                canvas.drawRoundRect(boxA, cornerRadius, cornerRadius, fillPaint);
                if (showDivider) {  //分割线
                    // Spans the content box, one border width inside the border box, and is drawn
                    // only in filled mode.
                    canvas.drawLine(contentLeft + borderWidth, lineY, contentLeft + firstItemWidth + borderWidth, lineY, dividerPaint);
                }
            }
            canvas.drawText(DensityUtil.formatValue(firstValue), boxA.centerX(), labelY, valueTextPaint);
            if (firstLabelWidth > 0) {
                // Starts after the box, both border widths and the left margin, at the baseline
                // stored by computeStartOffset.
                canvas.drawText(firstLabel, contentLeft + firstItemWidth + firstLabelLeftMargin + borderWidth * 2, firstLabelBaseline, labelTextPaint);
            }
            startL = contentLeft + firstItemWidth + firstLabelWidth + firstLabelLeftMargin + firstLabelRightMargin + borderWidth * 2;//更新起始l
        }

        if (showSecond) {//显示b
            if (hasBorder) {
                canvas.drawRoundRect(borderBoxB, borderRadius, borderRadius, borderPaint);
            }
            if (filled) {
                canvas.drawRoundRect(boxB, cornerRadius, cornerRadius, fillPaint);
                if (showDivider) {
                    canvas.drawLine(startL + borderWidth, lineY, startL + itemSize + borderWidth, lineY, dividerPaint);
                }
            }
            canvas.drawText(DensityUtil.formatValue(secondValue), boxB.centerX(), labelY, valueTextPaint);
            if (secondLabelWidth > 0) {//给b绘制文字
                canvas.drawText(secondLabel, startL + itemSize + secondLabelLeftMargin + borderWidth * 2, secondLabelBaseline, labelTextPaint);
            }
            startL = startL + itemSize + secondLabelWidth + secondLabelLeftMargin + secondLabelRightMargin + borderWidth * 2;  //更新起始l
        }

        if (showThird) {
            if (hasBorder) {
                canvas.drawRoundRect(borderBoxC, borderRadius, borderRadius, borderPaint);
            }
            if (filled) {
                canvas.drawRoundRect(boxC, cornerRadius, cornerRadius, fillPaint);
                if (showDivider) {
                    canvas.drawLine(startL + borderWidth, lineY, startL + itemSize + borderWidth, lineY, dividerPaint);
                }
            }
            canvas.drawText(DensityUtil.formatValue(thirdValue), boxC.centerX(), labelY, valueTextPaint);
            if (thirdLabelWidth > 0) {
                canvas.drawText(thirdLabel, startL + itemSize + thirdLabelLeftMargin + borderWidth * 2, thirdLabelBaseline, labelTextPaint);
            }
            startL = startL + itemSize + thirdLabelWidth + thirdLabelLeftMargin + thirdLabelRightMargin + borderWidth * 2;
        }
        if (showFourth) {
            if (hasBorder) {
                canvas.drawRoundRect(borderBoxD, borderRadius, borderRadius, borderPaint);
            }
            if (filled) {
                canvas.drawRoundRect(boxD, cornerRadius, cornerRadius, fillPaint);
                if (showDivider) {
                    canvas.drawLine(startL + borderWidth, lineY, startL + itemSize + borderWidth, lineY, dividerPaint);
                }
            }
            canvas.drawText(DensityUtil.formatValue(fourthValue), boxD.centerX(), labelY, valueTextPaint);
            if (fourthLabelWidth > 0) {
                canvas.drawText(fourthLabel, startL + itemSize + fourthLabelLeftMargin + borderWidth * 2, fourthLabelBaseline, labelTextPaint);
            }
            if (showFifth) {
                if (hasBorder) {
                    canvas.drawRoundRect(borderBoxE, borderRadius, borderRadius, borderPaint);
                }
                // Advanced only here because E's divider and label need E's own left edge.
                startL = startL + itemSize + fourthLabelWidth + fourthLabelLeftMargin + fourthLabelRightMargin + borderWidth * 2;    //转到e的起始位置
                if (filled) {
                    canvas.drawRoundRect(boxE, cornerRadius, cornerRadius, fillPaint);
                    if (showDivider) {
                        canvas.drawLine(startL + borderWidth, lineY, startL + itemSize + borderWidth, lineY, dividerPaint);
                    }
                }
                // The fifth value is formatted with formatLastValue instead of formatValue.
                canvas.drawText(DensityUtil.formatLastValue(fifthValue), boxE.centerX(), labelY, valueTextPaint);
                if (fifthLabelWidth > 0) {
                    canvas.drawText(fifthLabel, startL + itemSize + fifthLabelLeftMargin + borderWidth * 2, fifthLabelBaseline, labelTextPaint);
                }
            }
        }
    }

    @Override
    public void onLayout(View view, int width, int height, int desiredWidth, int desiredHeight) {
        float startY = computeStartOffset(height, view.getPaddingTop(), view.getPaddingBottom(), desiredHeight);
        // Centred when left and right padding are equal, else aligned to the left padding; e.g.
        // width 300, desiredWidth 200 gives (300 - 200) / 2 = 50.
        contentLeft = view.getPaddingLeft() == view.getPaddingRight() ? (width - desiredWidth) / 2 : view.getPaddingLeft();
        //layoutBoxes()前提是padding和itemSize已经确定且paint已经new
        layoutBoxes(startY);
    }
}
