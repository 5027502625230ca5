/*
 * Shows each promoter level as a card with its title, its direct and indirect commission ratios as
 * percentages, and a nested vertical list of its requirements built with PromoterItemAdapter.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterLevelInfo.PromoterLevelItem;

import java.util.List;

import app.binding.PromoterLevelItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class PromoterLevelAdapter extends BaseRecyclerAdapter<PromoterLevelItemBinding, PromoterLevelItem> {

    public PromoterLevelAdapter(Activity context, List<PromoterLevelItem> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = PromoterLevelItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(PromoterLevelItemBinding binding, PromoterLevelItem item, int position) {
        // Levels 0 and 1 get their own titles; any other value, negative ones included, gets the
        // top title.
        if (item.getLevel() == 0) {
            binding.tvLevel.setText("普通推广员");
        } else if (item.getLevel() == 1) {
            binding.tvLevel.setText("高级推广员");
        } else {
            binding.tvLevel.setText("超级推广员");
        }
        // The ratio is a fraction scaled by 100 and appended as a double without formatting, so
        // 0.5 shows as 50.0%.
        binding.tvDirect.setText("直接推广佣金比例：" + item.getDirectRatio() * 100.0 + "%");
        binding.tvIndirect.setText("间接推广佣金比例：" + item.getIndirectRatio() * 100.0 + "%");
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The context is cast because PromoterItemAdapter's constructor takes an Activity.
        PromoterItemAdapter adapter = new PromoterItemAdapter((Activity) getContext(), item.getRequirements());
        binding.recycler.setAdapter(adapter);
    }
}
