/*
 * Question bank tab: it shows the stored subject's name as the title, a banner sized from the
 * screen width, and a pager whose first page "全部" covers the stored subject and whose other pages
 * cover its child subjects that have questions. initObservers, and handleEventMsg after a
 * subject-change event, ask SubjectPresenter for the children of SP_SUBJECT_ID, and showSubjects
 * rebuilds the pager from the reply. The subject id, the name, the purchased subjects and the
 * access token are read from PrefsHelper and UserSession rather than held here. The ask-question
 * entry needs a login and a purchased current subject. Error callbacks only dismiss the loading
 * indicator.
 */
package home;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import event.EventMessage;
import event.EventType;

import app.answering.QuestionBankView;

import app.mvp.view.AdListView;
import app.mvp.view.SubjectView;

import app.mvp.presenter.AdPresenter;
import app.mvp.presenter.SubjectPresenter;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.binding.FragmentAnswerQuestionBinding;

import app.home.ExamPagerAdapter;

import app.question.ui.SubjectFragmentFactory;

import app.util.AdBannerHelper;
import app.util.view.ClickUtils;
import app.util.DensityUtil;
import app.util.DeviceBrand;
import app.util.PrefsHelper;
import app.util.StatusBarUtils;
import app.util.UserSession;

import app.dialog.DialogHelper;

import com.bumptech.glide.Glide;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.SubjectActivity;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.answering.activity.PutQuestionActivity;
import com.garrotec.lyjy.ui.main.answering.model.CategoryListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class QuestionBankFragment extends BaseFragment<FragmentAnswerQuestionBinding> implements QuestionBankView, AdListView, SubjectView {

    /**
     * Ad presenter; ad results come back through the AdListView callbacks showAdList and
     * showAdListError.
     */
    @Inject
    public AdPresenter categoryPresenter;
    /**
     * Subject presenter; child subjects come back through showSubjects or showSubjectsError.
     */
    @Inject
    public SubjectPresenter questionPresenter;

    @Override
    public void initBinding() {
        binding = FragmentAnswerQuestionBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {
        // Fills ivBanner with the bundled question-bank banner image.
        Glide.with(this).load(R.mipmap.ic_banner_qa).into(binding.ivBanner);
        HashMap<String, Object> params = new HashMap<>();
        // Same query as in handleEventMsg: children of the stored subject with IncludeSubject
        // true, so a change here must be made in both places.
        params.put("ParentId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        params.put("IncludeSubject", true);
        questionPresenter.loadSubjects(params);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showSubjects(ArrayList<Subject> listData) {

        // 暂未开通 stands only for a subject without pages.
        binding.mNoDataView.setVisibility(null != listData && listData.size() > 0 ? View.GONE : View.VISIBLE);
        // A null or empty list leaves the no-data view showing and the pager untouched.
        if (null != listData && listData.size() > 0) {
            List<String> titleList = new ArrayList<>();
            List<Fragment> mFragmentList = new ArrayList<>();

            // Titles and fragments are appended in step, so title i names fragment i for the
            // adapter.
            titleList.add("全部");
            mFragmentList.add(SubjectFragmentFactory.newInstance(PrefsHelper.getStringValue("SP_SUBJECT_ID")));
            for (int i = 0; i < listData.size(); i++) {
                // Only child subjects with questions get a tab; for example, five children of
                // which two have questions give three pages.
                if (listData.get(i).isHasQuestion()) {
                    titleList.add(listData.get(i).getName());
                    mFragmentList.add(SubjectFragmentFactory.newInstance(listData.get(i).getId()));
                }
            }

            //只有“全部”一页时隐藏标签栏
            if (mFragmentList.size() == 1) {
                binding.magicIndicator.setVisibility(View.GONE);
            } else {
                binding.magicIndicator.setVisibility(View.VISIBLE);
            }

            // Uses the child fragment manager because the pages are nested inside this fragment.
            ExamPagerAdapter mPagerAdapter = new ExamPagerAdapter(getChildFragmentManager(), mFragmentList, titleList);
            binding.viewPager.setAdapter(mPagerAdapter);
            // Keeps every page alive: four pages give a limit of three, so swiping never destroys
            // one.
            binding.viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
            binding.magicIndicator.setupWithViewPager(binding.viewPager);
        }
    }

    @Override
    public void showUserSubjectError(int errorCode, String errorMsg) {
        dismissLoading();
    }

    @Override
    public void showSubjectsError(int errorCode, String errorMsg) {
        dismissLoading();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        dismissLoading();
    }

    @Override
    public void showUserSubject(UserSubject data) {

    }

    @Override
    public void onCategoriesLoaded(List<CategoryListBean> data) {

    }

    @Override
    public void onQuestionsLoaded(QuestionListBean listData) {

    }

    @Override
    public void showAdListError(int errorCode, String errorMsg) {
        dismissLoading();
    }

    @Override
    public void onQuestionsError(int errorCode, String errorMsg) {
        dismissLoading();
    }

    @Override
    public void handleEventMsg(EventMessage eventMessage) {

        super.handleEventMsg(eventMessage);
        // The subject was switched elsewhere, so refresh the title and reload the pager for the
        // newly stored subject.
        if (eventMessage.type == EventType.REFRESH_ALL_DATA_BY_SELECTC_SUBJECT) {
            binding.titleBarView.setTitle(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
            HashMap<String, Object> params = new HashMap<>();
            params.put("ParentId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
            params.put("IncludeSubject", true);
            questionPresenter.loadSubjects(params);
        }

    }

    @Override
    public void initView() {
        StatusBarUtils.fitStatusBar(activity, binding.mRelativeLayoutContent);
        binding.titleBarView.setTitle(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        //广告条高度为可用屏幕宽度的0.33倍
        Point outSize = new Point();
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        // The banner height is 0.33 of the screen width minus 20dp of margins; at a width of
        // 1080px, with 20dp equal to 60px, (1080 - 60) * 0.33 = 336.6, which is truncated to 336.
        // Both banner views get this same params object.
        params.height = (int) ((outSize.x - DensityUtil.dp2px(activity, 10 * 2)) * 0.33);
        binding.banner.setLayoutParams(params);
        binding.ivBanner.setLayoutParams(params);

        binding.mNoDataView.setSrc(R.mipmap.icon_no_order);
        binding.mNoDataView.setStrTps("暂未开通");
        // Hides the ask-question entry for the device brand that DeviceBrand checks.
        if (DeviceBrand.isHuaweiDevice()) {
            binding.llQuiz.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {

        // Debounced clicks: the title bar's back button opens subject selection with PARAM_TYPE 2,
        // and the quiz entry runs onAskQuestionClick.
        ClickUtils.onClickDebounced(binding.titleBarView.getBack(), this::openSubjectWithType);
        ClickUtils.onClickDebounced(binding.llQuiz, this::onAskQuestionClick);
    }

    @Override
    public void showAdList(ADGetListBean listData) {

        // Binds the ad list into the banner view through AdBannerHelper.
        AdBannerHelper.setupBanner(activity, listData, binding.banner);
    }


    //打开切换科目界面
    private void openSubjectWithType(View view) {
        this.startActivity(new Intent(activity, SubjectActivity.class).putExtra("PARAM_TYPE", 2));
    }

    //打开切换科目界面
    private void openSubjectList(View view) {
        this.startActivity(new Intent(activity, SubjectActivity.class));
    }

    //发表提问
    private void onAskQuestionClick(View view) {

        // Without an access token the user is sent to login instead.
        if (!TextUtils.isEmpty(UserSession.getAccessToken())) {
            String buyed = PrefsHelper.getStringValue("sp_user_buyed_subject");
            List list = Arrays.asList(buyed.split(","));
            // Purchased ids are stored as a comma-separated string: with "3,7" stored and current
            // subject "7", the question screen opens; an empty string fails the isEmpty check and
            // shows the dialog.
            if (!TextUtils.isEmpty(buyed) && (list != null) && list.contains(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {
                this.startActivity(new Intent(getActivity(), PutQuestionActivity.class));
            } else {
                // The dialog callback opens the plain subject list, without PARAM_TYPE, so the
                // user can pick a purchased subject.
                DialogHelper.showTitledDialogWithButton(activity, "当前科目未购买,请切换到已购买科目.", "确定", "取消", view1 -> openSubjectList(view1));
            }
        } else {
            this.startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

}
