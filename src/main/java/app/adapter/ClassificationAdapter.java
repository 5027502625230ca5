/*
 * Shows classification items as cards with a cover image, name, price and subject. Tapping a card
 * posts a SYSTEM_QUESTION_IN_DETAILS event carrying the item id. When limited is set, getItemCount
 * caps the visible rows at limitCount.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.SystemBean;

import java.util.List;

import event.EventMessage;
import event.EventType;

import app.binding.ItemQuestionBankBinding;
import app.base.adapter.BaseRecyclerAdapter;
import app.util.view.ClickUtils;
import image.ImageLoader3;

public class ClassificationAdapter extends BaseRecyclerAdapter<ItemQuestionBankBinding, SystemBean.Classifica> {
    public boolean limited;
    public int limitCount = 4;

    public ClassificationAdapter(Activity activity, List<SystemBean.Classifica> list) {
        super(activity, list);
    }

    @Override
    public void initItemView() {
        binding = ItemQuestionBankBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQuestionBankBinding item, SystemBean.Classifica bean, int position) {

        ImageLoader3.loadRounded(bean.getCoverPic(), R.mipmap.icon_tiku_error, 10, item.headImage);
        item.originalPriceText.setVisibility(View.GONE);
        item.nameText.setText(bean.getName());
        item.priceText.setText(bean.getcPrice());
        item.subjectText.setText(bean.getSubject());
        ClickUtils.onClickDebounced(item.contentLayout, v -> openQuestionDetail(bean, v));
    }

    @Override
    public int getItemCount() {
        // Caps the count only when the list is longer than the limit: with 10 items and limitCount
        // 4 it returns 4, and with 3 items it returns 3.
        if (limited && super.getItemCount() > limitCount) {
            return limitCount;
        }
        return super.getItemCount();
    }

    public void setLimit(boolean limited, int min) {
        this.limited = limited;
        this.limitCount = min;
        // Needed so the RecyclerView asks getItemCount again and adds or drops rows.
        notifyDataSetChanged();
    }

    public void setLimited(boolean limit) {
        // Always resets the cap to 4, overwriting any count passed earlier to setLimit.
        setLimit(limit, 4);
    }

    private static void openQuestionDetail(SystemBean.Classifica info, View view) {
        App.postEvent(new EventMessage(EventType.SYSTEM_QUESTION_IN_DETAILS,info.getId()));
    }

}
