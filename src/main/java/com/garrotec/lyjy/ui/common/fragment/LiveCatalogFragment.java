package com.garrotec.lyjy.ui.common.fragment;

import com.garrotec.lyjy.databinding.FragmentLiveCatalogBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.adapter.LiveCatalogAdapter2;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import java.util.List;

/**
 * @describe 直播目录
 */
public class LiveCatalogFragment extends BaseFragment<FragmentLiveCatalogBinding> {
    private LiveDetailsBean beans;
    private LiveCatalogAdapter2 mLiveCatalogAdapter;
    @Override
    public void initView() {
        // The host must be LiveDetailsActivity or LivePlayActivity. Any other host leaves beans
        // null for the lines below.
        if (mContext instanceof LiveDetailsActivity) {
            beans = ((LiveDetailsActivity) mContext).liveDetailsBean;
        }else if (mContext instanceof LivePlayActivity) {
            beans = ((LivePlayActivity)mContext).liveDetailsBean;
        }

        List<LiveDetailsBean.LiveDetail.LiveChapters> liveChapters = beans.getAdminLiveDetailOutPutDto().getLiveChapters();
        mLiveCatalogAdapter = new LiveCatalogAdapter2(liveChapters,beans.isBuy(),getActivity());
        vb.exlistLol.setAdapter(mLiveCatalogAdapter);
        // The expanded group comes from the static LiveDetailsActivity.live_position for either
        // host, so it must be a valid chapter index.
        vb.exlistLol.expandGroup(LiveDetailsActivity.live_position);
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
