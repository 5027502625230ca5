package com.garrotec.lyjy.api.subscribe;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;

import app.api.repository.ResourceRepository;

import io.reactivex.Observable;

/**
 * The older combo screens' call; the same request as ResourceRepository's and made through it.
 */
public class ComboSubscribe {

    public static ComboSubscribe newInstance() {
        return new ComboSubscribe();
    }

    /**
     * The courses of one subject of a combo, in groups.
     */
    public Observable<HttpResult<ComboCourseBean>> organizationResourceGroupCourseDetail(String id, String subjectId) {
        return ResourceRepository.getInstance().getComboCourseDetail(id, subjectId);
    }
}
