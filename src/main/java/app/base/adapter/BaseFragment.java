/*
 * Base fragment that builds its view binding once, fills presenter fields by reflection, listens
 * on EventBus and runs paged list loading through a SmartRefreshLayout and an adapter. onCreate
 * injects presenters. onCreateView builds the root view only the first time and then calls the
 * subclass hooks in a fixed order. onViewCreated and setUserVisibleHint both feed lazyLoad, which
 * calls loadData only once both flags are set. Refresh and load-more gestures also call loadData,
 * and subclasses hand each result to bindPageData, which moves pageIndex on and sets noMoreData.
 */
package app.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialog.LoadingDialog;

import app.util.LogUtils;
import app.util.ToastUtils;

import event.EventMessage;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BasePresenter;
import app.mvp.base.BaseView;

/**
 * VB is the item's binding type; a subclass must assign binding inside initBinding, because
 * onCreateView reads binding.getRoot() right after calling it.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseView {

    public Activity activity;
    public VB binding = null;
    public View rootView;
    public List<BasePresenter> presenters;
    /**
     * lazyLoad calls loadData only when both flags are true, then resets both, so each pairing of
     * a created view and a visible page triggers one load.
     */
    public boolean viewCreated, userVisible;
    public boolean userVisibleHint;//false:切换到其它fragment. true:切换到这个fragment
    /**
     * Replaced by a new dialog on every showLoading call and set to null by dismissLoading.
     */
    public LoadingDialog loadingDialog;

    /**
     * pageIndex is the next page to ask for, starting at 1; refresh resets it to 1 and
     * bindPageData adds one after each page it stores. pageSize is not read in this class.
     */
    public int pageIndex = 1, pageSize = 20;
    /**
     * bindPageData sets this to true when a later page is empty or the list already holds
     * totalCount items; only a non-empty first page clears it.
     */
    public boolean noMoreData;//刷新分页用

    /**
     * 初始化控件
     */
    public void onViewInflated() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Paired with unregister in onDestroy; onEventMainThread is the subscriber method EventBus
        // finds on this object.
        EventBus.getDefault().register(this);//注册eventBus

        presenters = new ArrayList<>();
        try {
            // Only fields declared on the concrete subclass are scanned, not inherited ones; each
            // field marked with Inject gets a new instance of its declared type, made through its
            // no-argument constructor, which must be a BasePresenter.
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {
                Inject annotation = field.getAnnotation(Inject.class);
                if (annotation == null) continue;
                BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                presenter.attachView(this);
                field.setAccessible(true);
                field.set(this, presenter);
                // Kept so that onDestroy can detach every injected presenter.
                presenters.add(presenter);
            }
        } catch (Exception exception) {
            //ignore
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so when the view is created again the old binding is returned
        // and none of the hooks run again; onDestroy clears the cache.
        if (rootView == null) {
            initBinding();
            rootView = binding.getRoot();
            loadingDialog = new LoadingDialog(activity);

            // Runs after rootView is set, because it looks up the refresh layout inside the root
            // view.
            setRefreshListeners(); //初始化刷新监听
            onViewInflated();
            //初始化View
            initView();
            // 加载数据
            initData();
            // 初始化观察数据
            initObservers();
            // onViewReady
            onViewReady(savedInstanceState);

            LogUtils.logInfo(getPageName());
        }
        return rootView;
    }

    public abstract void initObservers();

    public abstract void loadData();

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void setRefreshListeners(){
        // The refresh layout is optional; a layout without the refreshLayout id gets no listeners.
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh4(refreshLayout1));
            refreshLayout.setOnLoadMoreListener(refreshLayout1 -> onLoadMore(refreshLayout1));
        }
    }

    private void onRefresh4(RefreshLayout refreshLayout) {
        // Resetting to 1 makes bindPageData treat the reply as the first page and replace the list
        // rather than append to it.
        pageIndex = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!noMoreData) {
            loadData();
        } else {
            // With nothing more to load, the load-more animation is ended at once and no request
            // is made.
            refreshLayout.finishLoadMore();
            ToastUtils.showToast(activity, "没有更多数据了~");
        }
    }

    public abstract void initBinding();

    public abstract void initData();

    public abstract void initView();

    /**
     * 绑定分页数据
     */
    public void bindPageData(List items, PageBean pageBean, BaseRecyclerAdapter adapter){
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
        NoDataView mNoDataView = rootView.findViewById(R.id.mNoDataView);

        if (refreshLayout != null) {
            // Both animations are finished whichever of them started the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (pageBean.getItems() == null || pageBean.getItems().size() <= 0) {
            // An empty first page shows the empty view and clears the list, so stale rows from an
            // earlier refresh disappear.
            if (pageIndex == 1) {
                if (mNoDataView != null)mNoDataView.setVisibility(View.VISIBLE);
                items.clear();
                adapter.notifyDataSetChanged();
            } else {
                noMoreData = true;
                ToastUtils.showToast(activity, "没有更多数据了~");
            }
        } else {
            if (mNoDataView != null)mNoDataView.setVisibility(View.GONE);
            if (pageIndex == 1) {
                noMoreData = false;
                items.clear();
                items.addAll(pageBean.getItems());
                adapter.notifyDataSetChanged();
                pageIndex++;
            } else {
                // The size is checked before appending, so one page past totalCount is still
                // added.
                if (items.size() < pageBean.getTotalCount()) {
                    items.addAll(pageBean.getItems());
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                } else {
                    noMoreData = true;
                    ToastUtils.showToast(activity, "没有更多数据了~");
                }
            }
        }
    }

    /**
     * 初始化加载数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready, so a visible hint that came before the view now triggers the
        // load.
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisibleHint = isVisibleToUser;
        // Only a true hint sets userVisible; a fragment that never receives a true hint never
        // loads through lazyLoad.
        if (isVisibleToUser) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cache makes a later onCreateView on this instance build a fresh binding.
        rootView = null;
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                presenter.detachView();
            }
            presenters.clear();
            // Set to null so that a repeated onDestroy skips the presenter loop.
            presenters = null;
        }
        EventBus.getDefault().unregister(this);//注销eventBus
    }

    /**
     * Final so subclasses cannot change the rule that both flags are needed. After a load, the
     * page being shown again does not reload until onViewCreated runs again.
     */
    public final void lazyLoad() {
        if (viewCreated && userVisible) {
            loadData();
            viewCreated = false;
            userVisible = false;
        }
    }

    /**
     * eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage eventMsg) {
        handleEventMsg(eventMsg);
    }

    /**
     * 处理eventbus
     */
    public void handleEventMsg(EventMessage message) {
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is closed first, so at most one loading dialog is held at a
        // time.
        dismissLoading();
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    /**
     * 含加载内容的 loading
     */
    public void showLoadingDialogWithMessage(String content) {
        dismissLoading();
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage(content);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Dismisses only when the dialog is showing, but the field is cleared in every case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * 网络请求- 复杂异常的统一处理
     */
    @Override
    public void onFail(ApiException exception) {
        exception.printStackTrace();
        dismissLoading();
        // dismissLoading always runs; the message is shown only when the exception says it should
        // be.
        if (exception.shouldShowMessage()) {
            handleError(exception.getMessage());
        }
    }

    /**
     * 网络请求- 错误提示
     */
    public void handleError(String message) {
        // Ends any refresh or load-more animation so that a failed request does not leave a
        // spinner running; a null or empty message falls back to the net_toast_tip string.
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(activity, message);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.net_toast_tip));
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is left alone when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN,
        // and a focused view is needed to get the window token.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取页面名称
     */
    public String getPageName() {
        try {
            // Logged once, on the first onCreateView.
            return this.getClass().getName();
        } catch (Exception exception) {
            return "BaseFragment";
        }
    }
}
