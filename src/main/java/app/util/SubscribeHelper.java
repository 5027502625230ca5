package app.util;

import android.content.Context;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;

import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;

import base.HttpObserver;

/**
 * One-shot calls made from list rows and the main screen: saving where the user is in a video,
 * and booking a live lesson. The callback hears only of success.
 */
public class SubscribeHelper {

    public interface Callback {
        void onResult(Object result);
    }

    /**
     * Gives the callback the course's id, which its study records are read by. Nothing is sent
     * for a guest, and a failure is only logged: the next save carries the same progress.
     */
    public static void addStudyRecord(Context context, VideoBean video, Callback callback) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("adminBaseResourceId", video.getAdminBaseResourceId());
        params.put("videoId", video.getVideoId());
        params.put("chapterId", video.getChapterId());
        params.put("studyTime", video.getStudyTime());
        params.put("progressTime", video.getProgressTime());
        params.put("totalTime", video.getTotalTime());
        ApiClient.getInstance().getApiService().addStudyRecord(params).compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<String>>(context) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        callback.onResult(result.result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.logError("addStudyRecord: " + code + " " + msg);
                    }
                });
    }

    /**
     * Books the live lesson for the user; a failure is shown as a toast.
     */
    public static void subscribe(Context context, String liveVideoId, Callback callback) {
        ApiClient.getInstance().getApiService().subscribeLive(liveVideoId).compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<String>>(context) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        callback.onResult(result.result);
                    }
                });
    }
}
