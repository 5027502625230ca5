/*
 * Single-choice list of membership options: tapping a row stores its index and redraws the whole
 * list, and each bind compares its position with the stored index to draw the selected or normal
 * background and show or hide the check mark.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import android.app.Activity;
import android.view.View;

import com.garrotec.lyjy.R;
import app.binding.ItemMeberBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class MeberAdapter extends BaseAdapter<ItemMeberBinding, String> {

    public MeberAdapter(Activity activity, List<String> data) {
        super(activity, data);

    }

    @Override
    public void convert(ItemMeberBinding binding, String item, final int position) {
        RxView.clicks(binding.llMeber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                // Redrawing every row is what clears the old selection, as each row re-reads
                // mPosition when bound.
                notifyDataSetChanged();
            }
        });
        if (mPosition != position) {
            binding.llMeber.setBackground(getContext().getResources().getDrawable(R.drawable.bg_meber_normal));
            binding.ivSelect.setVisibility(View.GONE);
        } else if (mPosition == position) {
            binding.llMeber.setBackground(getContext().getResources().getDrawable(R.drawable.bg_meber_select));
            binding.ivSelect.setVisibility(View.VISIBLE);
        }

    }

    /**
     * -1 matches no row, so nothing is selected until the first tap.
     */
    int mPosition = -1;


}
