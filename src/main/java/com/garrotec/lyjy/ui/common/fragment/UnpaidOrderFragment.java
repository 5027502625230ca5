/*
 * Shows one paged list of orders fetched through the injected OrderPrestener and opens an order's
 * details on tap. Data arrives in orderListSuccess, which passes the shared listBean and adapter
 * to the base class's initList. A contract-signing event updates the matching agreement of a
 * listed order in place instead of reloading. When the list is empty, a prompt offers to go choose
 * courses.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import app.binding.FragmentOrderBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import inject.InjectPresenter;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.main.mine.mvpview.OrderView;
import com.garrotec.lyjy.ui.main.mine.prestener.OrderPrestener;
import com.garrotec.lyjy.ui.order.OrderDetailsActivity;
import app.order.OrderAdapter;
import com.garrotec.lyjy.ui.order.model.ContractBean;
import com.garrotec.lyjy.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class UnpaidOrderFragment extends BaseFragment<FragmentOrderBinding> implements OrderView {

    /**
     * Owned by this fragment and handed to the adapter, so changes made here appear after a
     * notify.
     */
    List<OrderBean> listBean;
    private OrderAdapter mOrderAdpter;
    @InjectPresenter
    OrderPrestener prestener;

    @Override
    public void initView() {
        listBean = new ArrayList<>();
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_10);
        mDividerItemDecoration.setDrawable(mDivider);
        vb.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        vb.recycler.addItemDecoration(mDividerItemDecoration);
        mOrderAdpter = new OrderAdapter(getActivity(), listBean);
        vb.recycler.setAdapter(mOrderAdpter);


        vb.noDataView.setSrc(R.mipmap.icon_no_order);
        vb.noDataView.setStrTps("暂无订单，快来挑选精彩课程吧！");
        vb.noDataView.setStrRetry("选购课程");
        vb.noDataView.setRetryBackground(R.drawable.login_btn_bg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        //选课
        RxView.clicks(vb.noDataView.getRetry(), view-> {
            // Posts the course-selection event, then closes the host activity.
            App.post(MsgCode.MAIN_SELECT_COURSE);
            mContext.finish();
        });

        mOrderAdpter.setOnItemClickListener(position -> {
            Intent ordinaryForm = new Intent(getActivity(), OrderDetailsActivity.class);
            // Passes the OrderBean itself as the extra; the clicked position indexes listBean
            // directly.
            ordinaryForm.putExtra("bean", listBean.get(position));
            startActivity(ordinaryForm);
        });
    }

    @Override
    public void lazyLoadData() {
        // Requests the page with "0" as the first argument and the base class's paging fields.
        prestener.getOrder("0",pageNo, pageCount);
    }

    @Override
    public void orderListSuccess(PageBean<OrderBean> pageBean) {
        initList(listBean, pageBean, mOrderAdpter);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        //签署合同
        if(eventMsg.code == MsgCode.SIGN_ORDER_CONTRACT_SUCCESS){
            if(listBean.isEmpty())return;
            ContractBean bean=(ContractBean)eventMsg.obj;
            // Finds the order by id, then its agreement by sign-record id. The first match gets
            // the signed URL and the signed flag, the list is refreshed, and the method returns.
            for (int i = 0; i < listBean.size(); i++) {
                if(listBean.get(i).getId().equals(bean.getOrderId())){
                    if(listBean.get(i).getAgreements()!=null&&listBean.get(i).getAgreements().size()>0){
                        for (int k = 0; k < listBean.get(i).getAgreements().size(); k++) {
                            if(bean.getAgreementSignRecordId().equals(listBean.get(i).getAgreements().get(k).getAgreementSignRecordId())){
                                listBean.get(i).getAgreements().get(k).setSignedAgreementUrl(bean.getSignedAgreementUrl());
                                listBean.get(i).getAgreements().get(k).setSigned(true);
                                mOrderAdpter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                    // The search stops at the first order with a matching id, even if none of its
                    // agreements matched, and then nothing is refreshed.
                    break;
                }
            }

        }
    }
}
