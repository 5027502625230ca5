/*
 * Binds each open group-purchase entry to a row showing the starter's avatar, nickname, how many
 * people are still missing and the deadline. Taps on the join button go to an optional listener as
 * the row's position. Without a listener, taps do nothing.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.GroupWorkBinding;
import image.ImageLoader3;
import app.util.view.ClickUtils;

public class GroupPurchaseAdapter extends BaseRecyclerAdapter<GroupWorkBinding,
        AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail> {

    public OnJoinClickListener joinListener;

    public GroupPurchaseAdapter(Activity context, List<AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail> data) {
        super(context, data);
    }

    @Override
    public void initItemView() {
        binding = GroupWorkBinding.inflate(LayoutInflater.from(context));
    }

    public void setOnJoinListener(OnJoinClickListener listener) {
        joinListener = listener;
    }

    @Override
    public void bindItem(GroupWorkBinding binding, AcitivtyBean.Group.ActivityDetial.GroupPurchaseDetail itemBean, int position) {
        ImageLoader3.load(itemBean.getStudentHeadImg(), R.mipmap.icon_head_shot, binding.avatarImage);
        binding.nameText.setText(itemBean.getStudentNickName());

        // Missing people is group size minus joined students, e.g. 5 - 3 gives 2; the value is
        // shown as is, with no floor at zero.
        int count = itemBean.getGroupNum() - itemBean.getStudentNumber();
        binding.peopleText.setText("还差" + count + "人");

        // Expects an end time shaped like date, T, then time with an optional fraction. It keeps
        // the part before T and the time part up to the first dot, joined by a space. A value with
        // no T throws ArrayIndexOutOfBoundsException.
        String date = itemBean.getEndTime().split("T")[0] + " " + itemBean.getEndTime().split("T")[1].split("\\.")[0];
        binding.timeText.setText("截止" + date);

        // The lambda captures the bound position, so the listener gets the position from this
        // row's most recent bind.
        ClickUtils.onClickDebounced(binding.goGroupText, (v)->{
            onJoinClicked(position, v);

        });

    }

    private void onJoinClicked(int position, View view) {
        if (joinListener != null) {
            joinListener.onJoinSelected(position);
        }
    }
    public interface OnJoinClickListener {

        void onJoinSelected(int position);
    }
}
