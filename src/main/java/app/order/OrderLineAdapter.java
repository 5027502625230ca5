/*
 * Binds the order-line rows nested inside each order row of OrderAdapter. Each row shows the
 * line's name and its price prefixed with the ￥ sign. Click handling is not set here; OrderAdapter
 * attaches it.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.HomeSystemItem2Binding;

import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import java.util.List;

public class OrderLineAdapter extends BaseRecyclerAdapter<HomeSystemItem2Binding, OrderBean.OrderLine> {

    public OrderLineAdapter(Activity context, List<OrderBean.OrderLine> items) {
        super(context,items);
    }

    @Override
    public void initItemView() {
        binding = HomeSystemItem2Binding.inflate(LayoutInflater.from(context));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(HomeSystemItem2Binding binding, OrderBean.OrderLine bean, int position) {

        binding.price.setText("￥" + bean.getcPrice());
        binding.name.setText(bean.getName());
    }
}
