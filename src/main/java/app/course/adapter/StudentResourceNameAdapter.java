/*
 * Shows each resource's rounded cover, name and yuan price in the ItemClassSystemBinding layout.
 * The cover loads into ivHead and the price into tvTeacher. No click handling is attached.
 */
package app.course.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

import app.binding.ItemClassSystemBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class StudentResourceNameAdapter extends BaseRecyclerAdapter<ItemClassSystemBinding, StudentResourceBean> {

    public StudentResourceNameAdapter(Activity context, List<StudentResourceBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemClassSystemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemClassSystemBinding item, StudentResourceBean data, int position) {
        ImageLoader3.loadRounded(data.getCoverPic(), 10, item.ivHead);
        item.tvName.setText(data.getName());
        // The price value is concatenated as it is after the yuan sign, without formatting.
        item.tvTeacher.setText("￥" + data.getcPrice());

    }

}
