/*
 * Drives an endlessly scrolling live-class banner. It reports a huge item count and maps each
 * adapter position back into the live list by remainder, so the same few items repeat. Each page
 * shows the cover, name, teachers and time, plus a status button whose label comes from
 * DateTimeUtils.getLiveStatus. The label picks the button background and, on tap, which event is
 * posted through App.postEvent. Taps on the card go to the banner's item-click listener with the
 * real list index.
 */
package course.chapter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.home.model.HomeLiveListBean;
import com.garrotec.lyjy.widget.banner.RecyclerViewBannerBase;

import java.util.List;

import app.util.DateTimeUtils;

import event.EventMessage;
import event.EventType;

import image.ImageLoader3;

public class LiveBannerAdapter extends RecyclerView.Adapter<LiveBannerAdapter.BannerViewHolder> {

    public List<HomeLiveListBean> items;
    public Context context;
    /**
     * Receives card taps with the index in items, not the adapter position; it may be null.
     */
    public RecyclerViewBannerBase.OnItemClickListener bannerListener;

    public LiveBannerAdapter(Context context, List<HomeLiveListBean> items, RecyclerViewBannerBase.OnItemClickListener bannerListener) {
        this.context = context;
        this.items = items;
        this.bannerListener = bannerListener;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage; // 封面
        public TextView nameText; // 名字
        public TextView teacherText; // 老师
        public TextView timeText; // 时间
        public Button actionButton; // 按钮
        public LinearLayout layout;
        /**
         * Captured once per holder when it is created, so buttons whose label has no custom
         * background can get their own layout background back.
         */
        private final Drawable defaultButtonBackground; // 按钮原始背景

        public BannerViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_home_live);
            coverImage = (ImageView) itemView.findViewById(R.id.iv);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            teacherText = itemView.findViewById(R.id.tv_teacher);
            timeText = itemView.findViewById(R.id.tv_time);
            actionButton = itemView.findViewById(R.id.btn_make);
            defaultButtonBackground = actionButton.getBackground();
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE lets the banner keep scrolling; real indices come from the remainder
        // taken in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, int position) {
        // With no items nothing is bound, which also avoids a modulo by zero.
        if (items != null && !items.isEmpty()) {
            // Wraps the adapter position onto the list: with 3 items, position 7 gives 7 % 3 = 1.
            final int index = position % items.size();

            ImageLoader3.loadRounded(items.get(index).getCoverPic(), 10, holder.coverImage);
            holder.nameText.setText(items.get(index).getName());
            holder.teacherText.setText(items.get(index).getTeachers());
            holder.timeText.setText(items.get(index).getTime());
            // The button label is derived from the start and end times and the subscribe flag, and
            // later checks compare against this label text.
            holder.actionButton.setText(DateTimeUtils.getLiveStatus(items.get(index).getStartTime(), items.get(index).getEndTime(), "", items.get(index).isSubscribe()));

            // Each bind resets the background, so a recycled page never keeps the previous item's
            // style.
            if (holder.actionButton.getText().equals("预约")) {
                holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg));
            } else if (holder.actionButton.getText().equals("进入直播")) {
                holder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_buy));
            } else {
                holder.actionButton.setBackground(holder.defaultButtonBackground);
            }

            // Listeners are set on every bind and capture the wrapped index, so they always refer
            // to the item currently shown.
            holder.actionButton.setOnClickListener(view -> {
                onButtonClick(holder, index, view);
            });

            holder.layout.setOnClickListener(view -> {
                onBannerItemClick(index, view);
            });
        }
    }

    /**
     * 点击Banner条目按钮时触发
     */
    private void onButtonClick(BannerViewHolder holder, int position, View view) {
        // Reads the label at tap time: "预约" posts a subscribe event with the video id, "进入直播"
        // posts an enter-live event with the video and course ids, and any other label does
        // nothing.
        if (holder.actionButton.getText().equals("预约")) {
            App.postEvent(new EventMessage(EventType.HOME_LIVE_IS_MAKE,items.get(position).getVedioId()));
        } else if (holder.actionButton.getText().equals("进入直播")) {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS,items.get(position).getVedioId(),items.get(position).getCourseId()));
        }
    }

    /**
     * 点击Banner条目时触发
     */
    private void onBannerItemClick(int selectedPosition, View view) {
        // No listener means card taps are ignored.
        if (bannerListener != null) {
            bannerListener.onItemClick(selectedPosition);
        }
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent's context with attachToRoot false, as RecyclerView requires.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_live_itme, parent, false));
    }
}
