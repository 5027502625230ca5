/*
 * Binds one promotion order record per row: the name, time, prize and subscriber text are copied
 * as given, then a promotion type and an order state are each picked from a boolean flag.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionRecord;

import java.util.List;

import app.binding.IncomeDetailsItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class PromotionRecordAdapter extends BaseRecyclerAdapter<IncomeDetailsItemBinding, PromotionRecord> {

    public PromotionRecordAdapter(Activity context, List<PromotionRecord> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = IncomeDetailsItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(IncomeDetailsItemBinding binding, PromotionRecord item, int position) {
        binding.tvName.setText(item.getName());
        binding.tvTime.setText(item.getTime());
        binding.tvPrize.setText(item.getPrize());
        binding.tvSubscriber.setText(item.getSubscriber());
        // Both branches of each flag set their label, so the type and state texts are always
        // written for every row.
        if (item.isDirect()) {
            binding.tvType.setText("推广类型：直接推广");
        } else {
            binding.tvType.setText("推广类型：间接推广");
        }
        if (item.isCredited()) {
            binding.tvState.setText("订单状态：已入账");
        } else {
            binding.tvState.setText("订单状态：未入账");
        }
    }
}
