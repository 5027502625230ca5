/*
 * Feeds an ExpandableListView with live chapters as groups and their live videos as children. For
 * each child, DateTimeUtils.getLiveStatus turns the start and end times, replay URL and
 * subscription flag into a status label. getChildView matches that label against four known
 * literals to choose the state layout visibility, button background and time text, then uses the
 * label as the button text. Tapping the button posts an ENTER_LIVE_RECORD event with the video's
 * base resource id and id, whatever the status.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import java.util.List;

import app.util.DateTimeUtils;
import app.util.view.ClickUtils;

public class LiveChapterAdapter extends BaseExpandableListAdapter {

    /**
     * Indexed directly by group and child position; the constructor stores the caller's list
     * itself, so that list is what the rows show.
     */
    public List<LiveDetailsBean.LiveDetail.LiveChapters> chapters;
    public Context context;

    public LiveChapterAdapter(List<LiveDetailsBean.LiveDetail.LiveChapters> chapters, Context context) {
        this.chapters = chapters;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return chapters.size() == 0 ? 0 : chapters.get(i).getLiveVideos().size();
    }

    @Override
    public Object getGroup(int i) {
        return chapters.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return chapters.get(i).getLiveVideos().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Positions double as ids; since hasStableIds is false, the list does not rely on them
        // staying with an item.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        LiveGroupHolder groupHolder;
        // Inflates the group layout only when nothing is recycled and caches its title TextView in
        // a holder kept in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_exlist_group, viewGroup, false);
            groupHolder = new LiveGroupHolder();
            groupHolder.setTitleText(view.findViewById(R.id.tv_chapter));
            view.setTag(groupHolder);
        } else {
            groupHolder = (LiveGroupHolder) view.getTag();
        }
        groupHolder.getTitleText().setText(chapters.get(i).getName());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        LiveChildHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_live_catalog, viewGroup, false);
            childHolder = new LiveChildHolder();
            childHolder.setTitle(view.findViewById(R.id.tv_section));
            childHolder.setTime(view.findViewById(R.id.tv_time));
            childHolder.setStateLayout(view.findViewById(R.id.ll_state));
            childHolder.setStateButton(view.findViewById(R.id.btn_state));
            // Captured right after inflation, before any branch recolors the button, so it holds
            // the layout's own text colors.
            childHolder.defaultTextColors = childHolder.getStateButton().getTextColors();
            view.setTag(childHolder);
        } else {
            childHolder = (LiveChildHolder) view.getTag();
        }
        LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = chapters.get(i).getLiveVideos().get(i1);
        // 标题
        childHolder.getTitle().setText(liveVideos.getTitle());
        final String startTime = liveVideos.getStartTime();
        final String endTime = liveVideos.getEndTime();
        String status = DateTimeUtils.getLiveStatus(startTime, endTime, liveVideos.getReplayUrl(), liveVideos.isSubscribe());
        // Restores the default colors on every bind because the fourth label's branch sets a
        // custom color, which a recycled button would otherwise keep.
        childHolder.getStateButton().setTextColor(childHolder.defaultTextColors);
        // First label: this is the only case that shows the state layout. The button gets the
        // bg_btn_buy background and the time shows the formatted start-to-end range.
        if ("\u8fdb\u5165\u76f4\u64ad".equalsIgnoreCase(status)) {
            childHolder.getStateLayout().setVisibility(View.VISIBLE);
            childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.bg_btn_buy));
            childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
        } else {
            // The second and third labels both hide the state layout and replace the time range
            // with a fixed ended message; they differ only in the button background.
            if ("\u4e0a\u4f20\u4e2d".equalsIgnoreCase(status)) {
                childHolder.getStateLayout().setVisibility(View.GONE);
                childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.live_btn_gay));
                childHolder.getTime().setText("直播已结束");
            } else {
                if ("\u56de\u653e".equalsIgnoreCase(status)) {
                    childHolder.getStateLayout().setVisibility(View.GONE);
                    childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg));
                    childHolder.getTime().setText("直播已结束");
                } else {
                    // Fourth label: besides the background, the button text turns color_0384FC,
                    // which the reset above undoes on the next bind.
                    if ("\u5df2\u9884\u7ea6".equalsIgnoreCase(status)) {
                        childHolder.getStateLayout().setVisibility(View.GONE);
                        childHolder.getStateButton().setTextColor(context.getResources().getColor(R.color.color_0384FC));
                        childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.bg_live_state));
                        childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
                    } else {
                        // Any other label falls back to the login_btn_bg background with the time
                        // range shown.
                        childHolder.getStateLayout().setVisibility(View.GONE);
                        childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg));
                        childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
                    }
                }
            }
        }
        // The status label itself becomes the button caption, whichever branch ran.
        childHolder.getStateButton().setText(status);
        // The listener captures this row's video, so it is set on every bind to follow the item
        // the recycled view now shows.
        ClickUtils.onClickDebounced(childHolder.getStateButton(), v -> openLiveRecord(liveVideos, v));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public static class LiveGroupHolder {
        public TextView titleText;

        public TextView getTitleText() {
            return titleText;
        }

        public TextView setTitleText(TextView titleText) {
            this.titleText = titleText;
            return titleText;
        }

    }

    /**
     * Holds the child row's views plus the button's default text colors. It is filled once per
     * inflated view and reused through the tag.
     */
    public static class LiveChildHolder {
        public TextView titleText;
        public LinearLayout stateLayout;
        public TextView timeText;
        public Button stateButton;
        public ColorStateList defaultTextColors;

        public TextView getTitle() {
            return titleText;
        }

        public TextView setTitle(TextView titleText) {
            this.titleText = titleText;
            return titleText;
        }

        public TextView getTime() {
            return timeText;
        }

        public TextView setTime(TextView timeText) {
            this.timeText = timeText;
            return timeText;
        }

        public LinearLayout getStateLayout() {
            return stateLayout;
        }

        public LinearLayout setStateLayout(LinearLayout stateLayout) {
            this.stateLayout = stateLayout;
            return stateLayout;
        }

        public Button getStateButton() {
            return stateButton;
        }

        public Button setStateButton(Button stateButton) {
            this.stateButton = stateButton;
            return stateButton;
        }

    }

    /**
     * The view argument is not read; the event carries only the base resource id and the video id.
     */
    private static void openLiveRecord(LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos, View view) {
        App.postEvent(new EventMessage(EventType.ENTER_LIVE_RECORD, liveVideos.getBaseResourceId(), liveVideos.getId()));
    }

}
