// Stand-in for Banner 1.4: told which image (by its index in setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
