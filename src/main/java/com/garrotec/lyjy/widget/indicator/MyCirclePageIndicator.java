/*
 * Draws a centred horizontal row of round dot images, one per page, and marks the current page
 * with a larger, differently drawn dot. Pager callbacks go straight to a NavigatorHelper, which
 * calls back onSelected and onDeselected as the page changes. Those callbacks swap the affected
 * dot for a freshly built one. Each dot's tag holds its state, 1 for selected and 0 for normal,
 * which lets unchanged dots be skipped.
 */
package com.garrotec.lyjy.widget.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrotec.lyjy.R;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import app.util.ScreenUtils;

/**小圆点指示器
 */
public class MyCirclePageIndicator extends LinearLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    public Context context;
    public int selectIndicatorWH;
    public int normalIndicatorWH;
    public int gap;
    public int itemCount;
    /**
     * -1 means no selected color was set. Any other value switches the selected dot to the red
     * drawable; the value itself is never drawn.
     */
    public int selectedColor = -1;
    public NavigatorHelper navigatorHelper;

    {
        // Created in an instance initializer so the helper exists before the constructor body
        // calls init, which registers this view as its listener.
        navigatorHelper = new NavigatorHelper();
    }

    public MyCirclePageIndicator(Context context,int itemCount) {
        super(context);
        this.context = context;
        // Default sizes in pixels: 6 dp for the selected dot and the gap, 5 dp for a normal dot.
        selectIndicatorWH = ScreenUtils.dp2px(context,6.0F);
        normalIndicatorWH = ScreenUtils.dp2px(context,5.0F);
        gap = ScreenUtils.dp2px(context,6.0F);
        init(itemCount);
    }

    /**
     * Like the other size setters, this only affects dots built later by setNavigator or
     * replaceIndicatorView; dots already shown keep their size.
     */
    public void setSelectIndicatorWH(int selectIndicatorWH) {
        this.selectIndicatorWH = selectIndicatorWH;
    }

    public void setNormalIndicatorWH(int normalIndicatorWH) {
        this.normalIndicatorWH = normalIndicatorWH;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * The three pager callbacks feed the helper, which works out selection changes and reports
     * them through onSelected and onDeselected.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        navigatorHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        navigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        navigatorHelper.onPageSelected(position);
    }
    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
    }



    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Tag 1 means this dot is already drawn as selected, so nothing is replaced.
        if ((int)getChildAt(index).getTag() == 1)
            return;
        replaceIndicatorView(index,true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if ((int)getChildAt(index).getTag() == 0)
            return;
        replaceIndicatorView(index,false);
    }


    public final void init(int itemCount) {
        this.itemCount = itemCount;
        navigatorHelper.setNavigatorScrollListener(this);
        navigatorHelper.setSkimOver(true);
        navigatorHelper.setTotalCount(itemCount);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setNavigator(0);
    }

    /**
     * Removes every child and adds itemCount dots, selecting the one at defIndex. A defIndex
     * outside 0 to itemCount - 1 leaves all dots normal.
     */
    public void setNavigator(int defIndex){
        removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = null;
            if (i==defIndex) {
                if (selectedColor!=-1)
                    imageView.setImageResource(R.drawable.banner_circle_red);
                else
                    imageView.setImageResource(R.drawable.banner_circle_ff);
                imageView.setTag(1);
                params = new LayoutParams(selectIndicatorWH, selectIndicatorWH);
            }else {
                imageView.setImageResource(R.drawable.banner_circle_dd);
                imageView.setTag(0);
                params = new LayoutParams(normalIndicatorWH, normalIndicatorWH);
            }
            // Every dot, the last one included, gets the gap as its right margin.
            params.rightMargin = gap;
            imageView.setLayoutParams(params);
            addView(imageView);
        }
    }

    /**
     * Swaps the dot at position for a new one in the requested state, inserted at the same index
     * so the dot order is kept.
     */
    public void replaceIndicatorView(int position ,boolean isSelect){
        // Replacement happens only while the row holds exactly one dot per page; otherwise the
        // call does nothing.
        if (getChildCount() == itemCount) {
            removeViewAt(position);
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = null;
            if (isSelect) {
                if (selectedColor!=-1)
                    imageView.setImageResource(R.drawable.banner_circle_red);
                else
                    imageView.setImageResource(R.drawable.banner_circle_ff);
                imageView.setTag(1);
                params = new LayoutParams(selectIndicatorWH, selectIndicatorWH);
            }else {
                imageView.setImageResource(R.drawable.banner_circle_dd);
                imageView.setTag(0);
                params = new LayoutParams(normalIndicatorWH, normalIndicatorWH);
            }
            params.rightMargin = gap;
            imageView.setLayoutParams(params);
            addView(imageView,position);
        }

    }
    /**
     * Rebuilds the row at once, which also moves the selection back to page 0.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        setNavigator(0);
    }
}
