/*
 * Binds a list of String items to rows built from ItemActivationViewBinding; convert writes
 * nothing into the row, so each row shows its layout as inflated.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;

import app.binding.ItemActivationViewBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;

import java.util.List;

public class ActivationAdapter extends BaseAdapter<ItemActivationViewBinding, String> {
    public ActivationAdapter(Activity activity, List<String> data) {
        super(activity, data);
    }

    /**
     * Called by BaseAdapter for each row with its item and index.
     */
    @Override
    public void convert(ItemActivationViewBinding binding, String item, final int position) {

    }
}
