package com.garrotec.lyjy.ui.common.fragment;

import app.binding.FragmentLiveCatalogBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import app.adapter.SubscribableLiveChapterAdapter;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;

import java.util.List;

/**
 * @describe 直播目录
 */
public class LiveCatalogFragment extends BaseFragment<FragmentLiveCatalogBinding> {
    private LiveDetailsBean beans;
    private SubscribableLiveChapterAdapter mLiveCatalogAdapter;
    @Override
    public void initView() {
        // The host must be LiveDetailsActivity or LivePlayActivity. Any other host leaves beans
        // null for the lines below.
        if (mContext instanceof LiveDetailsActivity) {
            beans = ((LiveDetailsActivity) mContext).detailsBean;
        }else if (mContext instanceof LivePlayActivity) {
            beans = ((LivePlayActivity)mContext).liveDetails;
        }

        List<LiveDetailsBean.LiveDetail.LiveChapters> liveChapters = beans.getAdminLiveDetailOutPutDto().getLiveChapters();
        mLiveCatalogAdapter = new SubscribableLiveChapterAdapter(liveChapters,beans.isBuy(),getActivity());
        vb.list.setAdapter(mLiveCatalogAdapter);
        // The expanded group is the chapter the details page last opened; the static index may
        // be left from another course, so it is used only when this course has that chapter.
        if (LiveDetailsActivity.chapterIndex < liveChapters.size()) {
            vb.list.expandGroup(LiveDetailsActivity.chapterIndex);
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
