/*
 * Renders a course's HTML description in the binding's webView. The fragment reads it from
 * whichever host activity it sits in: video details, live details or video play. The host must
 * already hold its loaded details bean when initView runs.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.text.TextUtils;

import app.binding.DetailsFragmentBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;

public class DetailsFragment extends BaseFragment<DetailsFragmentBinding> {

    String detail;

    @Override
    public void initView() {
        // Each host keeps its bean in a different public field, so the host type decides where the
        // detail text comes from; any other host leaves detail null.
        if (mContext instanceof VideoDetailsActivity) {
            VideoDetailsActivity activity = (VideoDetailsActivity) mContext;
            detail = activity.courseDetails.getOrganizationBaseResourceOutPutDto().getDetail();
        } else if (mContext instanceof LiveDetailsActivity) {
            LiveDetailsActivity activity = (LiveDetailsActivity) mContext;
            detail = activity.detailsBean.getOrganizationBaseResourceOutPutDto().getDetail();
        } else if (mContext instanceof VideoPlayActivity) {
            VideoPlayActivity activity = (VideoPlayActivity) mContext;
            detail = activity.courseDetails.getOrganizationBaseResourceOutPutDto().getDetail();
        }
        // A null or empty description skips setHtml, so the web view keeps whatever it shows by
        // default.
        if (!TextUtils.isEmpty(detail)) {
            vb.webView.setHtml(detail);
        }
    }


    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }
}
