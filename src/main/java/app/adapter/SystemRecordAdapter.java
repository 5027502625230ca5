/*
 * Binds record categories to question-bank rows that show a cover, name, price and teachers, and
 * can cap how many rows show. setLimit stores the flag and count and refreshes the list. When
 * limited, getItemCount returns the smaller of the cap and the data size. Each tap posts an
 * app-wide event carrying the tapped category's id.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.SystemBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQuestionBankBinding;
import event.EventMessage;
import event.EventType;
import image.ImageLoader3;
import app.util.view.ClickUtils;

public class SystemRecordAdapter extends BaseRecyclerAdapter<ItemQuestionBankBinding, SystemBean.Classifica> {
    public boolean limited;
    /**
     * This default cap holds until setLimit changes it; setLimited always resets it to 4.
     */
    public int limitCount = 4;

    public SystemRecordAdapter(Activity context, List<SystemBean.Classifica> data) {
        super(context, data);
    }
    public void setLimit(boolean isLimited, int count) {
        limited = isLimited;
        limitCount = count;
        notifyDataSetChanged();
    }
    public void setLimited(boolean limited) {
        setLimit(limited, 4);
    }
    @Override
    public int getItemCount() {
        // With limited set and a cap of 4, 7 items show 4 and 2 items show 2; rows past the cap
        // are never bound.
        if (limited && super.getItemCount() > limitCount) {
            return limitCount;
        }
        return super.getItemCount();
    }
    @Override
    public void initItemView() {
        binding = ItemQuestionBankBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQuestionBankBinding binding, SystemBean.Classifica itemBean, int position) {
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, although the
        // view is hidden right after.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoader3.loadRounded(itemBean.getCoverPic(), R.mipmap.icon_error, 10, binding.headImage);

        binding.originalPriceText.setVisibility(View.GONE);
        binding.nameText.setText(itemBean.getName());
        binding.priceText.setText(itemBean.getcPrice());
        binding.subjectText.setText(itemBean.getTeachers());

        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        ClickUtils.onClickDebounced(binding.contentLayout, (v) -> {
            openRecordDetails(itemBean, v);
        });

    }

    public static void openRecordDetails(SystemBean.Classifica itemBean, View view) {
        // The event carries the item's getId value so the receiver can open that category.
        App.postEvent(new EventMessage(EventType.SYSTEM_RECORD_IN_DETAILS, itemBean.getId()));

    }
}
