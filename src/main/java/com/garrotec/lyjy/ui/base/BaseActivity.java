package com.garrotec.lyjy.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.widget.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.base.adapter.Inject;
import app.dialog.LoadingDialog;
import app.mvp.base.BaseView;
import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.ToastUtils;

import base.BasePresenter;

import event.EventMessage;

import inject.InjectPresenter;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. onCreate injects the presenters of fields marked @Inject or
 * @InjectPresenter, lets the subclass build vb and shows it, then runs initRecyclerView, initView,
 * initClick and initData in that order. The screen receives EventMessages on the main thread in
 * handleEventMsg while it exists, and pages lists through initList with pageNo and pageCount.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {

    public AppCompatActivity mContext;
    public VB vb;
    public int pageNo = 1;
    public int pageCount = 15;
    public CompositeDisposable disposables = new CompositeDisposable();

    private final List<BasePresenter> presenters = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private boolean pagingWired;

    /**
     * Sets vb, e.g. vb = XBinding.inflate(getLayoutInflater()).
     */
    public abstract void initViewBinding();

    public abstract void initView();

    public abstract void initClick();

    public abstract void initData();

    public void initRecyclerView() {
    }

    public void handleEventMsg(EventMessage msg) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStack.getInstance().addActivity(this);
        injectPresenters(this, getClass(), BaseActivity.class, presenters);
        initViewBinding();
        if (vb != null) {
            setContentView(vb.getRoot());
        }
        EventBus.getDefault().register(this);
        initRecyclerView();
        initView();
        initClick();
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        dismissLoading();
        disposables.clear();
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        ActivityStack.getInstance().activities.remove(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage msg) {
        handleEventMsg(msg);
    }

    @Override
    public void showLoading() {
        // One dialog at a time; none once the screen is going away.
        dismissLoading();
        if (isFinishing()) {
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onFail(ApiException e) {
        dismissLoading();
        if (vb != null) {
            pageNo = finishFailedPage(vb.getRoot(), pageNo);
        }
        if (e.shouldShowMessage()) {
            showNetError(e.getMessage());
        }
    }

    /**
     * Toasts the message, or the generic network tip when there is none.
     */
    public void showNetError(String msg) {
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? getString(R.string.net_toast_tip) : msg);
    }

    public int getColorRes(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    /**
     * Finishes every screen, e.g. before starting over at log-in.
     */
    public void removeALLActivity() {
        ActivityStack.getInstance().finishAll();
    }

    public void showSoftInputView(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Puts the page for pageNo into list. The first call hooks the screen's refresh layout:
     * pull-to-refresh reloads page 1 and load-more asks for the next page, both through initData.
     */
    public void initList(List list, PageBean pageBean, RecyclerView.Adapter adapter) {
        SmartRefreshLayout refreshLayout = findView(vb.getRoot(), SmartRefreshLayout.class);
        if (refreshLayout != null && !pagingWired) {
            pagingWired = true;
            refreshLayout.setOnRefreshListener(layout -> {
                pageNo = 1;
                initData();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                pageNo++;
                initData();
            });
        }
        showPage(vb.getRoot(), list, pageBean, adapter, pageNo);
    }

    /**
     * Page 1 replaces the list, later pages add to it. Loading more ends once the list holds
     * totalCount items or a page comes back empty; the no-data view shows for an empty list.
     */
    static void showPage(View root, List list, PageBean pageBean, RecyclerView.Adapter adapter, int pageNo) {
        List items = pageBean == null || pageBean.getItems() == null ? new ArrayList() : pageBean.getItems();
        if (pageNo <= 1) {
            list.clear();
        }
        list.addAll(items);
        adapter.notifyDataSetChanged();
        boolean end = items.isEmpty() || list.size() >= pageBean.getTotalCount();

        SmartRefreshLayout refreshLayout = findView(root, SmartRefreshLayout.class);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (end) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            }
        }
        NoDataView noDataView = findView(root, NoDataView.class);
        if (noDataView != null) {
            noDataView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The first view of the given class in the tree under view, depth first.
     */
    /**
     * Stops the root's refresh layout after a failed load. A failed load-more gives its page back,
     * so the returned pageNo asks for the same page again.
     */
    static int finishFailedPage(View root, int pageNo) {
        SmartRefreshLayout refreshLayout = findView(root, SmartRefreshLayout.class);
        if (refreshLayout != null) {
            if (refreshLayout.isLoading() && pageNo > 1) {
                pageNo--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        return pageNo;
    }

    static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Creates the presenter of every field marked @Inject or @InjectPresenter, declared on the
     * screen's class or a superclass below base, and attaches the screen to it.
     */
    static void injectPresenters(BaseView screen, Class<?> type, Class<?> base, List<BasePresenter> presenters) {
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class) && !field.isAnnotationPresent(InjectPresenter.class)) {
                    continue;
                }
                try {
                    Object presenter = field.getType().getDeclaredConstructor().newInstance();
                    if (presenter instanceof BasePresenter) {
                        ((BasePresenter) presenter).attachView(screen);
                        presenters.add((BasePresenter) presenter);
                    }
                    field.setAccessible(true);
                    field.set(screen, presenter);
                } catch (ReflectiveOperationException e) {
                    LogUtils.logError("cannot inject " + field + ": " + e);
                }
            }
        }
    }
}
