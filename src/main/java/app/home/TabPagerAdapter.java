/*
 * Turns a list of FragmentInfo into the fragments and titles that ExamPagerAdapter pages over, in
 * the same order, so position n gets both the nth fragment and the nth title.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ExamPagerAdapter over FragmentInfos: each tab's fragment is made from its class, titled with
 * its title, and given bean under "bean" in its arguments when there is one.
 */
public class TabPagerAdapter<T extends Serializable> extends ExamPagerAdapter {

    public TabPagerAdapter(FragmentManager fm, List<FragmentInfo> infos) {
        this(fm, infos, null);
    }

    public TabPagerAdapter(FragmentManager fm, List<FragmentInfo> infos, T bean) {
        // The helpers are static because they run in the arguments of the super call, before the
        // instance exists.
        super(fm, createFragments(infos, bean), titlesOf(infos));
    }

    private static List<Fragment> createFragments(List<FragmentInfo> infos, Serializable bean) {
        List<Fragment> fragments = new ArrayList<>();
        for (FragmentInfo info : infos) {
            Fragment fragment;
            try {
                // Each fragment class needs an accessible no-argument constructor; otherwise
                // building the adapter fails with IllegalStateException.
                fragment = info.getFragmentClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + info.getFragmentClass(), e);
            }
            // Every fragment gets its own Bundle but the same bean object. With no bean, its
            // arguments are left as its constructor set them.
            if (bean != null) {
                Bundle args = new Bundle();
                args.putSerializable("bean", bean);
                fragment.setArguments(args);
            }
            fragments.add(fragment);
        }
        return fragments;
    }

    private static List<String> titlesOf(List<FragmentInfo> infos) {
        List<String> titles = new ArrayList<>();
        for (FragmentInfo info : infos) {
            titles.add(info.getTitle());
        }
        return titles;
    }
}
