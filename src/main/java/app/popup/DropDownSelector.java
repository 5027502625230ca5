/*
 * Shows a full-width drop-down list of SelectBean options under an anchor view and reports which
 * one the user picks. The constructor inflates the layout and wraps it in a focusable PopupWindow,
 * then configures the window and wires the list, adapter and shadow area. Callers fill the list
 * with setItems, register listeners, then call showBelow. A row tap leaves that row as the only
 * selected item, closes the popup and notifies the listener, while a shadow tap only closes it.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.SelectBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OptionSelectAdapter;

import app.util.ScreenUtils;

public class DropDownSelector {

    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;

    public View gapView;
    public View shadowView;
    public RecyclerView recyclerView;

    /**
     * Created in setupViews and handed to the adapter there. setItems replaces its contents in
     * place instead of assigning a new list, so the object the adapter was built with stays the
     * one being updated.
     */
    public List<SelectBean> items;
    public OptionSelectAdapter adapter;
    public OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(int pos, SelectBean bean);
    }

    public DropDownSelector(Activity activity) {
        this.activity = activity;
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select_pull_down, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setupPopup();
        setupViews();
    }

    /**
     * 阴影区点击
     */
    private void onShadowClick(View view) {
        popupWindow.dismiss();
    }

    /**
     * item 点击
     */
    private void onItemClick(int position) {
        // Clearing every flag before setting the tapped one keeps at most one item selected, and
        // position must be a valid index into items. dismiss is called before the listener, so the
        // callback runs after the popup has been told to close.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        items.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        popupWindow.dismiss();
        if (listener != null) {
            listener.onItemSelected(position, items.get(position));
        }
    }

    public List<SelectBean> getItems() {
        return items;
    }

    public final void setupPopup() {
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the window a non-null background, which PopupWindow relies on to close on outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void setupViews() {
        recyclerView = contentView.findViewById(R.id.mRecyclerView);
        gapView = contentView.findViewById(R.id.v_gap);
        shadowView = contentView.findViewById(R.id.v_shadow);
        shadowView.setOnClickListener(this::onShadowClick);
        items = new ArrayList<>();
        adapter = new OptionSelectAdapter(activity, items);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<SelectBean> items) {
        this.items.clear();
        this.items.addAll(items);
        // More than four items caps the list at 165 dp, so seven rows, for example, share that
        // height and scroll. Four or fewer let it take the full height. The test reads the
        // argument, whose elements were just copied into this.items.
        if (items.size() > 4) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(activity, 165.0F)));
        } else {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * height is taken in dp and converted to pixels before use.
     */
    public void setGapHeight(int height) {
        gapView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(activity, height)));
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void showBelow(View view) {
        popupWindow.showAsDropDown(view);
    }

}
