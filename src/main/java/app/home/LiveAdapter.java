/*
 * Binds upcoming live-session rows whose button label comes from DateTimeUtils.getLiveStatus and
 * then decides both the button style and what clicks do. The default button text colours and
 * background of the first inflated row are captured, and each bind restores them before styling
 * for the current label, so recycled rows do not keep another state's look. Clicks post
 * EventMessage events through App.postEvent.
 */
package app.home;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearListBean;

import java.util.List;

import event.EventMessage;
import event.EventType;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemNearLiveBinding;
import app.util.DateTimeUtils;
import app.util.view.ClickUtils;

import image.ImageLoader3;

public class LiveAdapter extends BaseRecyclerAdapter<ItemNearLiveBinding, LiveNearListBean.LiveList> {
    /**
     * Captured once from the first inflated item and reused on later binds as the button's neutral
     * style.
     */
    private ColorStateList defaultTextColors;
    private Drawable.ConstantState defaultBackground;
    public LiveAdapter(Activity context, List<LiveNearListBean.LiveList> liveList) {
        super(context, liveList);
    }

    @Override
    public void initItemView() {
        binding = ItemNearLiveBinding.inflate(LayoutInflater.from(context));
        if (defaultTextColors == null) {
            defaultTextColors = binding.toLiveButton.getTextColors();
            Drawable background = binding.toLiveButton.getBackground();
            // Keeps the drawable's constant state so each bind can create its own instance with
            // newDrawable instead of sharing one drawable between buttons.
            defaultBackground = background == null ? null : background.getConstantState();
        }
    }

    @Override
    public void bindItem(ItemNearLiveBinding binding, LiveNearListBean.LiveList liveList, int position) {
        ImageLoader3.loadRounded(liveList.getCoverPic(), 10, binding.coverImage);
        binding.datesText.setText(liveList.getTime());
        binding.titleText.setText(liveList.getName());
        binding.subTitleText.setText(liveList.getTeachers());
        // The returned label is compared with three fixed labels below and again in the click
        // handlers, so it must match them exactly for any special style or action.
        binding.toLiveButton.setText(DateTimeUtils.getLiveStatus(liveList.getStartTime(), liveList.getEndTime(), "",liveList.isSubscribe()));
        if (defaultTextColors != null) {
            binding.toLiveButton.setTextColor(defaultTextColors);
        }
        binding.toLiveButton.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
        if (binding.toLiveButton.getText().equals("预约")) {
            binding.toLiveButton.setBackground(getContext().getResources().getDrawable(R.drawable.login_btn_bg));
        } else if (binding.toLiveButton.getText().equals("进入直播")) {
            binding.toLiveButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_buy));
        } else if (binding.toLiveButton.getText().equals("已预约")) {
            // The booked state is the only one that changes the text colour, which is why the
            // default colours are restored above on every bind.
            binding.toLiveButton.setTextColor(getContext().getResources().getColor(R.color.color_0384FC));
            binding.toLiveButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_live_state));
        }
        ClickUtils.onClickDebounced(binding.toLiveButton, view -> onBookClick(binding, liveList, view));
        ClickUtils.onClickDebounced(binding.containerLayout, view -> onEnterClick(binding, liveList, view));
    }

    public static void onEnterClick(ItemNearLiveBinding binding, LiveNearListBean.LiveList liveList, View view) {
        // Only a row showing the enter-live label sends its video id; any other label sends "0"
        // along with the course id.
        if (binding.toLiveButton.getText().equals("进入直播")) {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, liveList.getVedioId(), liveList.getCourseId()));
        } else {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, "0", liveList.getCourseId()));
        }
    }

    public static void onBookClick(ItemNearLiveBinding binding, LiveNearListBean.LiveList liveList, View view) {
        // Only two labels act: the booking label posts LIVE_IS_MAKE with the video id, and the
        // enter-live label posts the same event as onEnterClick; any other label does nothing.
        if (binding.toLiveButton.getText().equals("预约")) {
            App.postEvent(new EventMessage(EventType.LIVE_IS_MAKE, liveList.getVedioId()));
        } else if (binding.toLiveButton.getText().equals("进入直播")) {
            App.postEvent(new EventMessage(EventType.NEAR_LIVE_IN_DETAILS, liveList.getVedioId(), liveList.getCourseId()));
        }
    }
}
