/*
 * Binds single-course items to the same card layout as CourseItemAdapter, with a rounded cover,
 * the name, a price or free label, and the teachers.
 */
package course.chapter.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.home.model.CourseListBean;

import java.util.List;

import app.binding.HomeViewItemBinding;

import app.util.TextUtil;

import app.base.adapter.BaseRecyclerAdapter;

import image.ImageLoader3;

/**
 * 单个课程
 * <p>
 * 备注：和 CourseItemAdapter 类似
 */
public class CourseListAdapter extends BaseRecyclerAdapter<HomeViewItemBinding, CourseListBean.Items> {

    public Context context;

    public CourseListAdapter(Activity context, List<CourseListBean.Items> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void initItemView() {
        binding = HomeViewItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(HomeViewItemBinding binding, CourseListBean.Items item, int position) {
        // Loads the cover with corner radius 10.
        ImageLoader3.loadRounded(item.getCoverPic(), 10, binding.ivIcon);
        binding.tvName.setText(item.getName());
        // A zero price reads as free; a nonzero price is blank when
        // TextUtil.isSingleCourseSaleDisabled() returns true, otherwise it reads ￥ plus the
        // number, so 45 becomes ￥45.
        if (item.getcPrice() == 0) {
            binding.tvOriginal.setText("免费");
        } else {
            binding.tvOriginal.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : "￥" + item.getcPrice());
        }
        // The teacher names go into tvPrice with the "老师：" prefix.
        binding.tvPrice.setText("老师：" + item.getTeachers());


    }

}
