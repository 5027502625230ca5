/*
 * Shows collected items with cover, name, current price and a struck-through original price, and
 * reports taps on each row's button to an optional listener with the row's index. The listener can
 * be set at any time; each tap reads the field when it happens.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import app.binding.CollectionItemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class CollectionAdapter extends BaseAdapter<CollectionItemBinding, MineCollectBean> {
    /**
     * Optional. While it is null, taps on makeButton do nothing.
     */
    public OnLookClickListener onLookClickListener;

    public CollectionAdapter(Activity activity, List<MineCollectBean> data) {
        super(activity, data);
    }

    @Override
    public void convert(CollectionItemBinding binding, MineCollectBean item, final int position) {
        // setFlags replaces every paint flag at once, so strike-through and anti-aliasing are the
        // only ones left; doing it on every bind keeps recycled rows consistent.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线，去除锯齿
        ImageLoader3.loadRounded(item.getCoverPic(), 10, binding.icon);
        binding.nameText.setText(item.getName());
        binding.priceText.setText("￥" + item.getcPrice());
        // The click handler captures the position passed to this bind, so a tap reports the index
        // this row had when it was last bound.
        RxView.clicks(binding.makeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLookClickListener != null) {
                    onLookClickListener.onLook(position);
                }
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null turns the button taps off.
     */
    public void setOnLookClickListener(OnLookClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }

    /**
     * Receives the list index of the row whose button was tapped.
     */
    public interface OnLookClickListener {
        void onLook(int positon);
    }
}
