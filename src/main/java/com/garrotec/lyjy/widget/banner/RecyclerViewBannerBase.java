package com.garrotec.lyjy.widget.banner;

/**
 * The RecyclerView banners' shared types: a banner reports a tap on an item by its index in the
 * banner's list, whatever the adapter position it was shown at.
 */
public abstract class RecyclerViewBannerBase {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
