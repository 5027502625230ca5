/*
 * Lays out a grid of square image tiles, four per screen width, where the item "add" is shown as a
 * take-photo tile and every other item is loaded as an image with a delete icon. Taps on delete
 * are passed to the listener with the tile's index.
 */
package com.garrotec.lyjy.ui.main.mine.adapter;

import image.ImageLoader3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garrotec.lyjy.R;
import app.binding.ItemImageSelectBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ImageSelectAdapter extends BaseAdapter<ItemImageSelectBinding, String> {
    int wh;

    public ImageSelectAdapter(Context context, List<String> data) {
        super(context, data);
        // Integer division: on a 1080-pixel-wide screen, (1080 - 14) / 4 = 266, so each tile is
        // 266 by 266 pixels.
        wh = (ScreenUtils.getScreenWidth(context) - 14) / 4;
    }

    @Override
    public void convert(ItemImageSelectBinding binding, String item, final int position) {
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(wh, wh));
        // The literal "add" marks the take-photo tile; it gets no delete icon because it is not a
        // picked image.
        if (item.equals("add")) {
            binding.iv.setImageResource(R.mipmap.ic_takephoto);
            binding.ivDel.setVisibility(View.GONE);
        } else {
            ImageLoader3.loadImage(item, binding.iv);
            binding.ivDel.setVisibility(View.VISIBLE);
        }

        // setOnDelListener must be called before a delete icon can be tapped, since the listener
        // is called here without a null check.
        RxView.clicks(binding.ivDel, v -> {
            onDelListener.onDel(position);
        });
    }

    OnDelListener onDelListener;

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public interface OnDelListener {
        void onDel(int position);
    }
}
