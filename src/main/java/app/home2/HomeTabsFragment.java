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
        // Page 0 is the near live list and page 1 the replay list. The tab clicks and
        // onPageSelected depend on this order.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveNearFragment.newInstance());
        fragments.add(ReplayFragment.newInstance());
        final ExamPagerAdapter pagerAdapter =
                new ExamPagerAdapter(getChildFragmentManager(), fragments);
        ((FragmentLiveBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((FragmentLiveBinding) binding).viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((FragmentLiveBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This keeps the tab row in step when the page changes by swipe. Any page other
                // than 0 selects liveOldTab.
                if (i == 0) {
                    ((FragmentLiveBinding) binding).liveNearTab.select();
                } else {
                    ((FragmentLiveBinding) binding).liveOldTab.select();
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
        adPresenter.loadAds(5);
    }

    @Override
    public void initData() {
        // The click is debounced so that quick repeated taps do not repeat the selection and page
        // switch.
        ClickUtils.onClickDebounced(((FragmentLiveBinding) binding).liveNearTab, v -> {
            ((FragmentLiveBinding) binding).liveNearTab.select();
            ((FragmentLiveBinding) binding).viewPager.setCurrentItem(0);
        });

        ClickUtils.onClickDebounced(((FragmentLiveBinding) binding).liveOldTab, v -> {
            ((FragmentLiveBinding) binding).liveOldTab.select();
            ((FragmentLiveBinding) binding).viewPager.setCurrentItem(1);
        });
    }

    @Override
    public void showAdList(ADGetListBean adGetListBean) {
        AdBannerHelper.setupBanner(activity, adGetListBean, ((FragmentLiveBinding) binding).banner);
    }

    @Override
    public void showAdListError(int code, String error) {

    }
}
