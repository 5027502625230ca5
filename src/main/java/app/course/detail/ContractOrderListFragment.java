/*
 * Shows a paged list of orders loaded through the injected OrderPresenter and keeps it in step
 * with contract signing. initView builds the orders list and its adapter. Pages requested by
 * loadData come back through onPageLoaded and are merged by the base class. A
 * SIGN_ORDER_CONTRACT_SUCCESS event marks the matching agreement of the matching order as signed
 * in place and refreshes the list. The empty-state button leads back to course selection.
 */
package app.course.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import androidx.core.content.ContextCompat;
import app.binding.FragmentOrderBinding;
import event.EventMessage;
import event.EventType;
import app.order.OrderAdapter;
import presenter.OrderPresenter;
import app.view.PageListView;
import app.util.view.ClickUtils;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.util.ArrayList;
import java.util.List;

public class ContractOrderListFragment extends BaseFragment<FragmentOrderBinding> implements PageListView {
    /**
     * Filled by the base class's injection. loadData calls it without a null check, so injection
     * must happen before the first load.
     */
    @Inject
    public OrderPresenter presenter;
    public List<OrderBean> orders;
    public OrderAdapter adapter;

    @Override
    public void initBinding() {
        binding = FragmentOrderBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {
        // pageIndex and pageSize are kept by BaseFragment. The "1" first argument is what sets
        // this list apart from OrderListFragment, which passes an empty string.
        presenter.loadOrders("1", pageIndex, pageSize);
    }

    @Override
    public void onPageLoaded(PageBean<OrderBean> page) {
        // Each page goes to the base class together with the same orders list and adapter that
        // initView created.
        bindPageData(orders, page, adapter);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        if (event.type == EventType.SIGN_ORDER_CONTRACT_SUCCESS) {
            // Nothing is loaded yet, so no order can match.
            if (orders.isEmpty())
                return;

            ContractBean contractBean = (ContractBean) event.data;
            // Example: an event with order id "A" and sign record id "r2" stops at order "A". Its
            // agreements are scanned, and the one holding "r2" gets the signed URL and the signed
            // flag, then the list is refreshed.
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId().equals(contractBean.getOrderId())) {
                    if (orders.get(i).getAgreements() != null && orders.get(i).getAgreements().size() > 0) {
                        for (int j = 0; j < orders.get(i).getAgreements().size(); j++) {
                            if (contractBean.getAgreementSignRecordId().equals(orders.get(i).getAgreements().get(j).getAgreementSignRecordId())) {
                                orders.get(i).getAgreements().get(j).setSignedAgreementUrl(contractBean.getSignedAgreementUrl());
                                orders.get(i).getAgreements().get(j).setSigned(true);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // The search ends at the first order whose id matches, whether or not one of
                    // its agreements matched. A later order with the same id is never examined.
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // Created before the adapter because the adapter is given this list, and the event handler
        // edits its elements and then calls notifyDataSetChanged.
        orders = new ArrayList<>();

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_10));

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(itemDecoration);

        adapter = new OrderAdapter(getActivity(), orders);
        binding.recycler.setAdapter(adapter);

        // Configures the view shown when no orders exist: image, tip text, retry-button label and
        // background.
        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("暂无订单，快来挑选精彩课程吧！");
        binding.noDataView.setStrRetry("选购课程");
        binding.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    // ask the main page to show course selection, then close this page
    private void goToSelectCourse(View v) {
        App.postEventWrapped(EventType.MAIN_SELECT_COURSE);
        activity.finish();
    }

    // open order details page
    private void openOrderDetails(int position) {
        startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                .putExtra("bean", orders.get(position)));
    }

    @Override
    public void initData() {
        // Both listeners use the binding and adapter set up in initView, so initView must run
        // first. The retry click is debounced so repeated taps do not post the event and finish
        // the activity more than once.
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), this::goToSelectCourse);
        adapter.setOnItemClickListener(this::openOrderDetails);
    }
}
