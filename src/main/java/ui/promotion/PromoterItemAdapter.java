/*
 * Renders the requirement entries of one promoter level, each row showing only its demand text;
 * PromoterLevelAdapter creates one of these for every level row it binds.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterLevelInfo.PromoterLevelItem.PromoterSubItem;

import java.util.List;

import app.binding.ItemGradeListBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class PromoterItemAdapter extends BaseRecyclerAdapter<ItemGradeListBinding, PromoterSubItem> {

    public PromoterItemAdapter(Activity context, List<PromoterSubItem> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemGradeListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemGradeListBinding binding, PromoterSubItem item, int position) {
        binding.tvDemand.setText(item.getDemand());
    }
}
