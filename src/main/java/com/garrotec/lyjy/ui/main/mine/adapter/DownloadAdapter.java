/*
 * Binds a list of String items to download rows; convert sets nothing, so rows keep their layout
 * content.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import app.binding.ItemDownloadViewBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

public class DownloadAdapter extends BaseAdapter<ItemDownloadViewBinding, String> {
    public DownloadAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemDownloadViewBinding binding, String item, final int position) {

    }
}
