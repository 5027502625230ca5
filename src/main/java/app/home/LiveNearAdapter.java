/*
 * Binds date-grouped live lists: each outer row shows a date and hosts its own RecyclerView driven
 * by a new LiveAdapter over that group's sessions.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearListBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.LiveNearBinding;

public class LiveNearAdapter extends BaseRecyclerAdapter<LiveNearBinding, LiveNearListBean> {
    /**
     * Holds only the LiveAdapter created by the most recent bindItem call, not one per row.
     */
    public LiveAdapter liveAdapter;
    public Activity activity;
    public LiveNearAdapter(Activity context, List<LiveNearListBean> selectables) {
        super(context, selectables);
        activity = context;
    }

    @Override
    public void initItemView() {
        binding = LiveNearBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void bindItem(LiveNearBinding binding, LiveNearListBean  bean, int position) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.recycler_itme_line));
        // Recycled rows keep their decorations, so the divider is added only when none exists;
        // adding it on every bind would stack dividers.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(itemDecoration);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.tvDate.setText(bean.getData());
        // A fresh adapter is built on every bind, so a recycled row always shows the sessions of
        // the group it now holds.
        liveAdapter = new LiveAdapter(activity,bean.getLiveList());
        binding.recycler.setAdapter(liveAdapter);
    }
}
