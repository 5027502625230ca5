/*
 * Shows a list of Region rows by name, adding a trailing check mark and a different colour
 * resource for a region whose selected flag is set.
 */
package app.region;

import android.content.Context;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CityItemBinding;

public class RegionAdapter extends BaseRecyclerAdapter<CityItemBinding, Region> {

    public RegionAdapter(Context context, List<Region> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = CityItemBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Both branches set the text and the colour, so a row bound earlier to a selected region does
     * not keep its mark when it is bound to an unselected one.
     */
    @Override
    public void bindItem(CityItemBinding cityItemBinding, Region city, int position) {
        if (city.isSelected()) {
            cityItemBinding.tvCity.setText(city.getName() + " √");
            cityItemBinding.tvCity.setTextColor(context.getResources().getColor(R.color.text_red));
        } else {
            cityItemBinding.tvCity.setText(city.getName());
            cityItemBinding.tvCity.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
