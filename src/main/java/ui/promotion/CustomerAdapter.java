/*
 * Binds each customer to a list row: the avatar through ImageLoader3 with the user icon resource,
 * the name, and a validity and grab-status pair of texts chosen by the customer's day count.
 */
package ui.promotion;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.promotion.model.CustomerItem;

import java.util.List;

import app.binding.ItemCustomerListBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class CustomerAdapter extends BaseRecyclerAdapter<ItemCustomerListBinding, CustomerItem> {

    public CustomerAdapter(Activity context, List<CustomerItem> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemCustomerListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemCustomerListBinding binding, CustomerItem item, int position) {
        ImageLoader3.load(item.getAvatar(), R.mipmap.icon_mine_user, binding.ivPhoto);
        binding.tvName.setText(item.getName());
        // A day count of -1 marks a permanent customer, so fixed texts replace the validity and
        // countdown; any other value, such as 5, shows the item's own validity and "5天后可被抢客".
        if (item.getDays() == -1) {
            binding.tvPrize.setText("有效期：客户永久有效");
            binding.tvCustomers.setText("客户不可被抢");
        } else {
            binding.tvPrize.setText(item.getValidity());
            binding.tvCustomers.setText(item.getDays() + "天后可被抢客");
        }
    }
}
