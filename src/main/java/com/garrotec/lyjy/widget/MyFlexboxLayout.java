/*
 * Builds one selectable text tag per SkuBean inside a wrapping flexbox and tracks which beans are
 * chosen. renderSkuTags creates each tag with fixed colours and text size, gives it right and
 * bottom margins of 15 through dp2px, and wires its click to onTagClick. onTagClick toggles the
 * tag's style and adds or removes its bean in the shared skuList. After every click it hands that
 * same list to the listener, so the listener and getSkuBeanList see one live list.
 */
package com.garrotec.lyjy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.combo.model.SkuBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

public class MyFlexboxLayout extends FlexboxLayout {
    public List<SkuBean> skuList;

    public MyFlexboxLayout(Context context) {
        super(context);
        initLayout();
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void initLayout() {
        // Wrapping lets tags flow onto new lines instead of staying on one row; every constructor
        // calls this.
        setFlexWrap(FlexWrap.WRAP);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void renderSkuTags(List<SkuBean> list, OnSkuSelectListener onSkuSelectListener) {
        // Selection restarts empty on each render; before the first render skuList is null, and so
        // is the value getSkuBeanList returns.
        skuList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SkuBean obj = list.get(i);
            final TextTagView textTagView = new TextTagView(getContext());
            textTagView.setTitle(obj.getSubjectName());
            textTagView.setBgNormal(getResources().getDrawable(R.drawable.bg_solid_f2_3));
            textTagView.setBgSelect(getResources().getDrawable(R.drawable.bg_solid_de3e29_3));
            textTagView.setTextColorNormal("#333333");
            textTagView.setTextColorSelect("#FFFFFF");
            textTagView.setTextSizeNormal(12);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.rightMargin = ScreenUtils.dp2px(getContext(), 15.0f);
            layoutParams2.bottomMargin = ScreenUtils.dp2px(getContext(), 15.0f);
            textTagView.setLayoutParams(layoutParams2);
            textTagView.setHeight(28);
            textTagView.applyNormalStyle();
            // The lambda captures this tag and its bean, so each click acts on its own pair.
            textTagView.setOnClickListener(view -> onTagClick(textTagView, obj, onSkuSelectListener, view));
            addView(textTagView);
        }

    }

    private void onTagClick(TextTagView clickTextTag, SkuBean skuBean, OnSkuSelectListener onSkuSelectListener, View view) {
        if (clickTextTag.isSelected()) {
            clickTextTag.applyNormalStyle();
            skuList.remove(skuBean);
        } else {
            clickTextTag.applySelectedStyle();
            // The contains check keeps a bean from being listed twice, for example when two tags
            // carry equal beans.
            if (!skuList.contains(skuBean))
                skuList.add(skuBean);
        }
        // The listener is called on both select and deselect and receives the list itself, not a
        // copy.
        onSkuSelectListener.onSkuSelected(skuList);
    }

    public List<SkuBean> getSkuBeanList() {
        return skuList;
    }

    public interface OnSkuSelectListener {
        void onSkuSelected(List<SkuBean> sku);
    }
}
