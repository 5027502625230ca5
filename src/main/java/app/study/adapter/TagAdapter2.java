/*
 * Renders strings as wrap-sized tag chips, filling the one equal to selectedTag blue with white
 * text and the rest grey with grey text. setSelectedTag only stores the value, so the caller must
 * refresh the adapter for the highlight to move.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemYearBinding;

public class TagAdapter2 extends BaseRecyclerAdapter<ItemYearBinding, String> {


    /**
     * Compared with equals against every bound string, so duplicate entries equal to it are all
     * highlighted.
     */
    public String selectedTag = "";

    public TagAdapter2(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = ItemYearBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemYearBinding binding, String data, int position) {
        setWrapLayoutParams(binding.getRoot());
        binding.text.setText(data);
        // equals is called on the item itself, so list entries must be non-null.
        if ((data).equals(selectedTag)) {
            binding.text.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_0384FC));
            binding.text.setTextColor(context.getResources().getColor(com.bokecc.vod.R.color.white));
        } else {
            binding.text.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_EEEEEE));
            binding.text.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // Colours set on the shape builder take effect only once the background drawable is
        // rebuilt here.
        binding.text.getShapeDrawableBuilder().buildBackgroundDrawable();
    }


    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }
}
