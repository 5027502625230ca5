/*
 * Binds each team member to a row: the avatar loaded through ImageLoader3 together with the user
 * icon resource, plus the name, prize and level text passed to the views exactly as the item
 * returns them.
 */
package ui.promotion;

import image.ImageLoader3;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;

import java.util.List;

import app.binding.TeamMemberItemBinding;

import app.base.adapter.BaseRecyclerAdapter;


public class TeamMemberAdapter extends BaseRecyclerAdapter<TeamMemberItemBinding, TeamMember> {

    public TeamMemberAdapter(Activity context, List<TeamMember> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = TeamMemberItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(TeamMemberItemBinding binding, TeamMember item, int position) {
        ImageLoader3.load(item.getAvatar(), R.mipmap.icon_mine_user, binding.ivPhoto);
        binding.tvName.setText(item.getName());
        binding.tvPrize.setText(item.getPrize());
        binding.tvLevel.setText(item.getLevel());
    }
}
