/*
 * Lists a user's coupons against one order amount, marks each row usable or not, and passes taps
 * on usable coupons to an optional selection listener. bindItem judges usability from the coupon's
 * flag, its cannot-use code, and its threshold compared with orderAmount. It writes a usable
 * result back into the coupon through setCanUse(true). The click handler then reads that flag, so
 * the usability seen on a tap depends on how the row was last bound.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.CouponsBean;

import java.math.BigDecimal;
import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CouponItemBinding;
import app.util.ToastUtils;
import app.util.view.ClickUtils;

public class UsableCouponAdapter extends BaseRecyclerAdapter<CouponItemBinding, CouponsBean.Coupons> {
    public OnCouponSelectListener selectListener;

    /**
     * Starts at zero, so any coupon with a nonzero threshold shows as unusable until
     * setOrderAmount supplies the amount.
     */
    public BigDecimal orderAmount = new BigDecimal(0);

    public UsableCouponAdapter(Activity activity, List<CouponsBean.Coupons> data) {
        super(activity, data);

    }

    @Override
    public void initItemView() {
        binding = CouponItemBinding.inflate(LayoutInflater.from(context));
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void bindItem(CouponItemBinding binding, CouponsBean.Coupons itemBean, final int position) {


        binding.tvName.setText(itemBean.getDetail());

        binding.tvDate.setText(itemBean.getBeginTime().split("T")[0] + "-" + itemBean.getEndTime().split("T")[0]);

        //不可用
        if ((!itemBean.getCanUse() && (itemBean.getCanUse() || itemBean.getCouponCanotUseCode() != 3)) || (itemBean.getThreshold() != 0 && orderAmount.compareTo(new BigDecimal(itemBean.getThreshold() + "")) <= -1)) {
            // Reached when the coupon is not flagged usable and its cannot-use code is not 3, or
            // when it has a nonzero threshold above orderAmount. For example, a threshold of 100
            // with an order of 80 compares as -1. A cannot-use code of 3 alone therefore does not
            // block use.
            binding.tvReceive.setText("不可用");
            binding.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon_overdue));
            binding.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive_ash));
        } else {
            // Writes usability back into the bean; onCouponClicked reads this flag rather than
            // repeating the threshold check.
            itemBean.setCanUse(true);
            binding.tvReceive.setText("使用");
            binding.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon));
            binding.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive));
        }

        if (itemBean.getCouponType() == 0) {
            // The amount is rounded to whole yuan, e.g. 19.6 shows as 20.
            binding.tvPrize.setText(Math.round(itemBean.getAmount()) + "元");
            binding.tvSymbol.setVisibility(View.VISIBLE);
        } else {
            binding.tvSymbol.setVisibility(View.GONE);
            // The discount times ten is rounded, e.g. 0.75 gives 7.5, which rounds to 8.
            binding.tvPrize.setText(Math.round(itemBean.getDiscount() * 10) + "折");
        }
        // A threshold of exactly 0 means no minimum spend; any other threshold is shown rounded to
        // whole yuan.
        if (itemBean.getThreshold() == 0) {
            binding.tvType.setText("无门槛");
        } else {
            binding.tvType.setText("满" + Math.round(itemBean.getThreshold()) + "元可用");
        }


        ClickUtils.onClickDebounced(binding.tvReceive, (v) -> {
            onCouponClicked(itemBean, v);
        });


    }

    private void onCouponClicked(CouponsBean.Coupons itemBean, View v) {
        // An unusable coupon shows a toast instead of reaching the listener.
        if (!itemBean.getCanUse()) {
            ToastUtils.showToast(getContext(), "不可用");
        } else {
            if (selectListener != null) {
                selectListener.onCouponSelected(itemBean);
            }
        }
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        // Only stores the amount; rows already bound keep their usable state until they are bound
        // again.
        this.orderAmount = orderAmount;


    }

    public interface OnCouponSelectListener {
        void onCouponSelected(CouponsBean.Coupons coupon);
        @Deprecated
        void onCouponSelectFailed(String msg, double price);
    }

}
