/*
 * Sends three independent API requests for the live tabs and passes each result to the attached
 * LoadView. Every request goes through ApiClient's service and ResponseTransformer, then to an
 * HttpObserver that is given the inherited disposables collection. On success, result.result goes
 * to the matching view hook; on failure, the code and message go to that call's own error hook.
 * The view is looked up only when the response arrives, so a screen that is gone by then gets
 * nothing.
 */
package live;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;
import com.garrotec.lyjy.ui.main.curriculum.model.TeachersAndDataBean;

import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;

import base.BasePresenter;
import base.HttpObserver;

import liveview.LoadView;

/**
 * The old home's live tabs: the coming live lessons, and the replays with their filters. (The
 * live detail and playback screens use app.mvp.presenter.LivePresenter.)
 */
public class LivePresenter extends BasePresenter<LoadView> {

    /**
     * type: the live courses' resource type filter ("99": every live course).
     */
    public void getLiveNear(String type) {
        ApiClient.getInstance().getApiService().getLiveNear(type)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<LiveNearBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<LiveNearBean> result) {
                        // ifPresent skips the hook when no view is held, so a response that lands
                        // after the view is released is dropped.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onLiveNearLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // Failures here go to onNetError, which LoadView forwards to onFailure
                        // unless the screen overrides it.
                        getViewRef().ifPresent(view -> view.onNetError(code, msg));
                    }
                });
    }

    /**
     * The teachers and days that have replays, for the filters.
     */
    public void getTeachersAndDates() {
        ApiClient.getInstance().getApiService().getReplayFilters()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<TeachersAndDataBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<TeachersAndDataBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onTeachersLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // onServerError also falls back to onFailure by default, so a screen can
                        // handle all three calls' errors in one place.
                        getViewRef().ifPresent(view -> view.onServerError(code, msg));
                    }
                });
    }

    /**
     * Empty filters match everything; startTime and endTime are days ("yyyy-MM-dd"), page is
     * 1-based.
     */
    public void getReplayList(String startTime, String endTime, String teacherName, String typeId, int page, int pageSize) {
        // A LinkedHashMap keeps insertion order, so anything iterating the parameters sees them in
        // the order they are put below, the same on every call.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("teacherName", teacherName);
        // typeId is sent under the key categoryId, not typeId.
        map.put("categoryId", typeId);
        // page and pageSize are boxed to Integer. For example, page 2 with pageSize 10 asks for
        // replays 11 to 20 of the filtered list.
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getInstance().getApiService().getReplayList(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<PageBean<ReplayBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<ReplayBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onReplayLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // onRequestError defaults to onFailure like the other error hooks.
                        getViewRef().ifPresent(view -> view.onRequestError(code, msg));
                    }
                });
    }
}
