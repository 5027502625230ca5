/*
 * Renders coupons: the description, a begin-end date range, a state label and background chosen
 * from expired, used or usable, the value as a fixed amount in yuan or as a discount, and the
 * spending threshold.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import android.content.Context;
import android.view.View;

import com.garrotec.lyjy.R;
import app.binding.CouponItemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;

import java.util.List;

public class MyCouponAdapter extends BaseAdapter<CouponItemBinding, MyCouponBean> {
    public MyCouponAdapter(Context context, List<MyCouponBean> data) {
        super(context, data);
    }


    @Override
    public void convert(CouponItemBinding binding, MyCouponBean item, final int position) {
        binding.tvName.setText(item.getDetail());
        // Only the date part before the T is kept from each timestamp, so the range shows begin
        // date and end date joined by a dash.
        String beginTime=item.getBeginTime().split("T")[0];
        String endTime=item.getEndTime().split("T")[0];
        String time=beginTime+"-"+endTime;
        binding.tvDate.setText(time);


        // Expiry is tested first, so a coupon that is both expired and used shows as expired
        // ("已过期"); only coupons neither expired nor used get the active "使用" label and
        // backgrounds.
        if (item.isExpire()){
            binding.tvReceive.setText("已过期");
            binding.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon_overdue));
            binding.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive_ash));
        }else if (item.isUsed()){
            binding.tvReceive.setText("已使用");
            binding.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon_overdue));
            binding.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive_ash));
        }else {
            binding.tvReceive.setText("使用");
            binding.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon));
            binding.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive));
        }

        //优惠券类型 0:固定金额，其他:折扣
        if (item.getCouponType()==0){
            // The amount is rounded to a whole number, so 9.6 shows as 10元.
            binding.tvPrize.setText(Math.round(item.getAmount())+"元");
            binding.tvSymbol.setVisibility(View.VISIBLE);
        }else {
            binding.tvSymbol.setVisibility(View.GONE);
            // The discount fraction is scaled to the ten-point scale and rounded: 0.75 gives 7.5,
            // which Math.round makes 8折.
            binding.tvPrize.setText(Math.round(item.getDiscount() * 10) + "折");
        }

        // Only an exact 0.0 counts as no threshold; any other value is rounded, so 100.0 shows as
        // 满100元可用.
        if (item.getThreshold()==0.0){
            binding.tvType.setText("无门槛");
        }else {
            binding.tvType.setText("满"+Math.round(item.getThreshold())+"元可用");
        }
    }
}
