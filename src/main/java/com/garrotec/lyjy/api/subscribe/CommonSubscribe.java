package com.garrotec.lyjy.api.subscribe;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.common.model.Subject;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ApiClient;
import app.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * The older screens' shared calls; they are the same requests as ApiClient's and go through it.
 */
public class CommonSubscribe {

    public static CommonSubscribe newInstance() {
        return new CommonSubscribe();
    }

    /**
     * The user's progress in each video of a course.
     */
    public Observable<HttpResult<List<CommonVideoRecord>>> getCourseRecord(BaseView view, String adminBaseResourceId) {
        return ApiClient.getInstance().getVideoRecords(view, adminBaseResourceId);
    }

    /**
     * The whole subject tree as a flat list.
     */
    public Observable<HttpResult<ArrayList<Subject>>> getSubjects() {
        return ApiClient.getInstance().getSubjects();
    }
}
