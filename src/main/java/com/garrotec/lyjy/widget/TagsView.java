/*
 * Shows a grid of selectable tags backed by a RecyclerView with a GridLayoutManager. initAttrs and
 * the setters store colours, backgrounds, text sizes, gaps and column count in fields. bindTags
 * then builds TagAdapter2 over the given TagBean list, and each bound item reads those fields, so
 * settings must be in place before bindTags or a later refresh. Selection lives in each TagBean: a
 * click marks only that bean selected, rebinds all items, and reports the bean to the listener.
 */
package com.garrotec.lyjy.widget;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.main.home.model.TagBean;

import java.util.List;

import app.binding.TagsItemBinding;

import app.util.ScreenUtils;

import app.base.adapter.BaseRecyclerAdapter;

public class TagsView extends FrameLayout {

    public int spanCount;
    public int itemHeight;
    public int parentPadding;
    public int textSizeNormal;
    public int textSizeSelect;
    public int gapTop;
    public int gapRight;
    public int gapBottom;
    public int gapLeft;

    public String textColorNormal;
    public String textColorSelect;

    public Drawable bgNormal;
    public Drawable bgSelect;

    public RecyclerView recyclerView;
    public List<TagBean> tags;
    public TagAdapter2 adapter;

    public OnTagSelectListener onSelectListener;
    public boolean noNeedSelectStatus;

    @SuppressLint("UseCompatLoadingForDrawables")
    public TagsView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initAttrs(null);
    }

    public TagsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initAttrs(attrs);
    }

    public TagsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initAttrs(attrs);
    }


    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TagsView);
            bgNormal = ta.getDrawable(0);
            bgSelect = ta.getDrawable(1);
            textColorNormal = ta.getString(10);
            textColorSelect = ta.getString(11);
            textSizeNormal = ta.getInt(12, 0);
            textSizeSelect = ta.getInt(13, 0);
            // Without XML attributes none of these defaults apply and spanCount and the gaps stay
            // 0. spanCount must then be set to at least 1 before bindTags, because
            // GridLayoutManager rejects fewer columns and bindItem divides by it.
            spanCount = ta.getInt(9, 4);
            itemHeight = ta.getInt(6, 0);
            // Gaps are read as dp with 5 as the default and stored in pixels; parent padding
            // defaults to 14.
            gapLeft = ScreenUtils.dp2px(getContext(), ta.getInt(3, 5));
            gapTop = ScreenUtils.dp2px(getContext(), ta.getInt(5, 5));
            gapRight = ScreenUtils.dp2px(getContext(), ta.getInt(4, 5));
            gapBottom = ScreenUtils.dp2px(getContext(), ta.getInt(2, 5));
            parentPadding = ScreenUtils.dp2px(getContext(), ta.getInt(8, 14));
            ta.recycle();
        }
    }

    /**
     * False for both a null and an empty list.
     */
    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    /**
     * The context must be an Activity, because TagAdapter2 casts it. The list is kept by
     * reference, so selection flags are written into the caller's beans.
     */
    public void bindTags(Context context, List<TagBean> t) {
        this.tags = t;
        adapter = new TagAdapter2(context, tags);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    public class TagAdapter2 extends BaseRecyclerAdapter<TagsItemBinding, TagBean> {

        public TagAdapter2(Context context, List<TagBean> list) {
            super((Activity) context, list);
        }

        @Override
        public void initItemView() {
            binding = TagsItemBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(TagsItemBinding binding, TagBean tagBean, int position) {
            // Each item's gaps are padding on its own layout, so two neighbours sit gapRight plus
            // gapLeft apart.
            binding.layout.setPadding(gapLeft, gapTop, gapRight, gapBottom);
            // Screen width minus the gaps and the parent padding, split evenly among the columns
            binding.tvTag.setWidth(ScreenUtils.px2dp(getContext(), (ScreenUtils.getScreenWidth(getContext()) - ((gapLeft + gapRight) * spanCount) - parentPadding) / spanCount));
            binding.tvTag.setHeight(itemHeight);
            binding.tvTag.setBgNormal(bgNormal);
            binding.tvTag.setBgSelect(bgSelect);
            binding.tvTag.setTextColorNormal(textColorNormal);
            binding.tvTag.setTextColorSelect(textColorSelect);
            binding.tvTag.setTextSizeNormal(textSizeNormal);
            binding.tvTag.setTextSizeSelect(textSizeSelect);
            // Style follows the bean's flag, so recycled views show the right state after each
            // rebind.
            if (tagBean.isSelected())
                binding.tvTag.applySelectedStyle();
            else
                binding.tvTag.applyNormalStyle();
            binding.tvTag.setTitle(tagBean.title + "");
            // The position is the one captured at bind time; notifyDataSetChanged rebinds all
            // items, so it is refreshed after each selection change.
            ClickUtils.onClickDebounced(binding.tvTag, view -> onItemClick2(position, view));
        }

        private void onItemClick2(int position, View view) {
            // With noNeedSelectStatus set, beans and styles stay unchanged and the click is only
            // reported.
            if (!noNeedSelectStatus) {
                for (int i = 0; i < tags.size(); i++) {
                    tags.get(i).setSelected(false);
                }
                // Clearing every flag first keeps selection to one tag.
                tags.get(position).setSelected(true);
                notifyDataSetChanged();
            }
            if (onSelectListener != null)
                onSelectListener.onTagSelected(tags.get(position));
        }
    }

    public void setBgNormal(Drawable bgNormal) {
        this.bgNormal = bgNormal;
    }

    public void setBgSelect(Drawable bgSelect) {
        this.bgSelect = bgSelect;
    }

    /**
     * 0 falls back to 5 before dp2px, matching the XML default; the other gap setters do the same,
     * and other values are converted as given.
     */
    public void setGapBottom(int gapBottom) {
        if (gapBottom == 0) gapBottom = 5;
        this.gapBottom = ScreenUtils.dp2px(getContext(), gapBottom);
    }

    public void setGapLeft(int gapLeft) {
        if (gapLeft == 0) gapLeft = 5;
        this.gapLeft = ScreenUtils.dp2px(getContext(), gapLeft);
    }

    public void setGapRight(int gapRight) {
        if (gapRight == 0) gapRight = 5;
        this.gapRight = ScreenUtils.dp2px(getContext(), gapRight);
    }

    public void setGapTop(int gapTop) {
        if (gapTop == 0) gapTop = 5;
        this.gapTop = ScreenUtils.dp2px(getContext(), gapTop);
    }

    public void setHeight(int height) {
        this.itemHeight = height;
    }

    public void setNoNeedSelectStatus(boolean noNeedSelectStatus) {
        this.noNeedSelectStatus = noNeedSelectStatus;
    }

    public void setOnSelectListener(OnTagSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 0 falls back to 14, like the XML default.
     */
    public void setParentPadding(int parentPadding) {
        if (parentPadding == 0) parentPadding = 14;
        this.parentPadding = ScreenUtils.dp2px(getContext(), parentPadding);
    }

    /**
     * Takes effect at the next bindTags, which builds the layout manager.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setTextColorNormal(String textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public void setTextColorSelect(String textColorSelect) {
        this.textColorSelect = textColorSelect;
    }

    public void setTextSizeNormal(int textSizeNormal) {
        this.textSizeNormal = textSizeNormal;
    }

    public void setTextSizeSelect(int textSizeSelect) {
        this.textSizeSelect = textSizeSelect;
    }

    public interface OnTagSelectListener {
        void onTagSelected(TagBean tag);
    }
}
