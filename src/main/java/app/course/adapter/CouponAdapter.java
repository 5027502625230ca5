/*
 * Renders each coupon as a list row showing its text, a begin-to-end date range, a status button,
 * its value and its spend threshold. bindItem reads every value from one MyCouponBean. In every
 * branch it sets each view it touches, so a recycled row never keeps the previous coupon's status,
 * background or value. initItemView only inflates the row binding into the inherited binding
 * field.
 */
package app.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;

import java.util.List;

import app.binding.CouponItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class CouponAdapter extends BaseRecyclerAdapter<CouponItemBinding, MyCouponBean> {

    public CouponAdapter(Context context, List<MyCouponBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = CouponItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CouponItemBinding item, MyCouponBean data, int position) {

        item.tvName.setText(data.getDetail());
        // Each timestamp is cut at its first "T" and only the part before it is kept, so just the
        // date part of each end is shown, joined by "-". A timestamp without a "T" is shown whole.
        item.tvDate.setText(data.getBeginTime().split("T")[0] + "-" + data.getEndTime().split("T")[0]);

        // Expiry is tested before use, so a coupon that is both expired and used shows the expired
        // text. Only a coupon that is neither gets the active background and the "use" label.
        if(data.isExpire()){
            item.tvReceive.setText("已过期");
            item.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon_overdue));
            item.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive_ash));
        }else if(data.isUsed()){
            item.tvReceive.setText("已使用");
            item.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon_overdue));
            item.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive_ash));
        }else{
            item.tvReceive.setText("使用");
            item.llCoupon.setBackground(getContext().getDrawable(R.mipmap.icon_coupon));
            item.tvReceive.setBackground(getContext().getDrawable(R.drawable.bg_receive));
        }


        // Type 0 shows the rounded amount with the currency symbol visible. Any other type hides
        // the symbol and shows the discount times ten, so 0.8 becomes 8 and 0.75 becomes 8 after
        // rounding.
        if(data.getCouponType() == 0){
            item.tvPrize.setText(Math.round(data.getAmount())  + "元");
            item.tvSymbol.setVisibility(View.VISIBLE);
        }else{
            item.tvSymbol.setVisibility(View.GONE);
            item.tvPrize.setText(Math.round(data.getDiscount()*10.0) + "折");
        }

        // Only an exact 0.0 counts as no threshold. Any other value is rounded into the text, so
        // 99.5 shows as 100.
        if(data.getThreshold() == 0.0){
            item.tvType.setText("无门槛");
        }else{
            item.tvType.setText("满" +Math.round(data.getThreshold()) + "元可用");
        }
    }

}
