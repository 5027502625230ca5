package com.garrotec.lyjy.ui.main.curriculum.model;

import androidx.fragment.app.Fragment;

/** A tab of a pager: its title and the fragment class it shows. */
public class FragmentInfo {
    private String title;
    private Class<? extends Fragment> fragmentClass;

    public FragmentInfo(String title, Class<? extends Fragment> fragmentClass) {
        this.title = title;
        this.fragmentClass = fragmentClass;
    }

    public String getTitle() {
        return title;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
