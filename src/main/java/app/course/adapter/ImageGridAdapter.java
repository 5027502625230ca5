/*
 * Shows image strings as square grid cells sized from the screen width. The string "add" becomes a
 * camera placeholder cell, and any other string is loaded as an image. A delete icon on image
 * cells reports its row position to the ItemListener stored by setListener. setListener has to be
 * called before any delete tap reaches onItemClick.
 */
package app.course.adapter;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ketang99.qsx.R;

import java.util.List;

import app.binding.ItemImageSelectBinding;

import app.util.ScreenUtils;


import app.base.adapter.BaseRecyclerAdapter;

public class ImageGridAdapter extends BaseRecyclerAdapter<ItemImageSelectBinding, String> {

    public ItemListener listener;
    public int columnWidth;

    public ImageGridAdapter(Context context, List<String> datas){
        super(context, datas);
        int margin = 14;
        int spanCount= 4;
        // Four columns share the screen width minus 14 pixels, using integer division. For
        // example, (1080 - 14) / 4 = 266, so each cell is 266 by 266.
        columnWidth = (ScreenUtils.getScreenWidth(context) - margin) / spanCount;

    }

    public interface ItemListener{
        void onItemClick(int position);
    }

    @Override
    public void initItemView() {
        binding = ItemImageSelectBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemImageSelectBinding item, String data, int position) {
        // The square size is applied on every bind, which overrides whatever size the inflated
        // root had.
        item.getRoot().setLayoutParams(new LinearLayout.LayoutParams(columnWidth, columnWidth));
        // "add" marks the placeholder cell that opens the camera
        if (data.equals("add")){
            item.iv.setImageResource(R.mipmap.ic_takephoto);
            item.ivDel.setVisibility(View.GONE);
        }else {
            ImageLoader3.loadImage(data,item.iv);
            item.ivDel.setVisibility(View.VISIBLE);
        }
        // The handler is attached on every bind and captures that bind's position. The placeholder
        // cell gets it too, but its icon is hidden.
        ClickUtils.onClickDebounced(item.ivDel, v -> {
            onItemClick(position, v);
        });
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }


    /**
     * Only the position is forwarded; the clicked view is not passed on.
     */
    private void onItemClick(int position, View view) {
        listener.onItemClick(position);
    }
}
