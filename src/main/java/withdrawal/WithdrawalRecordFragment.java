/*
 * Lists withdrawal records with pull-to-refresh and load-more paging. Every request goes through
 * requestRecords, which turns the inherited pageIndex and pageSize into skip/take parameters for
 * PromotionPresenter.loadPromotion. Replies land in showPromotionDetail, which replaces the list
 * on page 1 and appends to it otherwise. reloadFirstPage and loadNextPage only move pageIndex
 * before requesting, so pageIndex is the state that every path shares.
 */
package withdrawal;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import app.binding.RefreshListBinding;

import app.util.TimeUtil;

import promotion.view.PromotionDetailView;

import app.ui.presenter.PromotionPresenter;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

/**
 * 提现记录
 */
public class WithdrawalRecordFragment extends BaseFragment<RefreshListBinding> implements PromotionDetailView {


    @Inject
    public PromotionPresenter withdrawalPresenter;
    /**
     * Created in initView and used by showPromotionDetail, so initView must run before any reply
     * arrives.
     */
    public BaseQuickAdapter<WithdrawRecordBean.WithdrawalRecord, BaseViewHolder> recordAdapter;

    @Override
    public void initObservers() {
        // Posted so the spinner starts after the layout is attached; the request uses pageIndex as
        // it currently stands.
        binding.srLayout.post(this::refreshData);
    }

    private void refreshData() {
        binding.srLayout.setRefreshing(true);
        requestRecords();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initBinding() {
        binding = RefreshListBinding.inflate(LayoutInflater.from(activity));
    }

    public void requestRecords() {

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The offset comes from a 1-based page: page 3 with a pageSize of 10 skips 20 and takes
        // 10.
        params.put("skipcount", (pageIndex - 1) * pageSize);
        params.put("maxresultcount", pageSize);
        // The fragment needs arguments holding PARAM_TYPE, which becomes the status filter.
        params.put("status", getArguments().getInt("PARAM_TYPE"));
        withdrawalPresenter.loadPromotion(params);
    }

    @Override
    public void showPromotionDetail(WithdrawRecordBean listBeans) {

        // Page 1 stops the refresh spinner and replaces the data; later pages append and end the
        // current load-more.
        if (pageIndex == 1) {
            binding.srLayout.setRefreshing(false);
            recordAdapter.setNewData(listBeans.getItems());
        } else {
            recordAdapter.addData(listBeans.getItems());
            //完成本次加载事件
            recordAdapter.loadMoreComplete();
        }
        // A short page ends paging: with a pageSize of 10, a reply of seven items stops further
        // load-more, while exactly ten allows one more request.
        if (listBeans.getItems().size() < pageSize) {
            //加载结束，没有更多数据
            recordAdapter.loadMoreEnd();
        }

    }

    @Override
    public void showDetailMessage(String code) {
    }

    @Override
    public void initView() {
        binding.rvList.setPadding(0,0,0,0);
        (recordAdapter = new BaseQuickAdapter<WithdrawRecordBean.WithdrawalRecord, BaseViewHolder>(R.layout.item_withdrawal_record) {
            @Override
            public void convert(BaseViewHolder helper, WithdrawRecordBean.WithdrawalRecord item) {
                // The amount is shown to two decimals with half-even rounding, so 12.5 becomes "¥
                // 12.50"; withdrawType 1 shows 支付宝 and any other value shows 微信.
                helper.setText(R.id.tv_prize, "¥ " + new BigDecimal(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString())
                        .setText(R.id.tv_time,TimeUtil.convertIsoToDateTime(item.getCreationTime()))
                        .setText(R.id.tv_type,String.format("提现至%s",item.getWithdrawType()==1?"支付宝":"微信"));
                // Status 0, 1 and 2 map to submitted, completed and failed; any other value sets
                // no state text.
                if (item.getStatus()==0){
                    helper.setText(R.id.tv_state,"已提交");
                }else if(item.getStatus()==1){
                    helper.setText(R.id.tv_state,"已完成");
                }else if (item.getStatus()==2){
                    helper.setText(R.id.tv_state,"失败");
                }
            }
        }).setOnLoadMoreListener(this::loadNextPage, binding.rvList);
        //距底部还剩3条时预加载下一页
        recordAdapter.setPreLoadNumber(3);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(R.layout.empty_nodata);
        binding.srLayout.setOnRefreshListener(this::reloadFirstPage);
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        requestRecords();
    }

    private void loadNextPage() {
        // Incremented before requesting so that skipcount points at the next page.
        pageIndex++;
        requestRecords();
    }

    @Override
    public void initData() {

    }
}
