/*
 * Shows live-course entries as a rounded cover, name, price and teachers, and posts a
 * SYSTEM_LIVE_IN_DETAILS event with the entry's id when a row is tapped. The expanded flag and
 * limit together cap how many rows the RecyclerView sees. setExpandAndLimit changes both and
 * redraws.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQuestionBankBinding;
import image.ImageLoader3;
import app.util.view.ClickUtils;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import event.EventMessage;
import event.EventType;
import com.garrotec.lyjy.ui.common.model.SystemBean;

import java.util.List;

public class ClassificaAdapter extends BaseRecyclerAdapter<ItemQuestionBankBinding, SystemBean.Classifica> {

    /**
     * When true, the row count is capped at limit; SystemListAdapter feeds this from its
     * liveExpanded flag.
     */
    public boolean expanded;
    public int limit = 4;

    public ClassificaAdapter(Activity activity, List<SystemBean.Classifica> list) {
        super(activity, list);
    }

    @Override
    public int getItemCount() {
        // expanded 为 true 时最多显示 limit 条
        return expanded && super.getItemCount() > limit ? limit : super.getItemCount();
    }

    @Override
    public void initItemView() {
        binding = ItemQuestionBankBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQuestionBankBinding binding, SystemBean.Classifica data, int position) {
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader3.loadRounded(data.getCoverPic(), R.mipmap.icon_error, 10, binding.headImage);
        binding.originalPriceText.setVisibility(View.GONE);
        binding.nameText.setText(data.getName());
        binding.priceText.setText(data.getcPrice());
        binding.subjectText.setText(data.getTeachers());
        ClickUtils.onClickDebounced(binding.contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.postEvent(new EventMessage(EventType.SYSTEM_LIVE_IN_DETAILS, data.getId()));
            }
        });
    }

    /**
     * Both fields change before notifyDataSetChanged, so getItemCount sees the new cap on the
     * redraw.
     */
    public void setExpandAndLimit(boolean expanded, int limit) {
        this.expanded = expanded;
        this.limit = limit;
        notifyDataSetChanged();
    }

    /**
     * Always resets limit to 4, replacing any limit set earlier through setExpandAndLimit.
     */
    public void setExpanded(boolean limitedNumber) {
        setExpandAndLimit(limitedNumber,4);
    }
}
