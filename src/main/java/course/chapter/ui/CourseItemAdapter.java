/*
 * Binds course list items to cards that show a rounded cover, the course name, a price or free
 * label, and the teacher names.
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
 * 课程的展示
 */
public class CourseItemAdapter extends BaseRecyclerAdapter<HomeViewItemBinding, CourseListBean.Items> {

    public Context context;

    public CourseItemAdapter(Activity context, List<CourseListBean.Items> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void initItemView() {
        binding = HomeViewItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(HomeViewItemBinding binding, CourseListBean.Items item, int position) {
        // Cover corners are rounded with radius 10.
        ImageLoader3.loadRounded(item.getCoverPic(), 10, binding.ivIcon);
        binding.tvName.setText(item.getName());
        // A price of exactly 0 shows the free label; otherwise the label is empty while
        // TextUtil.isSingleCourseSaleDisabled() is true, else the price follows ￥, so 99 reads
        // ￥99.
        if (item.getcPrice() == 0) {
            binding.tvOriginal.setText("免费");
        } else {
            binding.tvOriginal.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : "￥" + item.getcPrice());
        }
        // The tvPrice view holds the teacher names, prefixed with "老师：".
        binding.tvPrice.setText("老师：" + item.getTeachers());

    }

}
