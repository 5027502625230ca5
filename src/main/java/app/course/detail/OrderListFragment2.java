/*
 * Shows the user's orders as a paged list, with an empty-state view whose button leads to course
 * selection. loadData asks the injected OrderPresenter for a page using the inherited pageIndex
 * and pageSize. onPageLoaded, the PageListView callback, merges each page into orders through
 * bindPageData. Tapping an order opens its details, and a SIGN_ORDER_CONTRACT_SUCCESS event marks
 * the signed agreement in place without reloading.
 */
package app.course.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentOrderBinding;
import androidx.core.content.ContextCompat;
import app.order.OrderAdapter;
import app.util.view.ClickUtils;
import app.view.PageListView;
import presenter.OrderPresenter;

public class OrderListFragment2 extends BaseFragment<FragmentOrderBinding> implements PageListView {

    @Inject
    public OrderPresenter presenter;

    public OrderAdapter orderAdapter;
    /**
     * Created in initView and passed to orderAdapter; the event handler and onOrderItemClick index
     * into it by position.
     */
    public List<OrderBean> orders;

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.SIGN_ORDER_CONTRACT_SUCCESS) {
            // The handler finds the order by id, then its agreement by sign record id, and updates
            // only that agreement. For example, with orders A and B, an event for B and record r2,
            // and B holding r1 and r2, only r2 gets the signed URL and flag before the list
            // redraws.
            if (orders.isEmpty()) {
                return;
            }
            ContractBean bean = (ContractBean) msg.content;
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId().equals(bean.getOrderId())) {
                    // An order without agreements ends the search at once, because only the first
                    // order with a matching id is ever examined.
                    if (orders.get(i).getAgreements() == null || orders.get(i).getAgreements().size() <= 0) {
                        break;
                    }
                    for (int j = 0; j < orders.get(i).getAgreements().size(); j++) {
                        if (bean.getAgreementSignRecordId().equals(orders.get(i).getAgreements().get(j).getAgreementSignRecordId())) {
                            orders.get(i).getAgreements().get(j).setSignedAgreementUrl(bean.getSignedAgreementUrl());
                            orders.get(i).getAgreements().get(j).setSigned(true);
                            orderAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    // After the matching order the method returns whether or not an agreement
                    // matched, so later orders are never checked.
                    return;
                }
            }
        }
    }

    @Override
    public void initBinding() {
        binding = FragmentOrderBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void loadData() {
        presenter.loadOrders("0", pageIndex, pageSize);
    }

    @Override
    public void onPageLoaded(PageBean<OrderBean> pageBean) {
        bindPageData(orders, pageBean, orderAdapter);
    }

    @Override
    public void initView() {
        orders = new ArrayList<>();
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_10));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        orderAdapter = new OrderAdapter(getActivity(), orders);
        binding.recycler.setAdapter(orderAdapter);

        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("暂无订单，快来挑选精彩课程吧！");
        binding.noDataView.setStrRetry("选购课程");
        binding.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    private void onBuyCourseClick(View view) {
        // Posts MAIN_SELECT_COURSE and finishes the host activity, so the user leaves the order
        // screen for course selection.
        App.postEventWrapped(EventType.MAIN_SELECT_COURSE);
        activity.finish();
    }

    private void onOrderItemClick(int position) {
        // The whole OrderBean at the tapped position goes to OrderDetailsActivity under the extra
        // key "bean".
        startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                .putExtra("bean", orders.get(position)));
    }

    @Override
    public void initData() {
        // Both listeners use noDataView and orderAdapter, which initView sets up, so initData must
        // run after it.
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), this::onBuyCourseClick);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
    }

    @Override
    public void initObservers() {
    }
}
