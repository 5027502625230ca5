/*
 * Shows a list of icon-and-title rows built from InkBean items, and applies an optional bottom
 * margin to each row once setBottomMargin supplies one.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.lyjy.ui.common.model.InkBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.InkItemBinding;

public class InkAdapter extends BaseRecyclerAdapter<InkItemBinding, InkBean> {
    public int bottomMargin;

    public InkAdapter(Context context, List<InkBean> data) {
        super(context, data);
    }

    @Override
    public void initItemView() {
        binding = InkItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(InkItemBinding binding, InkBean itemBean, int position) {
        // Only a positive margin is applied. Zero leaves the row's existing layout params alone,
        // so a margin already set on a recycled row stays. The cast assumes the root carries
        // RecyclerView.LayoutParams at bind time.
        if (bottomMargin > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            binding.getRoot().setLayoutParams(layoutParams);
        }


        // getRes must return a drawable resource id.
        binding.iconImage.setImageResource(itemBean.getRes());

        binding.contentText.setText(itemBean.getTitle());
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
