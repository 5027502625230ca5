/*
 * Shows one subject's courses within a combo as a flat list. The factory packs the resource id,
 * subject id and ppId into the arguments, initView unpacks them and hands a shared list to the
 * adapter, and lazyLoadData fetches the course groups and refills that same list. The adapter
 * keeps the list instance that lazyLoadData clears and refills, so initView has to create both
 * before a load result arrives. Pull-to-refresh and load-more are turned off, so a reload happens
 * only through the no-data view's retry button.
 */
package com.garrotec.lyjy.ui.combo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.api.presenter.BaseObserver;
import com.garrotec.lyjy.api.subscribe.ComboSubscribe;
import app.binding.ComboContentListBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.combo.adapter.ComboCourseAdapter;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ComboContentListFragment extends BaseFragment<ComboContentListBinding>  {

    /**
     * The ppId argument is stored under PARAM_ID3 and read back into mgId, which the adapter
     * receives together with the subject id.
     */
    public static ComboContentListFragment getInstance(String ppId,String adminBaseResourceId,String subjectId) {
        ComboContentListFragment instance = new ComboContentListFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_ID", adminBaseResourceId);
        args.putString("PARAM_ID2", subjectId);
        args.putString("PARAM_ID3", ppId);
        instance.setArguments(args);
        return instance;
    }

    String mgId="";
    String adminBaseResourceId="";
    String subjectId="";

    @Override
    public void initView() {
        adminBaseResourceId = getArguments().getString("PARAM_ID");
        subjectId =  getArguments().getString("PARAM_ID2");
        mgId =  getArguments().getString("PARAM_ID3");

        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);

        listBean = new ArrayList<>();
        adapter= new ComboCourseAdapter(mContext,listBean,mgId,subjectId);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), c-> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        ComboSubscribe.newInstance().organizationResourceGroupCourseDetail(adminBaseResourceId,subjectId).subscribe(
                new BaseObserver<HttpResult<ComboCourseBean>>(mContext) {
                    @Override
                    protected void onSuccess(HttpResult<ComboCourseBean> t) {
                        // Clearing first keeps a retry from appending a second copy of the
                        // courses.
                        listBean.clear();
                        if(t.result!=null&&t.result.getGroups()!=null){
                            for (int i = 0; i < t.result.getGroups().size(); i++) {
                                // Courses of every group are concatenated in group order, e.g.
                                // groups of 2 and 3 courses give a 5-row list.
                                listBean.addAll(t.result.getGroups().get(i).getCourses());
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The no-data view, whose retry reloads, is shown only when no group
                        // yielded a course.
                        vb.mNoDataView.setVisibility(listBean.size()>0?View.GONE:View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        showNetError(msg);
                    }
                }
        );
    }

    ComboCourseAdapter adapter;
    List<ComboCourseBean.GroupsDTO.CoursesDTO> listBean;
}
