package base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import app.mvp.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters. The screen attaches itself on creation and detaches on destroy; calls
 * made through disposables are cancelled then, and answers that arrive later find no view
 * (getViewRef() and its other names return null).
 */
public class BasePresenter<V extends BaseView> {

    public V view;
    public Context context;
    public Lifecycle lifecycle;
    public CompositeDisposable disposables = new CompositeDisposable();

    private ViewRef<V> viewRef;

    public void attachView(V view) {
        this.view = view;
        this.viewRef = new ViewRef<>(view);
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        }
        if (view instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) view).getLifecycle();
        }
    }

    public void detachView() {
        disposables.clear();
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;
        view = null;
        context = null;
        lifecycle = null;
    }

    public ViewRef<V> getViewRef() {
        return viewRef;
    }

    // The presenters reach the view under these names too.
    public ViewRef<V> getView() {
        return viewRef;
    }

    public ViewRef<V> getViewHolder() {
        return viewRef;
    }

    public ViewRef<V> getViewDispatcher() {
        return viewRef;
    }

    public interface ViewAction<V> {
        void run(V view);
    }

    /**
     * A weak hold on the attached view; an action runs only while the view is still there.
     */
    public static class ViewRef<V> {
        private final WeakReference<V> ref;

        ViewRef(V view) {
            ref = new WeakReference<>(view);
        }

        public V get() {
            return ref.get();
        }

        public void ifPresent(ViewAction<V> action) {
            V view = ref.get();
            if (view != null) {
                action.run(view);
            }
        }

        // Other names the presenters use for ifPresent.
        public void dispatch(ViewAction<V> action) {
            ifPresent(action);
        }

        public void execute(ViewAction<V> action) {
            ifPresent(action);
        }

        void clear() {
            ref.clear();
        }
    }
}
