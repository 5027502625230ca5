/*
 * Draws a rounded box behind the current tab of a pager navigator and slides and stretches it as
 * the pager scrolls. The navigator supplies each tab's content bounds through
 * onPositionDataProvide. Each onPageScrolled call turns the current and next tab's bounds into the
 * box rectangle, stores its size for bitmap backgrounds and requests a redraw. onDraw fills that
 * rectangle with the first configured style: a gradient, a drawable, a fill or outline color, or
 * the accent color.
 */
package com.garrotec.lyjy.widget.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.garrotec.lyjy.R;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import app.util.ScreenUtils;

public class MyWrapPagerIndicator extends View implements IPagerIndicator {
    //填充颜色
    public int fillColor;
    public int verticalPadding;
    public int horizontalPadding;
    //圆角
    public float roundRadius;
    //是否设置圆角
    public boolean roundRadiusSet;
    //默认不填充
    public boolean solid = false;
    public int bgRes;
    /**
     * The gradient is drawn only when both startColor and endColor are non-zero.
     */
    public int startColor;
    public int endColor;

    //位置信息
    public List<PositionData> positionDataList;
    public Paint paint;
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();

    public RectF rect = new RectF();
    /**
     * Box size converted to dp in onPageScrolled and used as the bitmap size for a drawable
     * background. It stays 0 until the first scroll.
     */
    public int drawWidth;
    public int drawHeight;

    public MyWrapPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Default padding around the tab content: 6 dp above and below, 10 dp on each side.
        verticalPadding = UIUtil.dip2px(context, 6);
        horizontalPadding = UIUtil.dip2px(context, 10);
    }

    @Override
    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    public void onDraw(Canvas canvas) {
        if (startColor!=0&&endColor!=0){
            // The gradient runs from the top-left to the bottom-right corner of the box.
            LinearGradient lg = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,startColor, endColor, Shader.TileMode.CLAMP);
            paint.setShader(lg);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }else if(bgRes !=0){
            // The drawable is turned into a new bitmap on every draw. Because the source rectangle
            // is null, the whole bitmap is stretched to fill rect.
            canvas.drawBitmap(drawableToBitmap(getResources().getDrawable(bgRes)),null , rect,paint);
        }else if(fillColor!=0){
            paint.setColor(fillColor);
            // Unless solid is set, only a 1 pixel outline in fillColor is drawn.
            if (!solid){
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
            }
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }else {
            paint.setColor(getResources().getColor(R.color.colorAccent));
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }
    }

    /**
     * Renders the drawable into a bitmap of drawWidth by drawHeight, using 58 by 27 wherever
     * either is still 0. A drawable that is not opaque gets ARGB_8888 so its transparency
     * survives; an opaque one gets the smaller RGB_565.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        int width;
        int height;

        if (drawWidth == 0){
            width = 58;
        }else {
            width = drawWidth;
        }
        if (drawHeight == 0){
            height = 27;
        }else {
            height = drawHeight;
        }
        drawable.setBounds(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        return bitmap;

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }

        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);

        // Each edge moves from the current tab toward the next by the interpolated offset, so the
        // two interpolators can make the box stretch before it shrinks. For example, with content
        // left at 100 here and 200 on the next tab, padding 10 and offset 0.5 (linear), left = 100
        // - 10 + 50 = 140.
        rect.left = current.mContentLeft-horizontalPadding + (next.mContentLeft - current.mContentLeft) * endInterpolator.getInterpolation(positionOffset);
        // Top and bottom follow only the current tab, so the height stays fixed during a scroll.
        rect.top = current.mContentTop-verticalPadding;
        rect.right = current.mContentRight+horizontalPadding + (next.mContentRight - current.mContentRight) * startInterpolator.getInterpolation(positionOffset);
        rect.bottom = current.mContentBottom+verticalPadding;

        drawWidth = ScreenUtils.px2dp(getContext(),rect.right - rect.left);
        drawHeight = ScreenUtils.px2dp(getContext(),rect.bottom - rect.top);

        if (!roundRadiusSet) {
            // Unless setRoundRadius was called, the radius is half the box height, which gives
            // fully rounded ends.
            roundRadius = rect.height() / 2;
        }

        invalidate();

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        // Marks the radius as fixed so onPageScrolled stops replacing it with half the height.
        roundRadiusSet = true;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // A null interpolator is replaced with a linear one, so onPageScrolled always has one to
        // call.
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int yOffset) {
        this.verticalPadding = yOffset;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int xOffset) {
        this.horizontalPadding = xOffset;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
