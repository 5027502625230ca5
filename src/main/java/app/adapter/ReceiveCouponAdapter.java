/*
 * Lists claimable activity coupons. Each row shows the coupon text, validity, value and threshold,
 * all taken from the coupon's activity detail. Its receive button hands the coupon's activity
 * detail id to an optional listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CouponItemBinding;
import app.util.view.ClickUtils;

public class ReceiveCouponAdapter extends BaseRecyclerAdapter<CouponItemBinding, AcitivtyBean.Coupon> {
    public OnReceiveClickListener onListener;

    public ReceiveCouponAdapter(Activity context, List<AcitivtyBean.Coupon> data) {
        super(context, data);

    }

    @Override
    public void initItemView() {
        binding = CouponItemBinding.inflate(LayoutInflater.from(context));
    }

    public void setOnReceiveListener(OnReceiveClickListener onReceiveListener) {
        this.onListener = onReceiveListener;
    }

    @Override
    public void bindItem(CouponItemBinding binding, final AcitivtyBean.Coupon itemBean, final int position) {
        binding.tvReceive.setText("领取");
        AcitivtyBean.Coupon.ActivityDetial activityDetial = itemBean.getActivityDetial();

        binding.tvName.setText(activityDetial.getDetail());

        // couponTime picks the validity text: 0 shows a fixed range built from the date part
        // before T of the begin and end times, 1 counts nowDay days from the day the coupon is
        // received, and any other value counts day days from the next day.
        if (activityDetial.getCouponTime() == 0) {
            binding.tvDate.setText(activityDetial.getBeginTime().split("T")[0] + "-" + activityDetial.getEndTime().split("T")[0]);
        } else {
            if (activityDetial.getCouponTime() == 1) {
                binding.tvDate.setText("领取当日起," + activityDetial.getNowDay() + "天内可用");
            } else {
                binding.tvDate.setText("领取次日起," + activityDetial.getDay() + "天内可用");
            }
        }


        // couponType 0 is a fixed amount rounded to whole yuan with the currency symbol shown. Any
        // other type is a discount times ten, e.g. 0.85 becomes round(8.5) = 9, shown with the 折
        // suffix and no symbol.
        if (activityDetial.getCouponType() == 0) {
            binding.tvPrize.setText(Math.round(activityDetial.getAmount()) + "元");
            binding.tvSymbol.setVisibility(View.VISIBLE);
        } else {
            binding.tvSymbol.setVisibility(View.GONE);
            binding.tvPrize.setText(Math.round(activityDetial.getDiscount() * 10) + "折");
        }
        // A threshold of exactly 0 means no minimum spend; any other threshold is rounded to whole
        // yuan, e.g. 99.5 shows as 100.
        if (activityDetial.getThreshold() == 0) {
            binding.tvType.setText("无门槛");
        } else {
            binding.tvType.setText("满" + Math.round(activityDetial.getThreshold()) + "元可用");
        }

        // The listener is checked at tap time, so a listener set after binding still receives the
        // id.
        ClickUtils.onClickDebounced(binding.tvReceive, (v) -> {
            if (onListener != null) {
                onListener.onReceiveRequested(itemBean.getActivityDetailId());
            }
        });


    }

    public interface OnReceiveClickListener {
        void onReceiveRequested(String id);
    }

}
