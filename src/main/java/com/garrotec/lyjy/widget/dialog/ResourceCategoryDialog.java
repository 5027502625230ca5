/*
 * Shows a bottom-anchored, two-column category picker: parent categories on the left and the
 * children of the selected parent on the right. setData builds the parent list and opens the
 * children of the first parent already marked selected. Tapping a parent moves the selection and
 * either swaps in its children or, when it has none, closes the dialog and reports the parent
 * alone. Tapping a child marks it as the only selected child and reports both parent and child.
 * Selection is held in the isSelect flags of the beans passed to setData, so it stays in the
 * caller's objects between showings.
 */
package com.garrotec.lyjy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import app.binding.DialogResourceCategoryBinding;
import app.binding.ItemPopResourceCategoryChildBinding;
import app.binding.ResourceCategoryParentBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

/**
 * 资源分类筛选
 */

public class ResourceCategoryDialog extends Dialog {

    Context mContext;
    DialogResourceCategoryBinding vb;
    ParentAdapter parentAdapter;
    ChildAdapter childAdapter;
    List<ResourceCategoryBean> list;

    public ResourceCategoryDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ResourceCategoryDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        vb = DialogResourceCategoryBinding.inflate(getLayoutInflater());

        setContentView(vb.getRoot());
        // Fixes the content at full screen width and 250dp tall; with the bottom gravity set
        // below, the dialog sits as a sheet along the lower edge of the screen.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ScreenUtils.dp2px(mContext, 250f)));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Null or empty input returns without touching the views, so adapters from an earlier call
     * stay in place. The first parent whose flag is set decides the initial child list, and its
     * index is passed on so child clicks can find their parent. If no parent is selected, the
     * child column stays empty until a parent is tapped.
     */
    public void setData(List<ResourceCategoryBean> list) {
        if (list == null || list.size() == 0)
            return;

        this.list = list;

        parentAdapter = new ParentAdapter(mContext, list);
        vb.parentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.parentRecyclerView.setAdapter(parentAdapter);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                childAdapter = new ChildAdapter(mContext, list.get(i).getChildren(), i);
                vb.childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.childRecyclerView.setAdapter(childAdapter);
                break;
            }
        }
    }

    class ParentAdapter extends BaseAdapter<ResourceCategoryParentBinding, ResourceCategoryBean> {

        public ParentAdapter(Context context, List<ResourceCategoryBean> list) {
            super(context, list);
        }

        @Override
        public void convert(ResourceCategoryParentBinding vb, ResourceCategoryBean data, int position) {
            vb.tvTitle.setText(data.getName());
            if (data.isSelect()) {
                vb.llContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                vb.vLine.setVisibility(View.VISIBLE);
            } else {
                vb.llContent.setBackgroundColor(mContext.getResources().getColor(R.color.def_bg_ui));
                vb.vLine.setVisibility(View.GONE);
            }

            // Selection is exclusive: every parent flag is cleared before the tapped one is set,
            // and notifyDataSetChanged redraws all rows so the white background and marker line
            // move to it. For example, tapping row 2 while row 0 is selected leaves only row 2
            // flagged.
            RxView.clicks(vb.llContent, aVoid -> {
                //父分类列表全部未选中状态
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }

                //点击的父分类列表选中变色
                list.get(position).setSelect(true);
                notifyDataSetChanged();

                //如果有子分类列表
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    childAdapter = new ChildAdapter(mContext, data.getChildren(), position);
                    ResourceCategoryDialog.this.vb.childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    ResourceCategoryDialog.this.vb.childRecyclerView.setAdapter(childAdapter);
                } else {
                    dismiss();
                    onSelectListener.onSelect(list.get(position), null);
                }


            });
        }
    }

    /**
     * Child rows of one parent; parentPosition is that parent's index in the list given to setData
     * and is used when reporting the choice.
     */
    class ChildAdapter extends BaseAdapter<ItemPopResourceCategoryChildBinding, ResourceCategoryBean> {

        int parentPosition;

        public ChildAdapter(Context context, List<ResourceCategoryBean> list, int parentPosition) {
            super(context, list);
            this.parentPosition = parentPosition;
        }

        @Override
        public void convert(ItemPopResourceCategoryChildBinding vb, ResourceCategoryBean data, int position) {
            vb.tvTitle.setText(data.getName());
            if (data.isSelect()) {
                vb.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                vb.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }

            // The dialog closes first. The flags are then reset under every entry of list that has
            // children, so a child chosen under one parent clears a child chosen earlier under
            // another. Finally the tapped child is set and reported together with its parent.
            RxView.clicks(vb.llContent, aVoid -> {
                dismiss();

                //子分类列表全部未选中状态
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                            list.get(i).getChildren().get(j).setSelect(false);
                        }
                    }
                }

                //点击的子分类列表选中变色
                list.get(parentPosition).getChildren().get(position).setSelect(true);
                getListData().get(position).setSelect(true);
                notifyDataSetChanged();

                onSelectListener.onSelect(list.get(parentPosition), getListData().get(position));
            });
        }
    }

    /**
     * Receives the final pick; the child argument is null when a parent with no children was
     * chosen.
     */
    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(ResourceCategoryBean parent, ResourceCategoryBean child);
    }
}
