/*
 * Feeds an ExpandableListView with live chapters and their videos. Each video row is rendered like
 * in LiveChapterAdapter but from the item_live_catalog2 layout, and the status label from
 * DateTimeUtils.getLiveStatus chooses the state layout, button look and time text. The button
 * click goes through handleVideoClick: a signed-out user is sent to login, the first and third
 * labels lead to playback events, and a separate subscribe label starts a subscription through
 * SubscribeHelper. When that subscription reports back, the video is marked subscribed and the
 * list is refreshed, so the next bind computes a new status from the changed flag.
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
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import java.util.List;

import app.util.DateTimeUtils;
import app.util.LoginNavigator;
import app.util.SubscribeHelper;
import app.util.UserSession;
import app.util.view.ClickUtils;

public class SubscribableLiveChapterAdapter extends BaseExpandableListAdapter {

    /**
     * Read in place on every call; the subscribe callback changes its video objects directly.
     */
    public List<LiveDetailsBean.LiveDetail.LiveChapters> chapters;
    public Context context;
    public boolean subscribable;

    public SubscribableLiveChapterAdapter(List<LiveDetailsBean.LiveDetail.LiveChapters> chapters, boolean subscribable, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.subscribable = subscribable;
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
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are child positions, so they repeat across groups; with hasStableIds false,
        // the list does not depend on them.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        SubscribeGroupHolder groupHolder;
        // Group views are inflated only when none is recycled; the title TextView is cached in a
        // holder set as the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_exlist_group, viewGroup, false);
            groupHolder = new SubscribeGroupHolder();
            groupHolder.setTitleText(view.findViewById(R.id.tv_chapter));
            view.setTag(groupHolder);
        } else {
            groupHolder = (SubscribeGroupHolder) view.getTag();
        }
        groupHolder.getTitleText().setText(chapters.get(i).getName());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        SubscribeChildHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_live_catalog2, viewGroup, false);
            childHolder = new SubscribeChildHolder();
            childHolder.setTitle(view.findViewById(R.id.tv_section));
            childHolder.setTime(view.findViewById(R.id.tv_time));
            childHolder.setStateLayout(view.findViewById(R.id.ll_state));
            childHolder.setStateButton(view.findViewById(R.id.btn_state));
            // Taken straight after inflation, so it is the layout's original button color, used to
            // undo the fourth label's custom color.
            childHolder.defaultTextColors = childHolder.getStateButton().getTextColors();
            view.setTag(childHolder);
        } else {
            childHolder = (SubscribeChildHolder) view.getTag();
        }
        LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = chapters.get(i).getLiveVideos().get(i1);
        // 标题
        childHolder.getTitle().setText(liveVideos.getTitle());
        final String startTime = liveVideos.getStartTime();
        final String endTime = liveVideos.getEndTime();
        String status = DateTimeUtils.getLiveStatus(startTime, endTime, liveVideos.getReplayUrl(), liveVideos.isSubscribe());
        // Reset before branching because a recycled button may still carry the custom color from
        // an earlier bind.
        childHolder.getStateButton().setTextColor(childHolder.defaultTextColors);
        // The first label shows the state layout and the time range; it is also one of the two
        // labels that lead to playback on click.
        if ("\u8fdb\u5165\u76f4\u64ad".equalsIgnoreCase(status)) {
            childHolder.getStateLayout().setVisibility(View.VISIBLE);
            childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.bg_btn_buy));
            childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
        } else {
            // The second label hides the state layout and shows the fixed ended text;
            // handleVideoClick has no branch for it, so its click does nothing.
            if ("\u4e0a\u4f20\u4e2d".equalsIgnoreCase(status)) {
                childHolder.getStateLayout().setVisibility(View.GONE);
                childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.live_btn_gay));
                childHolder.getTime().setText("直播已结束");
            } else {
                // The third label also shows the ended text but, unlike the second, leads to
                // playback when clicked.
                if ("\u56de\u653e".equalsIgnoreCase(status)) {
                    childHolder.getStateLayout().setVisibility(View.GONE);
                    childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg));
                    childHolder.getTime().setText("直播已结束");
                } else {
                    // The fourth label recolors the button text and keeps the time range; clicks
                    // on it are ignored.
                    if ("\u5df2\u9884\u7ea6".equalsIgnoreCase(status)) {
                        childHolder.getStateLayout().setVisibility(View.GONE);
                        childHolder.getStateButton().setTextColor(context.getResources().getColor(R.color.color_0384FC));
                        childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.bg_live_state));
                        childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
                    } else {
                        // Any other label, including the one handleVideoClick treats as a
                        // subscribe request, uses the login_btn_bg background and the time range.
                        childHolder.getStateLayout().setVisibility(View.GONE);
                        childHolder.getStateButton().setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg));
                        childHolder.getTime().setText(DateTimeUtils.formatTimeRange(startTime, endTime));
                    }
                }
            }
        }
        childHolder.getStateButton().setText(status);
        // The status is captured at bind time, so a click acts on the label last shown, not on a
        // freshly computed one.
        ClickUtils.onClickDebounced(childHolder.getStateButton(), view1 -> handleVideoClick(status, liveVideos, view1));
        return view;
    }

    public static class SubscribeGroupHolder {
        public TextView titleText;

        public TextView getTitleText() {
            return titleText;
        }

        public TextView setTitleText(TextView titleText) {
            this.titleText = titleText;
            return titleText;
        }

    }

    public static class SubscribeChildHolder {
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

    private void handleVideoClick(String status, LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos, View view) {
        // Login is checked first: a signed-out user only gets the login screen, and no event or
        // subscription is started.
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(context);
            return;
        }
        if ("\u8fdb\u5165\u76f4\u64ad".equalsIgnoreCase(status) || "\u56de\u653e".equalsIgnoreCase(status)) {
            // Inside LiveDetailsActivity, an ENTER_LIVE_PLAY event carries the whole video object
            // and the status. Any other context gets ENTER_LIVE_RECORD with only the base resource
            // id and video id.
            if (context instanceof LiveDetailsActivity) {
                App.postEvent(new EventMessage(EventType.ENTER_LIVE_PLAY, liveVideos, status));
            } else {
                App.postEvent(new EventMessage(EventType.ENTER_LIVE_RECORD, liveVideos.getBaseResourceId(), liveVideos.getId()));
            }
        } else {
            // Only this fifth label, distinct from the four used in rendering, starts a
            // subscription; every other status falls through without action.
            if ("\u9884\u7ea6".equalsIgnoreCase(status)) {
                SubscribeHelper.subscribe(context, liveVideos.getId(), o -> {
                    onSubscribed(liveVideos, o);
                });
            }
        }
    }

    private void onSubscribed(LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos, Object o) {
        // Flipping the flag and refreshing makes getChildView rerun getLiveStatus with isSubscribe
        // true, so the row's label and button update.
        liveVideos.setSubscribe(true);
        notifyDataSetChanged();
    }

}
