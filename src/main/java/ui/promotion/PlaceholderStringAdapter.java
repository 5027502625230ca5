/*
 * Adapter over a list of strings that inflates the withdrawal record row layout for each item but
 * binds nothing, so every row shows the layout exactly as inflated whatever the string holds.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.WithdrawalRecordItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class PlaceholderStringAdapter extends BaseRecyclerAdapter<WithdrawalRecordItemBinding, String> {

    public PlaceholderStringAdapter(Activity context, List<String> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = WithdrawalRecordItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(WithdrawalRecordItemBinding binding, String item, int position) {

    }
}
