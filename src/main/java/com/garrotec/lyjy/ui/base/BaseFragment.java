/*
 * Runs a tab through its lifecycle. onAttach keeps the host activity, onCreate injects presenters
 * into the shared list and registers for events, onCreateView builds vb by reflection, and
 * onViewCreated resets the per-view flags before the init hooks. onResume loads once per view, and
 * onDestroy undoes the event registration, the dialog and the presenters. pageNo is shared state:
 * the paging listeners change it before lazyLoadData, and onFail replaces it with what
 * BaseActivity.finishFailedPage returns.
 */
package com.garrotec.lyjy.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;
import app.mvp.base.BaseView;
import app.util.ToastUtils;

import base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the detail-page tabs. vb is inflated from the binding class given as VB; initView,
 * initClick and initData run once the view exists, and lazyLoadData the first time the tab is
 * resumed, i.e. shown. Presenters of marked fields are injected as in BaseActivity, and EventMsgs
 * arrive on the main thread in handleEventMsg.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseView {

    public FragmentActivity mContext;
    public VB vb;
    /**
     * The page to request next. Pull-to-refresh sets it to 1, load-more adds 1, and a failed
     * request swaps it for the value finishFailedPage gives back.
     */
    public int pageNo = 1;
    public int pageCount = 15;

    /**
     * Filled by injectPresenters in onCreate; every entry is detached and the list emptied in
     * onDestroy.
     */
    private final List<BasePresenter> presenters = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * True once lazyLoadData has run for the current view.
     */
    private boolean loaded;
    /**
     * Stops initList from setting the refresh listeners again each time it is called for the same
     * view.
     */
    private boolean pagingWired;

    public abstract void initView();

    public abstract void initClick();

    public abstract void initData();

    public abstract void lazyLoadData();

    public void handleEventMsg(EventMsg msg) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseFragment.class is passed as the bound and presenters as the list to collect into, so
        // onDestroy can later detach whatever was injected.
        BaseActivity.injectPresenters(this, getClass(), BaseFragment.class, presenters);
        // This registration is undone only in onDestroy, so it lasts through spans where the
        // fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed so the root gets its layout params, with attach false because
        // the returned view is attached by the fragment manager.
        vb = inflateBinding(inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view means the tab shows nothing yet; it loads again when next resumed.
        loaded = false;
        pagingWired = false;
        initView();
        initClick();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume after onViewCreated sets loaded and loads; coming back from
        // another screen resumes again with loaded true, so nothing reloads until a new view
        // resets the flag.
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The dialog is closed before super so it is not left on the window of a destroyed screen.
        dismissLoading();
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        handleEventMsg(msg);
    }

    /**
     * Calls VB's static inflate(LayoutInflater, ViewGroup, boolean), VB read from the subclass's
     * type arguments.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Climbs from the runtime class to the direct subclass of BaseFragment. Example: if A
        // extends B and B extends BaseFragment<FooBinding>, the loop stops at B and the type read
        // is FooBinding.
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseFragment.class) {
            c = c.getSuperclass();
        }
        // That subclass must name a concrete binding class as its first type argument; a type
        // variable there would fail the cast to Class.
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The null receiver works because inflate is static; attach is false for the same
            // reason as in onCreateView.
            return (VB) ((Class<?>) type)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside inflate, is rethrown
            // unchecked with the type named.
            throw new IllegalStateException("cannot inflate " + type, e);
        }
    }

    @Override
    public void showLoading() {
        // Closing any earlier dialog first means repeated calls replace the tracked dialog rather
        // than stack new ones.
        dismissLoading();
        // No dialog is shown before onAttach or while the activity is finishing.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next showLoading always starts
        // from a fresh one.
        loadingDialog = null;
    }

    @Override
    public void onFail(ApiException e) {
        dismissLoading();
        // vb stays null until onCreateView has run, so a failure before then leaves pageNo as it
        // is.
        if (vb != null) {
            pageNo = BaseActivity.finishFailedPage(vb.getRoot(), pageNo);
        }
        // The exception decides whether the user sees it at all.
        if (e.shouldShowMessage()) {
            showNetError(e.getMessage());
        }
    }

    /**
     * Toasts the message, or the generic network tip when there is none.
     */
    public void showNetError(String msg) {
        if (mContext != null) {
            // A null or empty message falls back to the generic net_toast_tip string.
            ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? mContext.getString(R.string.net_toast_tip) : msg);
        }
    }

    public void hideSoftInputView() {
        View focus = mContext == null ? null : mContext.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * As BaseActivity.initList; refresh and load-more go through lazyLoadData.
     */
    public void initList(List list, PageBean pageBean, RecyclerView.Adapter adapter) {
        // findView searches under the root; a screen without a SmartRefreshLayout skips the paging
        // wiring and only goes to showPage.
        SmartRefreshLayout refreshLayout = BaseActivity.findView(vb.getRoot(), SmartRefreshLayout.class);
        if (refreshLayout != null && !pagingWired) {
            pagingWired = true;
            // Example: on page 3 a refresh sets pageNo to 1 and reloads page 1; a load-more from
            // page 3 sets 4 and requests page 4.
            refreshLayout.setOnRefreshListener(layout -> {
                pageNo = 1;
                lazyLoadData();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                pageNo++;
                lazyLoadData();
            });
        }
        // Runs on every call, with the current pageNo, whether or not the listeners were wired
        // now.
        BaseActivity.showPage(vb.getRoot(), list, pageBean, adapter, pageNo);
    }
}
