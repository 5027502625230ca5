/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more. Refresh, load-more
 * and the ENTER_COUPON_SELECT event each set isRefresh and couponPageIndex and then call
 * initObservers, which asks the presenter for that page of the selected type. The presenter
 * answers through showCoupons, which uses isRefresh to decide between replacing the list (and
 * toggling the empty view) and appending to it. The coupons list is mutated in place and followed
 * by notifyDataSetChanged.
 */
package app.mine.list;

import androidx.recyclerview.widget.DividerItemDecoration;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.view.CouponView;

import app.binding.CouponBinding;

import event.EventMessage;
import event.EventType;

import presenter.CouponPresenter;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.course.adapter.CouponAdapter;

public class CouponListFragment extends BaseFragment<CouponBinding> implements CouponView {
    @Inject
    public CouponPresenter presenter;
    public CouponAdapter adapter;

    /**
     * This is the coupon type sent to the presenter. It stays 0 until an ENTER_COUPON_SELECT event
     * sets it.
     */
    public int selectedType;
    public boolean isRefresh = true;
    public List<MyCouponBean> coupons;
    public int couponPageIndex = 1;
    public int couponPageSize = 20;

    @Override
    public void handleEventMsg(EventMessage eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.type == EventType.ENTER_COUPON_SELECT) {
            // The event data must be an Integer: another type throws ClassCastException and null
            // throws NullPointerException. The reload restarts at page 1 and replaces the list.
            selectedType = (int) eventMsg.data;
            isRefresh = true;
            couponPageIndex = 1;
            initObservers();
        }
    }

    @Override
    public void initObservers() {
        presenter.loadCoupons(couponPageIndex, couponPageSize, selectedType);
    }

    @Override
    public void initBinding() {
        binding = CouponBinding.inflate(LayoutInflater.from(activity));
    }


    @Override
    public void initView() {
        // This list is handed to the adapter once and afterwards only cleared and appended to,
        // never reassigned.
        coupons = new ArrayList<>();

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_item_line_10));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new CouponAdapter(getActivity(), coupons);
        binding.recyclerView.setAdapter(adapter);

        binding.noDataView.setSrc(R.mipmap.icon_question_error);
        binding.noDataView.setStrTps("暂无可用优惠券");
        binding.noDataView.setStrTpsColor(R.color.color_AFD3FF);
    }

    @Override
    public void initData() {
        // Method references route the layout's refresh and load-more gestures to the private
        // handlers below.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    //region 回调

    @Override
    public void showCoupons(PageBean<MyCouponBean> couponBeanPageBean) {
        if (isRefresh) {
            coupons.clear();
            // The empty view depends only on the first page: it is shown when that page has no
            // items and hidden otherwise.
            if (couponBeanPageBean.getItems().size() > 0) {
                binding.noDataView.setVisibility(View.GONE);
            } else {
                binding.noDataView.setVisibility(View.VISIBLE);
            }
            binding.refreshLayout.finishRefresh();
        } else {
            // The literal 20 matches couponPageSize's initial value. A 7-item page ends paging
            // with no more data, while a full 20-item page leaves load-more enabled.
            if (couponBeanPageBean.getItems().size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
        // This runs in both branches. A refresh appends to a just-cleared list and so replaces it,
        // and a load-more appends to the existing items.
        coupons.addAll(couponBeanPageBean.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponError(int resultId, String msg) {

    }

    //endregion

    //region 业务

    @Override
    public void loadData() {
    }
    //endregion

    //region 点击事件

    private void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        couponPageIndex = 1;
        initObservers();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // The index advances before the request, for example from page 2 to page 3.
        couponPageIndex++;
        initObservers();
    }

    //endregion

}
