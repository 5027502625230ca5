/*
 * Builds one tab per subject of the combo held by the host ComboDetailActivity, and each tab pages
 * to a ComboContentListFragment for that subject. initView reads mgId from the arguments and
 * initData passes it on, so initView must run first. Titles and page fragments are filled in the
 * same loop, so title i always matches page i.
 */
package com.garrotec.lyjy.ui.combo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.binding.FragmentComboContentsBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import app.home.ExamPagerAdapter;
import tabs.TextTabAdapter;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 组合课程详情
 */
public class ComboContentsFragment extends BaseFragment<FragmentComboContentsBinding>  {

    public static ComboContentsFragment getInstance(String mgId) {
        ComboContentsFragment instance = new ComboContentsFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_ID", mgId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initView() {
        mgId =  getArguments().getString("PARAM_ID");
    }

    @Override
    public void initData() {
        // Tabs are built from the host ComboDetailActivity's comboDetail. Any exception
        // thrown while building them ends the method, and no tabs are set up.
        try {
            // mContext must be the ComboDetailActivity whose comboDetail is already loaded; a
            // failed cast or a null detail lands in the catch.
            String adminBaseResourceId = ((ComboDetailActivity)mContext).comboDetail.getAdminBaseResourceId();
            List<ComboDetailBean.OrgMultiGroupPriceConfigDTO.SubjectsDTO> subjects = ((ComboDetailActivity)mContext).comboDetail.getOrgMultiGroupPriceConfig().getSubjects();

            // A null subject list leaves the pager with no adapter and the indicator with no
            // navigator.
            if(subjects==null){
                return;
            }

            List<String> titleList = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < subjects.size(); i++) {
                titleList.add(subjects.get(i).getSubjectName());
                // mgId is forwarded only when the combo has a thirdId; otherwise each list
                // fragment gets an empty string.
                fragments.add(ComboContentListFragment.getInstance(TextUtils.isEmpty(((ComboDetailActivity)mContext).comboDetail.getThirdId())?"":mgId,adminBaseResourceId,subjects.get(i).getId()));
            }

            MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
            commonNavigator.setIndicatorHeight(24);
            commonNavigator.setIndicatorLeftMargin(10);


            commonNavigator.setAdapter(new TextTabAdapter(titleList, vb.viewPager));
            vb.magicIndicator.setNavigator(commonNavigator);
            // ViewPagerHelper.bind forwards the pager's scroll and selection events to the
            // indicator, so the indicator follows swipes.
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            ExamPagerAdapter adapter = new ExamPagerAdapter(getChildFragmentManager(), fragments);
            vb.viewPager.setAdapter(adapter);
            // The limit is one less than the page count, so every other page stays created, e.g.
            // four subjects give a limit of three.
            vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }catch (Exception e){
            Log.e("ComboContentsFragment", "Failed to build combo content tabs", e);

        }
    }

    String mgId;

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {

    }

}
