// Stand-in for flowlayout: TagAdapter, which makes the tag views of a TagFlowLayout and keeps
// which tags are selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> tagDatas;
    private final Set<Integer> selected = new HashSet<>();
    // The layout showing this adapter, told when the selection changes.
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these tags selected, and no others. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        if (layout != null) {
            layout.showSelection();
        }
    }

    boolean isSelected(int position) {
        return selected.contains(position);
    }

    void selectOnly(int position) {
        selected.clear();
        selected.add(position);
    }
}
