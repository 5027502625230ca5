/*
 * Shows a course catalog as a divided list and routes the list's item events, received through
 * handleEventMsg, to the matching screen. The rows come from a SystemDetailsBean passed in the
 * fragment arguments under "bean". Live and recorded items open their detail activities straight
 * away with the resource id carried in the message. Question-bank items first ask
 * ExamPathPrestener for an exam path, and ExamPathSuccess then picks the question-bank screen from
 * the reply. The resource id is held in a field between that request and its callback, and
 * practice items only show a tip.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import app.binding.FragmentCurriculimCatalogBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import inject.InjectPresenter;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import app.adapter.SystemListAdapter;
import com.garrotec.lyjy.ui.common.model.ExamPathBean;
import com.garrotec.lyjy.ui.common.model.SystemBean;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.common.mvpview.ExamPathView;
import com.garrotec.lyjy.ui.common.prestener.ExamPathPrestener;
import com.garrotec.lyjy.ui.main.qb.QBChapterActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import app.util.CourseChapterUtil;
import com.garrotec.lyjy.widget.dialog.AlertDialogUtil;

import java.util.List;

public class CurriculimCatalogFragment extends BaseFragment<FragmentCurriculimCatalogBinding>
        implements ExamPathView {
    private SystemListAdapter mSystemOtherAdapter;
    /**
     * Row data built from the argument bean, shared with the adapter that draws it.
     */
    private List<SystemBean> beans;
    private SystemDetailsBean bean;
    private String name;
    /**
     * Set when a question item is tapped and read later in ExamPathSuccess, so it must outlive the
     * request it started.
     */
    private String adminBaseResourceId;
    @InjectPresenter
    ExamPathPrestener prestener;

    @Override
    public void initView() {
        // The argument must have been put under the key "bean"; CourseChapterUtil.toSystemBeans
        // turns it into the rows the adapter shows.
        bean = (SystemDetailsBean) getArguments().getSerializable("bean");
        //列表线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The drawable replaces the default divider, so the line between rows uses the app's own
        // style.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_5));
        beans = CourseChapterUtil.toSystemBeans(bean);
        mSystemOtherAdapter = new SystemListAdapter(getActivity(), beans);
        vb.recyclerLbk.setLayoutManager(new LinearLayoutManager(getActivity()));
        vb.recyclerLbk.addItemDecoration(dividerItemDecoration);
        vb.recyclerLbk.setAdapter(mSystemOtherAdapter);
    }


    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // msg.obj carries the tapped item's resource id in every handled case; other codes fall
        // through to the empty default.
        switch (msg.code) {
            case SYSTEM_LIVE_IN_DETAILS:
                // The live screen also receives "type" "0", while the recorded screen receives
                // only the resource id.
                startActivity(new Intent(mContext, LiveDetailsActivity.class)
                        .putExtra("AdminBaseResourceId", String.valueOf(msg.obj))
                .putExtra("type", "0"));
                break;
            case SYSTEM_RECORD_IN_DETAILS:
                startActivity(new Intent(mContext, VideoDetailsActivity.class)
                        .putExtra("AdminBaseResourceId", String.valueOf(msg.obj)));
                break;
            case SYSTEM_QUESTION_IN_DETAILS:
                // Stored before the request so the success callback can pass it on as PARAM_ID3. A
                // second question tap before the reply arrives replaces it.
                adminBaseResourceId = msg.obj.toString();
                prestener.GetExamPath(adminBaseResourceId);
                break;
            case SYSTEM_PRACTICE_IN_DETAILS:
                // Practice content is not opened here at all; the dialog only tells the user to
                // use the PC client, and its button does nothing else.
                AlertDialogUtil.showTips(mContext, "提示"
                        , "请在PC端进行实训学习", view -> {

                });
                break;
            default:
                break;
        }
    }


    @Override
    public void ExamPathSuccess(ExamPathBean bean) {
        Intent intent;
        // The comparison ignores case. When the paper type id equals this fixed id, the chapter
        // screen opens with only the category id; otherwise, the mode chooser gets the category,
        // exam and stored resource ids plus the title.
        if (bean.getPaperTypeId().equalsIgnoreCase("c1c75b6a-3a5b-e35b-a30b-39f814887aad")) {
            intent = new Intent(mContext, QBChapterActivity.class);
            intent.putExtra("PARAM_CONTENT", bean.getCategoryId());
        } else {
            intent = new Intent(mContext, QBExamChooseModeActivity.class);
            intent.putExtra("PARAM_ID", bean.getCategoryId());
            intent.putExtra("PARAM_ID3", adminBaseResourceId);
            intent.putExtra("PARAM_ID2", bean.getExamId());
            intent.putExtra("PARAM_TITLE", name);

        }
        startActivity(intent);
    }

    @Override
    public void ExamPathFail(int code, String message) {

    }

    @Override
    public void lazyLoadData() {

    }
}
