package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import app.binding.ItemMakeViewBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

/**
 * Placeholder adapter with no per-row binding.
 */
public class MakeAdapter extends BaseAdapter<ItemMakeViewBinding, String> {
    public MakeAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(ItemMakeViewBinding binding, String item, final int position) {

    }
}
