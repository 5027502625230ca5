/*
 * Binds group-course rows with cover image, name, current price and a struck-through
 * original-price view.
 */
package app.home;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.HomeSystemItemBinding;
import app.util.TextUtil;

import image.ImageLoader3;

public class GroupCourseAdapter extends BaseRecyclerAdapter<HomeSystemItemBinding, GroupCourseBean> {

    public GroupCourseAdapter(Activity context, List<GroupCourseBean> data) {
        super(context, data);
    }

    @Override
    public void initItemView() {
        binding = HomeSystemItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(HomeSystemItemBinding binding, GroupCourseBean item, int position) {
        // setFlags replaces the paint's flags with anti-aliasing plus strike-through; it runs on
        // every bind so a recycled row always keeps the line.
        binding.tvOriginal.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader3.loadRounded(item.getCoverPic(),10,binding.iv);
        binding.tvName.setText(item.getName());
        if (item.getcPrice() == 0) {
            // Free items hide the original price and priced items show it again, since a recycled
            // row may come from a free item; the original price text itself is not set here.
            binding.tvOriginal.setVisibility(View.GONE);
            binding.tvPrice.setText("免费");
        } else {
            binding.tvOriginal.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : "￥" + item.getcPrice());
        }
    }
}
