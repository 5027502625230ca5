/*
 * Binds live-class items to list rows with a cover, the name, teachers, time and a status button
 * whose label comes from DateTimeUtils.getLiveStatus. The label sets the button's style and, on
 * tap, the event posted through App.postEvent. Default button colors and background are captured
 * from the first inflated row so that later binds can restore them.
 */
package course.chapter.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.home.model.HomeLiveListBean;

import java.util.List;

import app.binding.HomeLiveItemBinding;

import app.util.DateTimeUtils;

import app.util.view.ClickUtils;

import app.base.adapter.BaseRecyclerAdapter;

import event.EventMessage;
import event.EventType;

import image.ImageLoader3;

/**
 * 直播的列表
 */
public class LiveListAdapter extends BaseRecyclerAdapter<HomeLiveItemBinding, HomeLiveListBean> {
    /**
     * Taken from the first inflated button and reapplied before every style choice, because the
     * "已预约" branch overrides the text color.
     */
    private ColorStateList defaultBtnTextColors;
    /**
     * A constant state rather than a Drawable, so each row can receive its own instance through
     * newDrawable instead of sharing one drawable between views.
     */
    private Drawable.ConstantState defaultBtnBackground;
    public LiveListAdapter(Activity context, List<HomeLiveListBean> data) {
        super(context, data);
    }

    @Override
    public void initItemView() {
        binding = HomeLiveItemBinding.inflate(LayoutInflater.from(context));
        // Runs only for the first inflation; later rows reuse the captured defaults.
        if (defaultBtnTextColors == null) {
            defaultBtnTextColors = binding.btnMake.getTextColors();
            Drawable background = binding.btnMake.getBackground();
            defaultBtnBackground = background == null ? null : background.getConstantState();
        }
    }

    @Override
    public void bindItem(HomeLiveItemBinding binding, HomeLiveListBean item, int position) {
        ImageLoader3.loadRounded(item.getCoverPic(), 10, binding.imageView);
        binding.tvName.setText(item.getName());
        binding.tvTeacher.setText(item.getTeachers());
        binding.tvTime.setText(item.getTime());
        binding.btnMake.setText(DateTimeUtils.getLiveStatus(item.getStartTime(), item.getEndTime(), "", item.isSubscribe()));
        // Restore the default text color first so a recycled row that last showed "已预约" does not
        // keep the blue text.
        if (defaultBtnTextColors != null) {
            binding.btnMake.setTextColor(defaultBtnTextColors);
        }
        // The button's style follows its label: "预约" and "进入直播" get their own backgrounds, and
        // "已预约" gets a blue text color and its own background.
        if (binding.btnMake.getText().equals("预约")) {
            binding.btnMake.setBackground(getContext().getResources().getDrawable(R.drawable.login_btn_bg));
        } else if (binding.btnMake.getText().equals("进入直播")) {
            binding.btnMake.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_buy));
        } else if (binding.btnMake.getText().equals("已预约")) {
            binding.btnMake.setTextColor(getContext().getResources().getColor(R.color.color_0384FC));
            binding.btnMake.setBackground(getContext().getResources().getDrawable(R.drawable.bg_live_state));
        } else {
            // Any other label gets a fresh copy of the default background, or none if the layout
            // had none.
            binding.btnMake.setBackground(defaultBtnBackground == null ? null : defaultBtnBackground.newDrawable());
        }
        // 预约/进入直播
        ClickUtils.onClickDebounced(binding.btnMake, view -> onReserveClick(binding, item, view));
        // A tap on the row content always posts an enter-details event, whereas the button posts
        // events only for two labels.
        ClickUtils.onClickDebounced(binding.content, view -> onEnterClick(binding, item, view));
    }

    /**
     * Reads the button label at tap time: "预约" posts a subscribe event with the video id, "进入直播"
     * posts an enter-live event with the video and course ids, and other labels post nothing.
     */
    public static void onReserveClick(HomeLiveItemBinding binding, HomeLiveListBean item, View view) {
        if (binding.btnMake.getText().equals("预约")) {
            App.postEvent(new EventMessage(EventType.HOME_LIVE_IS_MAKE, item.getVedioId()));
        } else if (binding.btnMake.getText().equals("进入直播")) {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, item.getVedioId(), item.getCourseId()));
        }
    }

    /**
     * Posts the real video id only while the label reads "进入直播"; for every other state it sends
     * "0" with the course id.
     */
    public static void onEnterClick(HomeLiveItemBinding binding, HomeLiveListBean item, View view) {
        if (binding.btnMake.getText().equals("进入直播")) {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, item.getVedioId(), item.getCourseId()));
        } else {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, "0", item.getCourseId()));
        }
    }


}
