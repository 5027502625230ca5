/*
 * Shows the most recent practice session for the chosen subject, together with an ad banner and a
 * subject module view. The subject ids and title are read from preferences in initView and again
 * when a subject-change event arrives, and those ids feed the last-exam-log request and the module
 * view. The log is requested on every resume, after login and after a subject change.
 * showLastExamLog fills the summary or shows the empty view. Taps on the title open the subject
 * picker, and taps on continue open the exam mode screen for that session.
 */
package ui.practice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentQuestionBinding;
import app.mvp.presenter.AdPresenter;
import app.mvp.view.AdListView;
import app.richtext.QuestionMenus;
import app.util.AdBannerHelper;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.view.ClickUtils;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.main.MainActivity;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.garrotec.lyjy.ui.main.qb.model.LastExamLogInfo;

import exam.RecordPresenter;
import exam.view.PracticeView;

public class PracticeRecordFragment extends BaseFragment<FragmentQuestionBinding> implements PracticeView, AdListView{

    @Inject
    public RecordPresenter presenter;

    @Inject
    public AdPresenter examPresenter;

    /**
     * Both ids start empty until initView reads them from preferences, and the subject-change
     * event overwrites them.
     */
    public String parentSubjectId = "";
    public String subjectId = "";
    @Override
    public void initBinding() {
        binding = FragmentQuestionBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initObservers() {
        // Ad results come back through showAdList or showAdListError.
        examPresenter.loadAds(6);
        binding.qbModuleView.bindSubject(parentSubjectId, subjectId, QuestionMenus.buildMenuItems());
    }

    @Override
    public void showLastExamLog(LastExamLogInfo lastExamLogInfo) {
        if(lastExamLogInfo!=null){
            binding.noDataView.setVisibility(View.GONE);
            binding.llLastExamLogger.setVisibility(View.VISIBLE);
            binding.tvLastType.setText(lastExamLogInfo.getPaperTypeName());
            binding.tvLastChapter.setText(lastExamLogInfo.getExamName());
            // The +"" turns the count into text, because passing a bare int to setText would be
            // read as a string resource id.
            binding.tvDoCounts.setText(lastExamLogInfo.getAnwserCount()+"");
            binding.tvAllCounts.setText("/" + lastExamLogInfo.getTotalCount());
            if(lastExamLogInfo.getTotalCount()>0){
                // Integer percentage, truncated: 7 right of 9 gives 700 / 9 = 77. With a total of
                // 0 the percentage is shown as 0.
                binding.tvCorrectPercent.setText((lastExamLogInfo.getRightCount()* 100/lastExamLogInfo.getTotalCount())+"");
            }else{
                binding.tvCorrectPercent.setText("0");
            }
            // This runs again on each refresh, and RxView replaces the previous click listener, so
            // continue always opens the newest log.
            ClickUtils.onClickDebounced(binding.llContinue, (v) -> openExamRecord(lastExamLogInfo,v));
        }else{
            // A null log means there is no record, so the empty view replaces the summary.
            binding.noDataView.setVisibility(View.VISIBLE);
            binding.llLastExamLogger.setVisibility(View.GONE);
        }
    }

    private void openExamRecord(LastExamLogInfo lastExamLogInfo,View v){
        Intent intent =new Intent(activity, QBExamChooseModeActivity.class);
        // The exam mode screen receives the exam name as its title, plus the subject id and the
        // exam id.
        intent.putExtra("PARAM_TITLE",lastExamLogInfo.getExamName());
        intent.putExtra("PARAM_ID",lastExamLogInfo.getSubjectId());
        intent.putExtra("PARAM_ID2",lastExamLogInfo.getExamId());
        activity.startActivity(intent);
    }

    @Override
    public void showError(int errorNo, String strMsg) {
        // The message goes to handleError before the loading indicator is closed.
        handleError(strMsg);
        dismissLoading();
    }

    @Override
    public void showAdListError(int errorNo, String strMsg) {
        // Ad errors only close the loading indicator, and the banner card keeps its current
        // visibility.
        dismissLoading();
    }

    @Override
    public void showAdList(ADGetListBean adGetListBean) {
        // getItems() must not be null, and an empty list hides the banner card entirely.
        if(adGetListBean.getItems().size()>0){
            binding.cardView.setVisibility(View.VISIBLE);
            AdBannerHelper.setupBanner(activity,adGetListBean,binding.banner);
        }else{
            binding.cardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // A successful login reloads the log for the current subject. MAIN_SELECT_QUESTION casts
        // the host to MainActivity and switches its pager to index 3, so it needs that activity as
        // host.
        if(msg.type==EventType.LOGIN_SUCCESS){//登陆成功，重新加载数据
            presenter.getLastExamLog(subjectId);
        }
        else if(msg.type==EventType.MAIN_SELECT_QUESTION){
            ((MainActivity)activity).getViewPager().setCurrentItem(3);
        }else if(msg.type==EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT){//读取SP里的selectsubjects 重新加载数据
            // The parent subject id, subject id and name are re-read here.
            parentSubjectId = PrefsHelper.getStringValue("SP_SUBJECT_PARENT_ID");
            subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
            binding.tvTitle.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
            // Both reloads use the ids just read, and the ad banner loaded in initObservers is
            // left as it is.
            presenter.getLastExamLog(subjectId);
            binding.qbModuleView.bindSubject(parentSubjectId,subjectId, QuestionMenus.buildMenuItems());
        }
    }

    @Override
    public void initView() {

        // The empty view is configured once here, and showLastExamLog only toggles its visibility.
        binding.noDataView.setMarginTop(50);
        binding.noDataView.setSrc(R.mipmap.icon_question_error);
        binding.noDataView.setStrTps("您还没有做题记录，快开始练习吧~");
        binding.noDataView.setStrTpsColor(R.color.color_AFD3FF);

        StatusBarUtils.fitStatusBar(activity, binding.llTitleBar);
        // These lines set the initial ids that onResume and initObservers send.
        parentSubjectId = PrefsHelper.getStringValue("SP_SUBJECT_PARENT_ID");
        subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        binding.tvTitle.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume keeps the summary current after returning from an exam or from
        // the subject picker.
        presenter.getLastExamLog(subjectId);
    }

    @Override
    public void initData() {

        // The click is debounced, so a double tap opens the picker only once.
        ClickUtils.onClickDebounced(binding.llTitle,v->openSubjectPicker(v));
    }
    private void openSubjectPicker(View v) {
        Intent intent = new Intent(activity,SubjectActivity.class);
        // No PARAM_TYPE extra is sent here, unlike the picker opened from SubjectTabFragment.
        startActivity(intent);
    }
}
