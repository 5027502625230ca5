package com.garrotec.lyjy.api.presenter;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import base.HttpObserver;

/**
 * Observer of the older screens, with protected hooks. It hands everything on to an HttpObserver
 * on the same context, so the subscription ends with the screen and failures arrive as code and
 * message just as for the newer screens.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private final HttpObserver<T> inner;

    public BaseObserver(Context context) {
        inner = new HttpObserver<T>(context) {
            @Override
            public void onSuccess(T t) {
                BaseObserver.this.onSuccess(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseObserver.this.onFailure(code, msg);
            }
        };
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
        inner.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        inner.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        inner.onError(e);
    }

    @Override
    public void onComplete() {
        inner.onComplete();
    }
}
