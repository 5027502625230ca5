package base;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;

import app.mvp.base.BaseView;
import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import mvp.DisposableManager;

/**
 * Receives one backend call. The owner given to the constructor keeps the subscription: a
 * CompositeDisposable or DisposableManager holds it, a Lifecycle (or a screen that has one)
 * cancels it on destroy. An HttpResult with success=false and any thrown error end in
 * onError(code, msg); callers override that hook or its other name, onFailure.
 */
public abstract class HttpObserver<T> implements Observer<T> {

    private CompositeDisposable disposables;
    private DisposableManager manager;
    private Lifecycle lifecycle;
    private Context context;
    private BaseView view;

    public HttpObserver(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public HttpObserver(DisposableManager manager) {
        this.manager = manager;
    }

    public HttpObserver(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public HttpObserver(Context context) {
        this.context = context;
        if (context instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) context).getLifecycle();
        }
    }

    public HttpObserver(BaseView view) {
        this.view = view;
        if (view instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) view).getLifecycle();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
        if (manager != null) {
            manager.add(d);
        }
        // Lifecycle observers may only be added on the main thread.
        if (lifecycle != null && Looper.myLooper() == Looper.getMainLooper()) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        d.dispose();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    @Override
    public void onNext(T t) {
        // Calls that did not pass ResponseTransformer still carry success=false in the envelope.
        if (t instanceof HttpResult && !((HttpResult) t).success) {
            HttpResult result = (HttpResult) t;
            onError(result.code, result.message);
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.from(e);
        LogUtils.logError("request failed: " + exception.getCode() + " " + exception.getMessage());
        onError(exception.getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    /**
     * Last of the failure hooks: with no override the owner shows the failure.
     */
    public void onFailure(int code, String msg) {
        if (view != null) {
            view.onFail(new ApiException(code, msg));
        } else if (context != null) {
            ToastUtils.showToast(context, msg);
        }
    }
}
