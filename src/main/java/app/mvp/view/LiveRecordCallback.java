package app.mvp.view;

import app.mvp.base.BaseView;

/**
 * A list of live lessons the user can book or has attended: it is told to load again (e.g. after
 * a booking), that it has nothing to show, or a failure to show as a toast.
 */
public interface LiveRecordCallback extends BaseView {

    void onToastError(int code, String msg);

    default void reloadData() {
    }

    default void onEmptyState() {
    }
}
