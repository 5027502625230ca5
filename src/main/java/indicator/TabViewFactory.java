/*
 * Builds the MagicIndicator tab titles and line indicators, so every tab strip shares one look.
 * The title factories differ only in text size and selected colour, and all of them go through
 * titleView. Its text colour blends between normal and selected as the pager scrolls.
 * backgroundTitleView also swaps a background drawable as selection changes. The indicator
 * factories differ only in line width and colour, and all of them go through lineIndicator, which
 * draws a fixed-width 3dp line.
 */
package indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The tab titles and indicators the tab adapters share: grey titles that turn blue when selected,
 * over a short rounded line.
 */
public class TabViewFactory {

    /**
     * Parsed once into ARGB ints, which titleView and lineIndicator take directly, unlike the
     * resource ids taken by backgroundTitleView.
     */
    private static final int NORMAL = Color.parseColor("#666666");
    private static final int SELECTED = Color.parseColor("#0384FC");

    public static IPagerTitleView plainTitleView(Context context, String title, View.OnClickListener click) {
        return titleView(context, title, 15, NORMAL, SELECTED, click);
    }

    /**
     * Uses the same 15sp size and the same colours as plainTitleView and catalogTitleView, so the
     * three return views that look alike.
     */
    public static IPagerTitleView indicatorTitleView(Context context, String title, View.OnClickListener click) {
        return titleView(context, title, 15, NORMAL, SELECTED, click);
    }

    public static IPagerTitleView iconTitleView(Context context, String title, View.OnClickListener click) {
        return titleView(context, title, 16, NORMAL, SELECTED, click);
    }

    public static IPagerTitleView catalogTitleView(Context context, String title, View.OnClickListener click) {
        return titleView(context, title, 15, NORMAL, SELECTED, click);
    }

    /**
     * textColor is an ARGB int, not a resource id. It sets only the selected colour; the
     * unselected text stays NORMAL.
     */
    public static IPagerTitleView sizedTitleView(Context context, String title, int textColor, View.OnClickListener click) {
        return titleView(context, title, 16, NORMAL, textColor, click);
    }

    /**
     * Text colours and backgrounds are resource ids; a background of 0 leaves the tab bare.
     */
    public static IPagerTitleView backgroundTitleView(Context context, String title, int textSizeSp, int normalColorRes,
                                                      int selectedColorRes, int normalBgRes, int selectedBgRes,
                                                      View.OnClickListener click) {
        // An anonymous subclass lets the background follow selection. The navigator calls
        // onSelected and onDeselected as the current page changes, and super runs first so the
        // text colour updates as usual.
        SimplePagerTitleView view = new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                setBackgroundResource(selectedBgRes);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setBackgroundResource(normalBgRes);
            }
        };
        // ContextCompat.getColor resolves a resource id, so passing a raw ARGB value here instead
        // of an id throws Resources.NotFoundException.
        view.setNormalColor(ContextCompat.getColor(context, normalColorRes));
        view.setSelectedColor(ContextCompat.getColor(context, selectedColorRes));
        view.setText(title);
        // With a single argument, setTextSize reads the value as sp.
        view.setTextSize(textSizeSp);
        view.setOnClickListener(click);
        return view;
    }

    /**
     * A colour of 0 draws a transparent line, so the tabs show no indicator.
     */
    public static IPagerIndicator coloredIndicator(Context context, int color) {
        // The line is 20dp wide, the same as catalogIndicator, but here color is a caller-supplied
        // ARGB int.
        return lineIndicator(context, 20, color);
    }

    public static IPagerIndicator catalogIndicator(Context context) {
        return lineIndicator(context, 20, SELECTED);
    }

    public static IPagerIndicator iconIndicator(Context context) {
        return lineIndicator(context, 16, SELECTED);
    }

    public static IPagerIndicator sizedIndicator(Context context) {
        return lineIndicator(context, 24, SELECTED);
    }

    private static IPagerTitleView titleView(Context context, String title, int textSizeSp, int normal, int selected,
                                             View.OnClickListener click) {
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setNormalColor(normal);
        view.setSelectedColor(selected);
        view.setText(title);
        view.setTextSize(textSizeSp);
        view.setOnClickListener(click);
        return view;
    }

    private static IPagerIndicator lineIndicator(Context context, int widthDp, int color) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below, centred under the title,
        // instead of stretching it to the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // dip2px scales dp by the screen density and rounds, so 20dp at density 3.0 becomes 60px.
        indicator.setLineWidth(UIUtil.dip2px(context, widthDp));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        // A 2dp radius on a 3dp-high line rounds off the line's ends.
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        // setColors takes varargs. Passing a single colour keeps the line that colour on every
        // tab.
        indicator.setColors(color);
        return indicator;
    }
}
