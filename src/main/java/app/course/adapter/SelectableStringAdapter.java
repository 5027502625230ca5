/*
 * Single-choice list. selectedPosition holds the chosen row and starts at -1, so no row begins
 * highlighted. A tap stores that row's position and redraws the whole list. bindItem then gives
 * the matching row the selected background and check icon, and every other row the normal style.
 * The String items themselves are never displayed.
 */
package app.course.adapter;

import app.util.view.ClickUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;

import java.util.List;

import app.binding.ItemMeberBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class SelectableStringAdapter extends BaseRecyclerAdapter<ItemMeberBinding, String> {

    /**
     * Public, so callers can read the chosen index. It stays -1 until the first tap.
     */
    public int selectedPosition = -1;

    public SelectableStringAdapter(Activity context, List<String> datas){
        super(context, datas);
    }

    @Override
    public void initItemView() {
        binding = ItemMeberBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    public void bindItem(ItemMeberBinding item, String data, int position) {
        ClickUtils.onClickDebounced(item.llMeber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Rebinding every row is what clears the highlight from the previously selected
                // row.
                notifyDataSetChanged();
            }
        });
        // The two branches cover every case, so each rebind resets both background and icon and a
        // recycled row never keeps an old highlight.
        if (selectedPosition != position){
            item.llMeber.setBackground(getContext().getResources().getDrawable(R.drawable.bg_meber_normal));
            item.ivSelect.setVisibility(View.GONE);
        }else if(selectedPosition == position){
            item.llMeber.setBackground(getContext().getResources().getDrawable(R.drawable.bg_meber_select));
            item.ivSelect.setVisibility(View.VISIBLE);
        }
    }
}
