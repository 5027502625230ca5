/*
 * Binds course rows showing cover image, name, price and teachers for a course list.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.home.model.CourseListBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CurriculumRightItemBinding;
import app.util.TextUtil;

import image.ImageLoader3;

public class CourseListAdapter extends BaseRecyclerAdapter<CurriculumRightItemBinding, CourseListBean.Items> {

    public CourseListAdapter(Activity context, List<CourseListBean.Items> mData) {
        super(context, mData);
    }

    @Override
    public void initItemView() {
        binding = CurriculumRightItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CurriculumRightItemBinding binding, CourseListBean.Items item, int position) {
        ImageLoader3.loadRounded(item.getCoverPic(),10,binding.iv);
        binding.tvName.setText(item.getName());
        // A price of exactly 0 shows the free label; any other price shows the yuan sign followed
        // by the price, e.g. an integer price of 199 shows ￥199, or an empty label when
        // single-course sales are disabled.
        if (item.getcPrice() == 0) {
            binding.tvPrice.setText("免费");
        } else {
            binding.tvPrice.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : "￥" + item.getcPrice());
        }
        // The teacher value is concatenated as-is after the label prefix.
        binding.tvTeacher.setText("老师：" + item.getTeachers());
    }

}
