/*
 * Callbacks delivering paged student records and paged student resources, each paired with its own
 * error callback that takes a code and message.
 */
package app.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import app.mvp.base.BaseView;

public interface RecordView extends BaseView {
    void showRecords(PageBean<StudentRecordBean> record);
    void showRecordError(int code, String message);

    void showResources(PageBean<StudentResourceBean> resources);
    void showResourceError(int code, String message);
}
