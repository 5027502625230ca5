/*
 * Shows a vertical RecyclerView with line dividers, backed by whatever object the public adapter
 * field holds when initView runs. The fragment has no presenter, and its load, data and observer
 * hooks are all empty.
 */
package app.mine.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.binding.ActivatedFragmentBinding;
import app.course.adapter.StudentResourcePriceAdapter;
import androidx.core.content.ContextCompat;

public class StringListFragment extends BaseFragment<ActivatedFragmentBinding> {

    public StudentResourcePriceAdapter adapter;
    public List<String> items;

    @Override
    public void initBinding() {
       binding = ActivatedFragmentBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        items.add("");
        items.add("");
        items.add("");
        items.add("");

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Uses ContextCompat.getDrawable, where the other list fragments call
        // Resources.getDrawable. Both load the same divider drawable.
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(decoration);
        // The RecyclerView receives the field's value as it stands at this point; initView does
        // not create an adapter itself.
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {

    }
}
