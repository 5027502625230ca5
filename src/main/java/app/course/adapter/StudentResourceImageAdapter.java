/*
 * Shows each resource's rounded cover and name in the ClassLiveItemBinding layout. Unlike
 * StudentResourceAdapter, it shows no price or time. The cover load also passes the
 * icon_tiku_error drawable resource to the loader.
 */
package app.course.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import java.util.List;

import app.binding.ClassLiveItemBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class StudentResourceImageAdapter extends BaseRecyclerAdapter<ClassLiveItemBinding, StudentResourceBean> {

    public StudentResourceImageAdapter(Activity context, List<StudentResourceBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ClassLiveItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ClassLiveItemBinding item, StudentResourceBean data, int position) {
        // Unlike the other adapters, this call uses the four-argument loadRounded overload,
        // passing the drawable resource before the corner value.
        ImageLoader3.loadRounded(data.getCoverPic(), R.mipmap.icon_tiku_error, 10, item.image);
        item.tvName.setText(data.getName());
    }
}
