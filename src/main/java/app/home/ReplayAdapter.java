/*
 * Binds finished live replay rows with cover image, title, teachers and a start-to-end date range;
 * the button posts an event to open the live details.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;

import java.util.List;

import event.EventMessage;
import event.EventType;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemLiveOverBinding;
import app.util.view.ClickUtils;

import image.ImageLoader3;

public class ReplayAdapter extends BaseRecyclerAdapter<ItemLiveOverBinding, ReplayBean> {

    public ReplayAdapter(Activity context, List<ReplayBean> replayBeans) {
        super(context, replayBeans);
    }

    @Override
    public void initItemView() {
        binding = ItemLiveOverBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemLiveOverBinding binding, ReplayBean replayBeans, int position) {
        ImageLoader3.loadRounded(replayBeans.getCoverPic(), 10, binding.coverView);
        binding.titleView.setText(replayBeans.getName());
        binding.subTitleView.setText(replayBeans.getTeachers());
        // Takes the part before 'T' of each timestamp and keeps characters 5 to 9, e.g. a
        // yyyy-MM-dd prefix gives MM-dd; that part must be at least ten characters long or
        // substring throws.
        String[] startTime = replayBeans.getStartTime().split("T");
        String stime = startTime[0].substring(5, 10);
        String[] endTime = replayBeans.getEndTime().split("T");
        String etime = endTime[0].substring(5, 10);
        binding.datesView.setText(stime + "至" + etime);
        ClickUtils.onClickDebounced(binding.liveButton, view -> onReplayClick(replayBeans, view));
    }

    public static void onReplayClick(ReplayBean replayBeans, View view) {
        // Sends the admin base resource id and the replay's own id with ENTER_LIVE_DETAILS;
        // opening the details is left to whatever receives the event.
        App.postEvent(new EventMessage(EventType.ENTER_LIVE_DETAILS, replayBeans.getAdminBaseResourceId(), replayBeans.getId()));
    }
}
