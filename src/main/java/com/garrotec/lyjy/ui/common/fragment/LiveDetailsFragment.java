/*
 * Shows a live course's HTML description in a web view, reading the course bean from a field of
 * whichever host activity holds it.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.text.TextUtils;

import app.binding.DetailsFragmentBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

/**
 * @describe 直播详情
 */
public class LiveDetailsFragment extends BaseFragment<DetailsFragmentBinding> {
    private LiveDetailsBean beans;
    @Override
    public void initView() {
        // The bean is taken from the host activity's field, so that field must already be filled
        // when this fragment builds its view.
        if (mContext instanceof LiveDetailsActivity) {
            beans = ((LiveDetailsActivity) mContext).detailsBean;
        }else if (mContext instanceof LivePlayActivity) {
            beans = ((LivePlayActivity)mContext).liveDetails;
        }
        String detail = beans.getOrganizationBaseResourceOutPutDto().getDetail();
        // A null or empty description leaves the web view as it was.
        if (!TextUtils.isEmpty(detail)){
            vb.webView.setHtml(detail);

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initClick() {

    }
}
