/*
 * Shows each study record as a rounded cover, a name and a progress bar of completed items against
 * the course count. No click handling is attached to the rows.
 */
package app.course.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.util.List;

import app.binding.ItemBrowseRecordsBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class StudentRecordAdapter extends BaseRecyclerAdapter<ItemBrowseRecordsBinding, StudentRecordBean> {

    public StudentRecordAdapter(Activity context, List<StudentRecordBean> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemBrowseRecordsBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemBrowseRecordsBinding item, StudentRecordBean data, int position) {
        ImageLoader3.loadRounded(data.getCoverPic(), 10, item.ivHead);
        item.tvName.setText(data.getName());
        // The max is set before the progress so the progress is measured against this record's own
        // count. For example, 3 completed of 12 fills a quarter of the bar.
        item.progressbar.setMax(data.getCourseCount());
        item.progressbar.setProgress(data.getCompleteCount());
    }

}
