package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.UploadFileBean;

import app.mvp.base.BaseView;

/**
 * A screen that uploads a file (an avatar, a question's photo, a signature) and gets its URL.
 */
public interface UploadView extends BaseView {

    void onUploadSuccess(UploadFileBean file);

    void onUploadError(int code, String msg);
}
