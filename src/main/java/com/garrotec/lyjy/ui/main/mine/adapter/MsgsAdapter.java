package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import com.garrotec.lyjy.databinding.ItemNewsViewBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

/**
 * Placeholder adapter; message rows bind no item data yet.
 */
public class MsgsAdapter extends BaseAdapter<ItemNewsViewBinding, String> {
    public MsgsAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemNewsViewBinding binding, String item, final int position) {

    }
}
