/*
 * Builds a tabbed pager with one ComboCourseFragment page per subject in the combo's price
 * configuration, reading the combo detail from the hosting ComboDetailActivity. initView stores
 * the combo id from the arguments, and initObservers uses it while building the tab titles, the
 * child fragments, the indicator and the pager adapter. Titles and pages are added in the same
 * loop, so tab i always matches page i.
 */
package app.combo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.base.adapter.BaseFragment;
import app.binding.FragmentComboContentsBinding;
import app.home.ExamPagerAdapter;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import tabs.TextTabAdapter;

public class ComboDetailTabFragment extends BaseFragment<FragmentComboContentsBinding> {
    /**
     * Set from the PARAM_ID argument in initView and passed by initObservers as the third id of
     * each course page.
     */
    public String comboId;

    public static ComboDetailTabFragment newInstance(String id) {
        ComboDetailTabFragment fragment = new ComboDetailTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {
        // Any exception leaves the tabs unbuilt and is logged. This includes a host that is not
        // ComboDetailActivity and a comboDetail that is not loaded.
        try {
            String adminBaseResourceId =  ((ComboDetailActivity) activity).comboDetail.getAdminBaseResourceId();
            List<ComboDetailBean.OrgMultiGroupPriceConfigDTO.SubjectsDTO> subjects = ((ComboDetailActivity) activity).comboDetail.getOrgMultiGroupPriceConfig().getSubjects();
            // A null subject list returns before any adapter is set, so neither tabs nor pages
            // appear.
            if (subjects == null) {
                return;
            }
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < subjects.size(); i++) {
                titles.add(subjects.get(i).getSubjectName());
                // Each page gets the combo's base resource id and the subject's id; its third id
                // is comboId only when the combo detail has a non-empty thirdId, otherwise an
                // empty string.
                fragments.add(ComboCourseFragment.newInstance(TextUtils.isEmpty(((ComboDetailActivity) activity).comboDetail.getThirdId()) ? "" : comboId, adminBaseResourceId, subjects.get(i).getId()));
            }
            MyCommonNavigator commonNavigator = new MyCommonNavigator(activity);
            commonNavigator.setIndicatorHeight(24);
            commonNavigator.setIndicatorLeftMargin(10);
            commonNavigator.setAdapter(new TextTabAdapter(titles, binding.viewPager));
            binding.magicIndicator.setNavigator(commonNavigator);
            // ViewPagerHelper forwards the pager's scroll and selection to the indicator; tab taps
            // reach the pager through the TextTabAdapter, which was given the same pager.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            ExamPagerAdapter homePagerAdapter = new ExamPagerAdapter(getChildFragmentManager(), fragments);
            binding.viewPager.setAdapter(homePagerAdapter);
            // Keeps every subject page alive once created, e.g. 4 subjects give a limit of 3, so
            // pages are not torn down when swiped away.
            binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        } catch (Exception e) {
            Log.e("ComboDetailTabFragment", "Failed to build combo subject tabs", e);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initBinding() {
        binding = FragmentComboContentsBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        comboId = getArguments().getString("PARAM_ID");
    }

    @Override
    public void initData() {
    }
}
