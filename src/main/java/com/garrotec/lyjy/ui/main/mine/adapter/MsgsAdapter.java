/*
 * Binds String items to NewsItemBinding2 rows; convert writes nothing, so each row shows its
 * layout as inflated.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import app.binding.NewsItemBinding2;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

public class MsgsAdapter extends BaseAdapter<NewsItemBinding2, String> {
    public MsgsAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    @Override
    public void convert(NewsItemBinding2 binding, String item, final int position) {

    }
}
