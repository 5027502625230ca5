/*
 * Shows each resource as a rounded cover, a name, a yuan price and a creation time reformatted as
 * date plus time. The price is written into the tvTeacher view.
 */
package app.course.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

import app.binding.ClassLiveItemBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class StudentResourceAdapter extends BaseRecyclerAdapter<ClassLiveItemBinding, StudentResourceBean> {

    public StudentResourceAdapter(Activity context, List<StudentResourceBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ClassLiveItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ClassLiveItemBinding item, StudentResourceBean data, int position) {

        ImageLoader3.loadRounded(data.getCoverPic(), 10, item.image);

        item.tvName.setText(data.getName());
        item.tvTeacher.setText("￥" + data.getcPrice());
        // The date is the text before the first "T".
        String date = data.getCreationTime().split("T")[0];
        // The time is the text after the "T", cut at the first dot. For example, "T10:30:00.123"
        // gives "10:30:00". A value with no "T" makes the index-1 access throw.
        String time = data.getCreationTime().split("T")[1].split("\\.")[0];
        item.tvTime.setText(date + " " + time);

    }

}
