/*
 * Lets the user pick a subject from a two-level grid, either to return it to the caller or to make
 * it the app's current subject. initData asks SubjectPresenter for subjects with "IncludeSubject"
 * set, and the presenter answers through showSubjects or showSubjectsError. showSubjects filters
 * by the type read in initView, groups children under top-level parents, and caches each subject
 * as JSON in SubjectPrefs. When no subject is stored yet, it also stores the first child of the
 * first top-level subject as the default. Both back paths check the stored "SP_SUBJECT_ID"
 * preference before letting the user leave.
 */
package com.garrotec.lyjy.ui.common.activity;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import event.EventType;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.ExpandParent;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.SubjectTreeAdapter;

import app.mvp.view.SubjectView;

import app.mvp.presenter.SubjectPresenter;

import app.binding.ActivitySubjectBinding;

import app.dialog.DialogHelper;

import app.util.PrefsHelper;
import app.util.SubjectPrefs;
import app.util.ActivityStack;
import app.util.UserSession;

import app.base.adapter.Inject;

import app.recycler.decoration.DividerDecoration2;

public class SubjectActivity extends BaseActivity<ActivitySubjectBinding> implements SubjectView {

    /**
     * Each TYPE value except TYPE_ALL selects one capability flag that showSubjects filters on;
     * TYPE_ALL applies no filter.
     */
    public static final int TYPE_ALL = 0; //所有的科目
    public static final int TYPE_EXAM = 1; //在线考试的科目
    public static final int TYPE_QUESTION = 2; //题库类别科目
    public static final int TYPE_DATA = 3; //资料类别科目
    public static final int TYPE_INFO = 4; //资讯类别科目
    public static final int TYPE_BUY = 5; //我的购买科目

    @Inject
    public SubjectPresenter presenter;

    public SubjectTreeAdapter subjectAdapter;

    /**
     * initView sets this from PARAM_TYPE, and it stays TYPE_ALL (0) when the intent or the extra
     * is missing.
     */
    public int filterType = TYPE_ALL; //过滤科目类型

    @Override
    public void initViewBinding() {

        vb = ActivitySubjectBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData() {

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("IncludeSubject", true);
        presenter.loadSubjects(params);
    }

    @Override
    public void initClick() {

        //返回按钮，退出
        ClickUtils.onClickDebounced(vb.titleBar.getBack(), this::onBackClick);
    }

    @Override
    public void initView() {

        //接收参数
        filterType = getIntent() == null || !getIntent().hasExtra("PARAM_TYPE") ? 0 : getIntent().getIntExtra("PARAM_TYPE", 0);
        //初始化树形列表
        subjectAdapter = new SubjectTreeAdapter(new ArrayList<>());
        //分组标题占满一行
        subjectAdapter.setSpanSizeLookup(this::getSpanSize);
        //网格列表item点击
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows of view type 20, the ExpandSub children, react to clicks; group headers do
            // nothing.
            if (subjectAdapter.getItemViewType(position) == 20) {
                ExpandSub expandSub = (ExpandSub) adapter.getItem(position);
                Subject subject = (Subject) expandSub.getData();
                // With PARAM_BOOLEAN, the subject goes back to the caller as JSON under
                // "PARAM_CONTENT" and no preference changes. Otherwise it becomes the stored
                // current subject, MainActivity starts and a refresh event is posted.
                if (getIntent()!=null&&getIntent().getBooleanExtra("PARAM_BOOLEAN", false)) {
                    Intent intent = new Intent().putExtra("PARAM_CONTENT", new Gson().toJson(subject));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", subject.getParentId());
                    PrefsHelper.putStringValue("SP_SUBJECT_ID", subject.getId());
                    PrefsHelper.putStringValue("SP_SUBJECT_NAME", subject.getName());
                    startActivity(new Intent(mContext, MainActivity.class));
                    App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
                    finish();
                }
            }
        });
        //网格列表
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A transparent 7dp divider spaces the grid cells apart.
        vb.recyclerView.addItemDecoration(new DividerDecoration2.Builder(mContext).setDividerSize(Utils.dp2px(mContext, 7)).setColor(Color.TRANSPARENT).build());
        vb.recyclerView.setAdapter(subjectAdapter);
    }

    private int getSpanSize(GridLayoutManager manager, int i) {

        // View type 10 spans all 3 grid columns and every other type takes one, so children fill
        // rows three at a time under each full-width header.
        int itemViewType = subjectAdapter.getItemViewType(i);
        return itemViewType == 10 ? 3 : 1;
    }

    @Override
    public void onBackPressed() {

        // With no stored subject, back shows a prompt: confirm does nothing, so the user stays to
        // choose, and exit leaves through the normal back handling.
        if (TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {
            DialogHelper.showTitledDialogWithCancel(mContext, "提示", "请选择考试科目", "确定", "退出", SubjectActivity::onBackDialogConfirm, this::onBackDialogExit);
        } else {
            // MainActivity starts only if it is not already in the activity stack, which avoids a
            // second copy when returning to it.
            if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                startActivity(new Intent(mContext, MainActivity.class));
                App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
            }
            super.onBackPressed();
        }
    }

    private void onBackClick(View view) {

        // This mirrors onBackPressed, except that leaving calls finish instead of the superclass
        // back handling.
        if (TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {
            DialogHelper.showTitledDialogWithCancel(mContext, "提示", "请选择考试科目", "确定", "退出", v -> onDialogConfirm(v), v -> onDialogExit(v));
        } else {
            if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                startActivity(new Intent(mContext, MainActivity.class));
                App.postEventWrapped(EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT);
            }
            finish();
        }
    }

    /**
     * This is intentionally empty: confirming keeps the user on this screen to pick a subject.
     */
    public static void onBackDialogConfirm(View view) {


    }

    private void onBackDialogExit(View view) {

        super.onBackPressed();
    }

    public static void onDialogConfirm(View view) {


    }

    private void onDialogExit(View view) {

        finish();
    }

    @Override
    public void showSubjects(ArrayList<Subject> subjects) {

        dismissLoading();
        List<Subject> topSubjects = new ArrayList<>();
        HashMap<String, List<Subject>> subCuurent = new HashMap<>();
        for (Subject subject : subjects) {
            //根据考试类型过滤科目
            if ((filterType == TYPE_EXAM && (UserSession.isLoggedIn() ? !subject.isHasExam() : false))
                    || (filterType == TYPE_QUESTION && (UserSession.isLoggedIn() ? !subject.isHasQuestion() : false))
                    || (filterType == TYPE_DATA && (UserSession.isLoggedIn() ? !subject.isHasData() : false))
                    || (filterType == TYPE_INFO && (UserSession.isLoggedIn() ? !subject.isHasInfo() : false))
                    || (filterType == TYPE_BUY && (UserSession.isLoggedIn() ? !subject.isBuy() : false))) {
                continue;
            }
            // A subject whose parent id equals this fixed root id becomes a top-level group. Any
            // other subject is added, in arrival order, to the list kept under its parent id.
            if (subject.getParentId().equals("00000000-0000-0000-0000-000000000000")) {
                topSubjects.add(subject);
            } else {
                if (subCuurent.containsKey(subject.getParentId())) {
                    subCuurent.get(subject.getParentId()).add(subject);
                } else {
                    List<Subject> arrayList = new ArrayList<>();
                    arrayList.add(subject);
                    subCuurent.put(subject.getParentId(), arrayList);
                }
            }
            // Every subject that passes the filter is cached by id, top-level ones included.
            SubjectPrefs.putStringValue(subject.getId(), new Gson().toJson(subject));
        }
        ArrayList<MultiItemEntity> entities = new ArrayList<>();
        for (int i = 0; i < topSubjects.size(); i++) {
            Subject topSubject = topSubjects.get(i);
            ExpandParent expandParent = new ExpandParent();
            List<MultiItemEntity> arrayList = new ArrayList();
            List<Subject> subList = subCuurent.get(topSubject.getId());
            // A top-level subject with no children left after filtering gets no group, so it does
            // not appear at all.
            if (subList != null && subList.size() > 0) {
                for (int j = 0; j < subList.size(); j++) {
                    Subject subSubject = subList.get(j);
                    ExpandSub expandSub = new ExpandSub(subSubject);
                    arrayList.add(expandSub);
                }
                expandParent.setSubItems(arrayList);
                expandParent.setParent(topSubject);
                entities.add(expandParent);
            }
        }
        subjectAdapter.setNewData(entities);
        // All groups are expanded so that children show without tapping their headers.
        subjectAdapter.expandAll();
        // The default is set only when the first top-level subject has children. For example, a
        // first parent P with children [A, B] stores P, then A's id and A's name.
        if (topSubjects.size() > 0 && subCuurent.get(topSubjects.get(0).getId()) != null) {
            if (TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {
                PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", topSubjects.get(0).getId());
                PrefsHelper.putStringValue("SP_SUBJECT_ID", subCuurent.get(topSubjects.get(0).getId()).get(0).getId());
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", subCuurent.get(topSubjects.get(0).getId()).get(0).getName());
            }
        }
    }

    @Override
    public void showUserSubjectError(int errCode, String errMessage) {


    }

    @Override
    public void showSubjectsError(int errCode, String errMessage) {

        dismissLoading();
        // A load failure hides the loading indicator and shows the network error view with the
        // message.
        showNetError(errMessage);
    }

    @Override
    public void showUserSubject(UserSubject userSubject) {


    }
}
