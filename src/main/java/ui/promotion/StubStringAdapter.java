/*
 * Adapter over a list of strings that inflates the income details row layout for each item but
 * binds nothing, so every row shows the layout exactly as inflated whatever the string holds.
 */
package ui.promotion;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.List;

import app.binding.IncomeDetailsItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class StubStringAdapter extends BaseRecyclerAdapter<IncomeDetailsItemBinding, String> {

    public StubStringAdapter(Activity context, List<String> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = IncomeDetailsItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(IncomeDetailsItemBinding binding, String item, int position) {

    }
}
