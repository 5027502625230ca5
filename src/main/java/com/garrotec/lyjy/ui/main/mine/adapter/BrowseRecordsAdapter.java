/*
 * Shows one row per StudentRecordBean: a rounded cover image, the record's name, and a progress
 * bar that compares completed courses with the total course count.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;

import app.binding.ItemBrowseRecordsBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.util.List;

public class BrowseRecordsAdapter extends BaseAdapter<ItemBrowseRecordsBinding, StudentRecordBean> {
    public BrowseRecordsAdapter(Activity activity, List<StudentRecordBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemBrowseRecordsBinding binding, StudentRecordBean item, final int position) {
        ImageLoader3.loadRounded( item.getCoverPic(),10,binding.ivHead);
        binding.tvName.setText(item.getName());
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max; with 12 courses and 5 complete the bar shows 5 of 12.
        binding.progressbar.setMax(item.getCourseCount());
        binding.progressbar.setProgress(item.getCompleteCount());
    }
}
