/*
 * Feeds a RecyclerView an endless strip of promotion banner rows: getItemCount reports
 * Integer.MAX_VALUE and onBindViewHolder maps each adapter position back onto the list by
 * remainder, so the items repeat in order. onCreateViewHolder inflates the row layout,
 * AutoPollHolder looks up its avatar, name and prize views once, and onBindViewHolder fills them.
 */
package ui.promotion;

import image.ImageLoader3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionBannerItem;

import java.util.List;


public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.AutoPollHolder> {

    public Context context;
    public List<PromotionBannerItem> items;

    public AutoPollAdapter(Context context, List<PromotionBannerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AutoPollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AutoPollHolder(inflater.inflate(R.layout.item_auto_poll, parent, false));
    }

    @Override
    public void onBindViewHolder(AutoPollHolder holder, int position) {
        // With a null or empty list nothing is bound, so a holder keeps whatever it showed before;
        // the check also keeps the remainder from dividing by zero.
        if (items != null && !items.isEmpty()) {
            // The item count is unbounded, so positions wrap around the data
            position = position % items.size();
            // Example: with 3 items, position 7 becomes 7 % 3 = 1 and shows the second item.
            ImageLoader3.load(items.get(position).getAvatar(), R.mipmap.icon_mine_user, holder.image);
            holder.name.setText(items.get(position).getName());
            holder.prize.setText(items.get(position).getPrize());
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class AutoPollHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView prize;

        public AutoPollHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_photo);
            name = itemView.findViewById(R.id.tv_name);
            prize = itemView.findViewById(R.id.tv_prize);
        }
    }
}
