/*
 * Shows a full-width popup holding a TagsView below an anchor view. The constructor inflates the
 * layout, wraps it in a focusable PopupWindow and configures that window. It then finds the tags
 * view and the shadow area, wiring the shadow to dismiss the popup. Callers pass tags with setTags
 * and open the popup with show. It closes on a shadow tap, an outside touch, or a call to hide.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.TagBean;
import com.garrotec.lyjy.widget.TagsView;

import java.util.List;

public class TagsPopup {

    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;

    public View shadowView;
    public TagsView tagsView;

    public List<TagBean> tags;

    public TagsPopup(Activity activity) {
        this.activity = activity;
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_tags, null);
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

    public void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void setupPopup() {
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void setupViews() {
        tagsView = contentView.findViewById(R.id.tagsView);
        shadowView = contentView.findViewById(R.id.v_shadow);
        shadowView.setOnClickListener(this::onShadowClick);
    }

    /**
     * Keeps the caller's list object itself rather than a copy and binds it right away, so tags
     * can be set before or after the popup is shown.
     */
    public void setTags(List<TagBean> tags) {
        this.tags = tags;
        tagsView.bindTags(activity, tags);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void show(View view) {
        popupWindow.showAsDropDown(view);
    }

    public TagsView getTagsView() {
        return tagsView;
    }

}
