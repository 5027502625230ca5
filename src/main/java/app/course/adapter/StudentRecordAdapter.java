package app.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.util.List;

import app.binding.BrowseRecordBinding;

import app.base.adapter.BaseRecyclerAdapter;

import image.RoundImageLoader;

/**
 * Lists study records with a rounded cover, a name, and a progress bar of completed courses out of
 * all courses.
 */
public class StudentRecordAdapter extends BaseRecyclerAdapter<BrowseRecordBinding, StudentRecordBean> {

    public StudentRecordAdapter(Activity context, List<StudentRecordBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = BrowseRecordBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(BrowseRecordBinding item, StudentRecordBean data, int position) {
        RoundImageLoader.loadRounded(data.getCoverPic(), (int) 10, item.avatarImage);
        item.nameText.setText(data.getName());
        // The bar value is the completed count, and its maximum is the course count.
        item.progressBar.setProgress(data.getCompleteCount());
        item.progressBar.setMax(data.getCourseCount());
    }

}
