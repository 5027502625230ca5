/*
 * Course screen with an ad banner above a two-page ViewPager of upcoming live classes and replays,
 * with two tab views kept in step with the pager. Ads are requested in initView and drawn by
 * AdBannerHelper when showAdList receives them. loadData builds the pages and a page listener that
 * selects the matching tab, while initData makes tab clicks select themselves and move the pager.
 */
package app.home2;

import app.util.view.ClickUtils;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;

import app.home.ExamPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.AdListView;

import app.mvp.presenter.AdPresenter;

import app.binding.FragmentLiveBinding;

import app.util.AdBannerHelper;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

/**
 * 说明：课程
 */
public class HomeTabsFragment extends BaseFragment<FragmentLiveBinding> implements AdListView {
    @Inject
    public AdPresenter adPresenter;

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveNearFragment.newInstance());
        fragments.add(ReplayFragment.newInstance());
        final ExamPagerAdapter pagerAdapter =
                new ExamPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With two pages the limit is 1, which keeps the other page's fragment alive while one is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 maps to the live tab; any other index maps to the replay tab, the only
                // other page.
                if (i == 0) {
                    binding.liveNearTab.select();
                } else {
                    binding.liveOldTab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initBinding() {
        binding = FragmentLiveBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // Requests ads with argument 5; the result arrives in showAdList, and errors are ignored
        // in showAdListError.
        adPresenter.loadAds(5);
    }

    @Override
    public void initData() {
        // Debounced clicks select the tab directly and switch the pager; the page listener then
        // selects the same tab once more.
        ClickUtils.onClickDebounced(binding.liveNearTab, v -> {
            binding.liveNearTab.select();
            binding.viewPager.setCurrentItem(0);
        });

        ClickUtils.onClickDebounced(binding.liveOldTab, v -> {
            binding.liveOldTab.select();
            binding.viewPager.setCurrentItem(1);
        });
    }

    @Override
    public void showAdList(ADGetListBean adGetListBean) {
        AdBannerHelper.setupBanner(activity, adGetListBean, binding.banner);
    }

    @Override
    public void showAdListError(int code, String error) {

    }
}
