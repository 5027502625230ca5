/*
 * Lists the combo's public teachers, taken from the host ComboDetailActivity's comboDetail rather
 * than from a request. initView creates the list the adapter shares, and lazyLoadData appends the
 * teachers to it, so initView has to run first.
 */
package com.garrotec.lyjy.ui.combo.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ComboContentListBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.adapter.ComboTeacherAdapter;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class ComboTeacherFragment extends BaseFragment<ComboContentListBinding>  {

    public static ComboTeacherFragment getInstance() {
        return new ComboTeacherFragment();
    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);

        listBean = new ArrayList<>();
        // The adapter keeps this list instance, so teachers added to listBean later appear after
        // notifyDataSetChanged.
        adapter= new ComboTeacherAdapter(mContext,listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
    }

    @Override
    public void lazyLoadData() {
        // A null teacher list leaves the list empty and the adapter untouched.
        if(((ComboDetailActivity)mContext).comboDetail.getPublicTeacherDtos()!=null){
            listBean.addAll(((ComboDetailActivity)mContext).comboDetail.getPublicTeacherDtos());
            adapter.notifyDataSetChanged();
        }
    }

    ComboTeacherAdapter adapter;
    List<TeacherBean> listBean;
}
