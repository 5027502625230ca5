/*
 * Binds system-course groups to cards with a rounded cover, the name and a price line, keeping the
 * strike-through original-price view hidden.
 */
package course.chapter.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;

import java.util.List;

import app.binding.HomeSystemItemBinding;

import app.util.TextUtil;

import app.base.adapter.BaseRecyclerAdapter;

import image.ImageLoader3;

/**
 * 功  能: 系统课，名称与价格
 */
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
        // setFlags replaces all of the paint's flags with anti-aliasing plus strike-through, and
        // it runs again on every bind.
        binding.tvOriginal.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader3.loadRounded(item.getCoverPic(), 10, binding.iv);
        binding.tvName.setText(item.getName());
        // The original-price view is hidden in both branches; tvPrice shows free at 0, otherwise
        // it is blank when single-course sale is disabled, else ￥ plus the price.
        if (item.getcPrice() == 0) {
            binding.tvPrice.setText("免费");
            binding.tvOriginal.setVisibility(View.GONE);
        } else {
            binding.tvOriginal.setVisibility(View.GONE);
            binding.tvPrice.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : "￥" + item.getcPrice());
        }

    }

}
