/*
 * Shows the combo's HTML description: lazyLoadData reads it from the host ComboDetailActivity's
 * comboDetail and hands it to the web view, and the other hooks do nothing.
 */
package com.garrotec.lyjy.ui.combo.fragment;

import app.binding.DetailsFragmentBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;

/**
 * 组合课程详情
 */
public class ComboDesFragment extends BaseFragment<DetailsFragmentBinding>  {

    public static ComboDesFragment getInstance() {
        return new ComboDesFragment();
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        String detail = ((ComboDetailActivity)mContext).comboDetail.getDetail();
        vb.webView.setHtml(detail);
    }

}
