/*
 * Shows the signed-in user's profile page and routes its entries to other screens. While logged
 * in, updateUserInfo fills the name and avatar from UserSession, and the presenter loads personal
 * and promotion info on each resume and on LOGIN_SUCCESS. When logged out, the page shows a
 * placeholder avatar, the text "未登录" and a hidden promotion row. Most entries go through onClick,
 * which sends anyone without an access token to LoginActivity first; the settings, message, about
 * and more-course entries open their targets directly. The loaded promotion bean and the string
 * from onResultReceived decide whether the promotion entry opens a screen or shows a toast.
 */
package app.ui.mine;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.ActivityAbout;
import com.garrotec.lyjy.ui.common.activity.download.DownloadCourseListActivity;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.main.answering.activity.ActivityMyQuestion;
import com.garrotec.lyjy.ui.main.mine.activity.ActivationActivity;
import com.garrotec.lyjy.ui.main.mine.activity.ActivityLearnRecord;
import com.garrotec.lyjy.ui.main.mine.activity.ActivityLearningDownload;
import com.garrotec.lyjy.ui.main.mine.activity.BrowseRecordsActivity;
import com.garrotec.lyjy.ui.main.mine.activity.CollectionActivity;
import com.garrotec.lyjy.ui.main.mine.activity.CouponActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MakeActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MemberActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MsgsActivity;
import com.garrotec.lyjy.ui.main.mine.activity.MyClassActivity;
import com.garrotec.lyjy.ui.main.mine.activity.PersonalDataActivity;
import com.garrotec.lyjy.ui.main.mine.activity.SetUpActivity;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.ui.main.mine.promotion.PopularizesActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.PromotionCenterActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaActivity;
import com.garrotec.lyjy.ui.order.OrderActivity;

import app.binding.MineFragmentBinding;
import app.view.PersonalView;

import app.util.ToastUtils;
import app.util.UserSession;

import liveview.LoadView;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.ui.presenter.MinePresenter;

import image.ImageLoader3;

public class MineFragment extends BaseFragment<MineFragmentBinding> implements PersonalView, LoadView, View.OnClickListener {
    /**
     * Last bean passed to onPromotionInfoLoaded, and null until then; the tv_popularizes click
     * reads it to choose between opening a promotion screen and showing a toast.
     */
    public PromoterBean promotionInfo;
    @Inject
    public MinePresenter presenter;
    /**
     * Value from onResultReceived: "1" in any case selects PopularizesActivity, and anything else,
     * null included, selects PromotionCenterActivity.
     */
    public String result;

    @Override
    public void initBinding() {
        // Inflated without a parent from the inherited activity field, so that field must be set
        // before initBinding runs.
        binding = MineFragmentBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onResultReceived(String result) {
        this.result = result;
    }

    /**
     * getUser's result is dereferenced without a null check, so callers check
     * UserSession.isLoggedIn first, except on the UPDATE_USER_INFO event path.
     */
    public void updateUserInfo() {
        TenantBean user = UserSession.getUser();
        // A null or empty nickname falls back to the account; for example, nickname "" with
        // account "abc" shows "abc".
        if (TextUtils.isEmpty(user.getNickName())) {
            binding.tvAccount.setText(user.getAccount());
        } else {
            binding.tvAccount.setText(user.getNickName());
        }
        binding.tvMember.setVisibility(View.GONE);

        // Passes icon_mine_user, the same resource the logged-out state shows, together with the
        // head image address.
        ImageLoader3.load(user.getHeadImg(), R.mipmap.icon_mine_user, binding.ivUser);
    }

    /**
     * Opens the same SetUpActivity as onSetUpClick; both are bound straight to their views, so
     * neither goes through onClick's access-token check.
     */
    private void onSettingClick(View v) {//设置中心
        startActivity(new Intent(activity, SetUpActivity.class));
    }

    /**
     * Static, and v is not read, so it fits the debounced click callback as
     * MineFragment::switchToHomeTab; it posts CHANGE_MAIN_ITEM with payload 1 through
     * App.postEvent instead of starting an activity.
     */
    public static void switchToHomeTab(View v) {//切换主界面的选项卡
        App.postEvent(new EventMessage(EventType.CHANGE_MAIN_ITEM, Integer.valueOf(1)));
    }

    private void onMessageClick(View v) {//消息
        startActivity(new Intent(activity, MsgsActivity.class));
    }

    private void onSetUpClick(View v) {//设置
        startActivity(new Intent(activity, SetUpActivity.class));
    }

    private void onAboutClick(View v) {//关于
        startActivity(new Intent(activity, ActivityAbout.class));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initObservers() {
        // Same logged-in and logged-out setup as onResume, but without the presenter loads.
        if (UserSession.isLoggedIn()) {
            updateUserInfo();
        } else {
            binding.ivUser.setImageResource(R.mipmap.icon_mine_user);
            binding.tvAccount.setText("未登录");
            binding.llPopularizes.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPersonal(PersonalBean rslt) {

    }

    @Override
    public void showPersonalError(int errCode, String errMsg) {
        // Errors here only call dismissLoading; nothing else changes on the page.
        dismissLoading();
    }

    @Override
    public void onPromotionInfoLoaded(PromoterBean bean) {
        // Stored before the visibility change, so a later tv_popularizes click sees the same bean
        // that decided the row's visibility.
        this.promotionInfo = bean;
        // Shows the row for a promoter and hides it for a null or non-promoter bean.
        if (bean != null && bean.isPromoter()) { // 是否为推广员
            binding.llPopularizes.setVisibility(View.VISIBLE);
        } else {
            binding.llPopularizes.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Runs before the id switch, so with a null or empty token every entry routed here,
        // tv_popularizes included, opens LoginActivity instead of its target.
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Each view bound to this in initData has a case here; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_personal:
                startActivity(new Intent(activity, PersonalDataActivity.class));
                break;
            case R.id.re_activation:
                startActivity(new Intent(activity, ActivationActivity.class));
                break;
            case R.id.tv_member:
                startActivity(new Intent(activity, MemberActivity.class));
                break;
            case R.id.tv_coupon:
                startActivity(new Intent(activity, CouponActivity.class));
                break;
            case R.id.tv_download:
                startActivity(new Intent(activity, DownloadCourseListActivity.class));
                break;
            case R.id.tv_order:
                startActivity(new Intent(activity, OrderActivity.class));
                break;
            case R.id.tvQA:
                startActivity(new Intent(activity, ActivityMyQuestion.class));
                break;
            case R.id.tv_shoucang:
                startActivity(new Intent(activity, CollectionActivity.class));
                break;
            case R.id.tvLearnRecord:
                startActivity(new Intent(activity, ActivityLearnRecord.class));
                break;
            case R.id.tv_xtb:
                startActivity(new Intent(activity, MyClassActivity.class).putExtra("position", 3));
                break;
            case R.id.tv_wkg:
                startActivity(new Intent(activity, BrowseRecordsActivity.class));
                break;
            case R.id.tvDoc:
                startActivity(new Intent(activity, ActivityLearningDownload.class));
                break;
            case R.id.tv_wdk:
                startActivity(new Intent(activity, CytaLiaActivity.class));
                break;
            case R.id.tv_popularizes:
                // Example: a promoter bean with result "1" opens PopularizesActivity, while result
                // null or "0" opens PromotionCenterActivity. A null or non-promoter bean shows the
                // "此功能暂未开放" toast. Both screens receive the result and the bean as extras.
                if (promotionInfo != null && promotionInfo.isPromoter()) {
                    if ("1".equalsIgnoreCase(result)) {
                        startActivity(new Intent(activity, PopularizesActivity.class)
                                .putExtra("result", result).putExtra("bean", promotionInfo));
                    } else {
                        startActivity(new Intent(activity, PromotionCenterActivity.class)
                                .putExtra("result", result).putExtra("bean", promotionInfo));
                    }
                } else {
                    ToastUtils.showToast(activity, "此功能暂未开放");
                }
                break;
            case R.id.tv_make:
                startActivity(new Intent(activity, MakeActivity.class));
                break;
        }
    }

    @Override
    public void handleEventMsg(EventMessage eventMsg) {
        // The base handling runs first; only the two types below trigger work in this override,
        // and any other type does nothing here.
        super.handleEventMsg(eventMsg);
        // UPDATE_USER_INFO only redraws from UserSession, while LOGIN_SUCCESS reloads through the
        // presenter without redrawing the name; the next onResume does that.
        if (eventMsg.type == EventType.UPDATE_USER_INFO) {
            updateUserInfo();
        } else if (eventMsg.type == EventType.LOGIN_SUCCESS) {
            presenter.loadPersonalInfo();
            presenter.loadPromotionInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from PersonalDataActivity or LoginActivity redraws
        // the header and reloads personal and promotion info; when logged out, it resets the same
        // three views initObservers sets.
        if (UserSession.isLoggedIn()) {
            updateUserInfo();
            presenter.loadPersonalInfo();
            presenter.loadPromotionInfo();
        } else {
            binding.ivUser.setImageResource(R.mipmap.icon_mine_user);
            binding.tvAccount.setText("未登录");
            binding.llPopularizes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveFailed(int errCode, String errMsg) {
        // Save and delete failures, like personal-info errors, only call dismissLoading.
        dismissLoading();
    }

    @Override
    public void onDeleteFailed(int errCode, String errMsg) {
        dismissLoading();
    }

    @Override
    public void showLoadError(int errCode, String errMsg) {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void initData() {
        // Method references such as onSettingClick skip onClick and its token check, while views
        // bound to this go through it; tvMoreCourse uses the static switchToHomeTab.
        ClickUtils.onClickDebounced(binding.ivTopSet, this::onSettingClick);
        ClickUtils.onClickDebounced(binding.tvPopularizes, this);
        ClickUtils.onClickDebounced(binding.llPersonal, this);
        ClickUtils.onClickDebounced(binding.tvMember, this);
        ClickUtils.onClickDebounced(binding.tvWdk, this);
        ClickUtils.onClickDebounced(binding.tvWkg, this);
        ClickUtils.onClickDebounced(binding.tvQa, this);
        ClickUtils.onClickDebounced(binding.tvLearnRecord, this);
        ClickUtils.onClickDebounced(binding.tvMoreCourse, MineFragment::switchToHomeTab);
        ClickUtils.onClickDebounced(binding.tvXtb, this);
        ClickUtils.onClickDebounced(binding.tvOrder, this);
        ClickUtils.onClickDebounced(binding.tvCoupon, this);
        ClickUtils.onClickDebounced(binding.tvDoc, this);
        ClickUtils.onClickDebounced(binding.tvShoucang, this);
        ClickUtils.onClickDebounced(binding.tvDownload, this);
        ClickUtils.onClickDebounced(binding.tvMake, this);
        ClickUtils.onClickDebounced(binding.reActivation, this);
        ClickUtils.onClickDebounced(binding.tvNews, this::onMessageClick);
        ClickUtils.onClickDebounced(binding.tvSystemSet, this::onSetUpClick);
        ClickUtils.onClickDebounced(binding.llAbout, this::onAboutClick);
    }
}
