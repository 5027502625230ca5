/*
 * Lists products for promotion: each row shows the rounded cover, the name, the price and the
 * direct and indirect commission for the promoter level held in type. Tapping the promote view,
 * debounced through ClickUtils, posts a MINE_POPULARZES event carrying the row position through
 * App.postEvent for whatever listens to it.
 */
package ui.promotion;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean.ProductCommissionTier;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.binding.PopularizeItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

import event.EventMessage;
import event.EventType;


public class ProductListAdapter extends BaseRecyclerAdapter<PopularizeItemBinding, PosterBean> {

    /**
     * Promoter level compared with each commission tier's level to pick which commission to show.
     */
    public int type;

    public ProductListAdapter(Activity context, List<PosterBean> items, int type) {
        super(context, items);
        this.type = type;
    }

    @Override
    public void initItemView() {
        binding = PopularizeItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(PopularizeItemBinding binding, PosterBean item, int position) {
        ImageLoader3.loadRounded(item.getCover(), 10, binding.ivPhoto);
        // "0.00" always prints two decimals and keeps a leading zero: 0.5 formats as 0.50 and 12 as
        // 12.00.
        NumberFormat format = new DecimalFormat("0.00");
        binding.tvName.setText(item.getName());
        binding.tvPrize.setText("价格：￥" + format.format(item.getPrice()));
        // 奖励
        List<ProductCommissionTier> tiers = item.getCommissionTiers();
        // Every tier whose level equals type writes both prize views, so with duplicate levels the
        // last match wins; with no match those views are left untouched.
        for (ProductCommissionTier tier : tiers) {
            if (tier.getLevel() == type) {
                // Commission is ratio times price; example: a direct ratio of 0.1 on a price of 99
                // gives 9.9, shown as ￥9.90.
                String direct = format.format(tier.getDirectRatio() * item.getPrice());
                String indirect = format.format(tier.getIndirectRatio() * item.getPrice());
                binding.tvDirectPrize.setText("￥" + direct);
                binding.tvIndirectPrize.setText("￥" + indirect);
            }
        }
        ClickUtils.onClickDebounced(binding.tvPopular, v -> {
            onPopularizeClick(position, v);
        });
    }

    /**
     * Only the position travels in the event; the view argument is not used.
     */
    public static void onPopularizeClick(int position, View view) {
        App.postEvent(new EventMessage<>(EventType.MINE_POPULARZES, position));
    }
}
