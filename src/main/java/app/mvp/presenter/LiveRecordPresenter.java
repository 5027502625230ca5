package app.mvp.presenter;

import app.mvp.view.LiveRecordCallback;

import base.BasePresenter;

/**
 * Held by the live-record list, which loads its rows through StudentRecordPresenter; this one
 * makes no call of its own.
 */
public class LiveRecordPresenter extends BasePresenter<LiveRecordCallback> {
}
