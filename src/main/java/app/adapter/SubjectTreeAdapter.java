/*
 * Renders a two-level subject list with BaseMultiItemQuickAdapter, mapping item type 10 to the
 * parent layout and 20 to the sub layout. convert branches on the same type codes and casts each
 * item to the matching model. Parents show a name and an icon; subs show a name and a hot marker.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.ExpandParent;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.Subject;

import java.util.List;

public class SubjectTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SubjectTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_activity_subject_parent);
        addItemType(20, R.layout.item_activity_subject_sub);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();
        // Every item whose type is not 10 is cast to ExpandSub, so any other entity type must not
        // reach this adapter.
        if (type == 10) {
            ExpandParent pb = (ExpandParent) item;
            Subject parent = (Subject) pb.getParent();
            helper.setText(R.id.tvText, parent.getName());
            // A parent whose id is "0" gets the bundled icon_hot image instead of its cover
            // picture; getId must be non-null here.
            if (!parent.getId().equals("0")) {
                Glide.with(mContext).load(parent.getCoverPic()).into((ImageView) helper.getView(R.id.ivIcon));
            } else {
                Glide.with(mContext).load(R.mipmap.icon_hot).into((ImageView) helper.getView(R.id.ivIcon));

            }
        } else {
            ExpandSub sub = (ExpandSub) item;
            Subject child = (Subject) sub.getData();
            // The hot marker's visibility is driven by child.isHot() through setGone, chained on
            // the same holder.
            helper.setText(R.id.tvText, child.getName()).setGone(R.id.ivHot, child.isHot());
        }
    }
}
