/*
 * Builds a tab bar of exam pages from the child subjects of the chosen subject. initObservers asks
 * the presenter for the children of subjectId. showSubjects keeps those that have exams, and
 * showSubjectTabs turns each remaining one, except a subject named 全科, into a tab plus a
 * QuestionBankFragment page. A subject-change event re-reads the ids and title from preferences
 * and runs the same request again, which rebuilds the pager.
 */
package ui.practice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.HomeExamBinding;
import app.home.ExamPagerAdapter;
import app.mvp.presenter.SubjectPresenter;
import app.mvp.view.SubjectView;
import app.ui.questionbank.QuestionBankFragment;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.view.ClickUtils;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import tabs.IconTabAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 底部 - 题库
 */
public class SubjectTabFragment extends BaseFragment<HomeExamBinding> implements SubjectView {

    @Inject
    public SubjectPresenter subjectPresenter;

    public String parentSubjectId = "";
    public String subjectId = "";

    @Override
    public void initBinding() {
        binding = HomeExamBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initObservers() {
        // LinkedHashMap keeps the parameters in insertion order. ParentId is sent with subjectId,
        // not parentSubjectId, so the children of the chosen subject are requested.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("ParentId", subjectId);
        paramMap.put("IncludeSubject", true);
        subjectPresenter.loadSubjects(paramMap);
    }

    @Override
    public void showSubjects(ArrayList<Subject> subjects) {
        ArrayList<Subject> realList = new ArrayList<>();
        // Only subjects flagged with exams reach the tab builder, and if none are flagged it
        // receives an empty list.
        for(int i=0;i<subjects.size();i++){
           if(subjects.get(i).isHasExam()){
               realList.add(subjects.get(i));
           }
        }
        showSubjectTabs(realList);
    }

    @Override
    public void showSubjectsError(int errorNo, String strMsg) {
        // Errors only close the loading indicator, and the current tabs stay.
        dismissLoading();
    }

    @Override
    public void showUserSubject(UserSubject userSubject) {

    }

    @Override
    public void showUserSubjectError(int errorNo, String strMsg) {
        dismissLoading();
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if(msg.type==EventType.MAIN_SELECT_QUESTION){
            ((MainActivity)activity).getViewPager().setCurrentItem(3);
        }else if(msg.type==EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT){//读取SP里的selectsubjects 重新加载数据
            parentSubjectId = PrefsHelper.getStringValue("SP_SUBJECT_PARENT_ID");
            subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
            binding.tvTitle.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
            // Re-runs the subject request so the tabs are rebuilt for the new subject.
            initObservers();
        }
    }
    /**
     * 根据科目列表生成标签页和对应的页面
     */

    public void showSubjectTabs(ArrayList<Subject> subjects) {

        List<String> tabList = new ArrayList<>();
        List<Fragment> FragmentList = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            // Matching is by exact name. This entry gets neither a tab nor a page, so tab and page
            // indexes stay aligned.
            if(subjects.get(i).getName().equals("全科")){

            }else {
                tabList.add(subjects.get(i).getName());
                FragmentList.add(QuestionBankFragment.newInstance(subjects.get(i).getId(), subjects.get(i).getName()));
            }
        }


        // With at least one page, the indicator is shown and bound to the pager, so swiping and
        // tab selection stay in step.
        if(FragmentList.size()>0){
            binding.magicIndicator.setVisibility(View.VISIBLE);
            binding.vGap.setVisibility(View.GONE);
            MyCommonNavigator commonNavigator =new MyCommonNavigator(activity);
            commonNavigator.setAdapter(new IconTabAdapter(tabList, binding.viewPager));
            binding.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        }else{
            binding.magicIndicator.setVisibility(View.GONE);
            binding.vGap.setVisibility(View.VISIBLE);
            // Without subjects, the indicator is hidden and one page with an empty id and name is
            // shown, so the pager is never empty.
            FragmentList.add(QuestionBankFragment.newInstance("", ""));
        }

        // The child fragment manager ties the pages to this fragment. Each rebuild sets a new
        // adapter over a new list of pages.
        ExamPagerAdapter mAdapter = new ExamPagerAdapter(getChildFragmentManager(), FragmentList);
        binding.viewPager.setAdapter(mAdapter);
        // This keeps every page alive: for example, 4 pages give a limit of 3. With a single page
        // the value is 0, which ViewPager raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(FragmentList.size() - 1);
    }
    @Override
    public void initView() {
        StatusBarUtils.fitStatusBar(activity, binding.llTitleBar);
        parentSubjectId = PrefsHelper.getStringValue("SP_SUBJECT_PARENT_ID");
        // This sets the subjectId that initObservers sends as ParentId.
        subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        binding.tvTitle.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));

    }

    @Override
    public void initData() {

        ClickUtils.onClickDebounced(binding.llTitle,v->openSubjectList(v));
    }
    private void openSubjectList(View view) {
        Intent intent = new Intent(activity, SubjectActivity.class);
        // PARAM_TYPE 1 is passed to the picker, while PracticeRecordFragment opens the picker
        // without this extra.
        intent.putExtra("PARAM_TYPE",1);
        startActivity(intent);
    }
}
