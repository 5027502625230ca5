/*
 * Builds request parameter maps for the exam and question-bank endpoints and hands each one to the
 * shared API service. Each method returns the resulting Observable after composing it with
 * ResponseTransformer.transform(). One instance is reached through getInstance, and it keeps no
 * state of its own. The methods read only their arguments, plus the user id from UserSession for
 * favorites. Some calls pass the map directly, while others first convert it with the inherited
 * toRequestBody. No method subscribes, so callers decide when a request runs.
 */
package app.api.repository;

import android.text.TextUtils;

import app.api.repository.ApiClient;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamInfoBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;
import com.garrotec.lyjy.ui.main.qb.model.LastExamLogInfo;
import com.garrotec.lyjy.ui.main.qb.model.PaperBuyedBean;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;
import com.garrotec.lyjy.ui.main.qb.model.QBDayLxBean;
import com.garrotec.lyjy.ui.main.qb.model.QBRecordBean;
import com.garrotec.lyjy.ui.main.qb.model.QbPageBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.UserSession;
import app.mvp.base.BaseView;

/**
 * Extending ResponseTransformer is what lets the unqualified toRequestBody calls below resolve,
 * while transform() is still called through the class name.
 */
public class ExamRepository extends ResponseTransformer {
    private ExamRepository() {
    }

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, normally
     * on the first getInstance call. The JVM runs class initialization once, so concurrent first
     * callers get the same object.
     */
    public static class InstanceHolder {
        public static ExamRepository instance = new ExamRepository();
    }

    public static ExamRepository getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * isAgain is sent under the key restart. startFavoriteExam sends the same two keys and differs
     * only in the endpoint it calls.
     */
    public Observable<HttpResult<ExamDetailBean>> startErrorBookExam(String id, boolean isAgain) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        params.put("restart", isAgain);
        return ApiClient.getInstance().getApiService().ExamStartErrorBookExam(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ExamDetailBean>> startFavoriteExam(String id, boolean isAgain) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        params.put("restart", isAgain);
        return ApiClient.getInstance().getApiService().ExamStartFavoriteExam(params).compose(ResponseTransformer.transform());
    }

    /**
     * Adds adminBaseResourceId alongside examId and restart, so this exam is identified by both
     * ids.
     */
    public Observable<HttpResult<ExamDetailBean>> startKnowledgeExam(String baseResId, String examId, boolean isAgain) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("adminBaseResourceId", baseResId);
        params.put("examId", examId);
        params.put("restart", isAgain);
        return ApiClient.getInstance().getApiService().ExamStartKS(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<Boolean>> submitAnswer(
            String answerId, String questionId, String answer,
            boolean showAnalysis, int elapsedInSecond) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Key strings go out exactly as written, including anwserLogId and userAnwser, so altering
        // their spelling or case changes which fields the request carries.
        params.put("anwserLogId", answerId);
        params.put("questionId", questionId);
        params.put("isViewAnalysis", showAnalysis);
        params.put("userAnwser", answer);
        // elapsedInSecond is only added when positive. A value of 0 or below leaves the key out
        // entirely instead of sending 0.
        if (elapsedInSecond > 0) {
            params.put("elapsedInSecond", elapsedInSecond);
        }
        return ApiClient.getInstance().getApiService().ExamSubmitAnswer(
                toRequestBody(params)
        ).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<LastExamLogInfo>> getLastExamLog(String categoryId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("categoryId", categoryId);
        return ApiClient.getInstance().getApiService().getLastExamLogInfo(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<QbPageBean>> getTotalStatistics2(BaseView view, String categoryId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The categoryId argument is sent under the key subjectId.
        params.put("subjectId", categoryId);
        return ApiClient.getInstance().getApiService().getTotalStatistics(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult> addFavorite(String id, String questionId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        params.put("questionId", questionId);
        // userId is read from UserSession at the moment of the call, not when the repository was
        // created.
        params.put("userId", UserSession.getUserId());
        return ApiClient.getInstance().getApiService().ExamAddFavorites(toRequestBody(params)).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<QBBean>>> getAnswerLogs() {
        return ApiClient.getInstance().getApiService().ExamAnswerLogById().compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PaperBuyedBean>> checkExamBought(String id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        return ApiClient.getInstance().getApiService().ExamCheckIsBuyed(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult> removeFavorite(String id, String questionId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        params.put("questionId", questionId);
        params.put("userId", UserSession.getUserId());
        return ApiClient.getInstance().getApiService().ExamDeleteFavorites(toRequestBody(params)).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<QBCollectBean>>> getErrorRecords(String categoryId, String pager) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Uses the capitalized keys CategoryId and PaperType, and sends pager under PaperType.
        // getFavoriteRecords sends the same pair to a different endpoint.
        params.put("CategoryId", categoryId);
        params.put("PaperType", pager);
        return ApiClient.getInstance().getApiService().ExamError(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<QBCollectBean>>> getFavoriteRecords(String categoryId, String pager) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("CategoryId", categoryId);
        params.put("PaperType", pager);
        return ApiClient.getInstance().getApiService().ExamFavorites(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ExamResultBean>> getExamSummary(String id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        return ApiClient.getInstance().getApiService().ExamGetSingleExamSummaryInfo(toRequestBody(params)).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ExamResultBean>> getSummaryExamSummary(String id, String categoryId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", id);
        // Sends CategoryId on top of the examId that getExamSummary sends, to a separate endpoint.
        params.put("CategoryId", categoryId);
        return ApiClient.getInstance().getApiService().ExamGetSummeryExamSummaryInfo(toRequestBody(params)).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ExamInfoBean>> getExamInfo(String id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The key here is the capitalized ExamId, unlike the examId used by the other exam calls
        // in this class.
        params.put("ExamId", id);
        return ApiClient.getInstance().getApiService().ExamInfo(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ExamResultBean>> getJudgment(String id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("anwserLogId", id);
        return ApiClient.getInstance().getApiService().ExamJudgment(toRequestBody(params)).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PageBean<QBBean>>> getExamPage(String categoryId, String typeId, int current, int size) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("PaperTypeId", typeId);
        params.put("CategoryId", categoryId);
        params.put("Sorting", "sort");
        // Converts the 1-based page number into an offset. For example, current 3 with size 20
        // gives (3 - 1) * 20 = 40, so items 41 to 60 are asked for; current 0 would give a
        // negative offset.
        params.put("SkipCount", (current - 1) * size);
        params.put("MaxResultCount", size);
        return ApiClient.getInstance().getApiService().ExamList(params).compose(ResponseTransformer.transform());
    }

    /**
     * Shares the ExamQueryChapter endpoint with getChaptersByType but never adds a paperType key.
     */
    public Observable<HttpResult<List<QBBean>>> getChapters(String categoryId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("CategoryId", categoryId);
        return ApiClient.getInstance().getApiService().ExamQueryChapter(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<QBBean>>> getChaptersByType(String categoryId, String paperType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("CategoryId", categoryId);
        // 注意：仅在明确传入且非空时携带 paperType
        if (!android.text.TextUtils.isEmpty(paperType)) {
            params.put("paperType", paperType);
        }
        return ApiClient.getInstance().getApiService().ExamQueryChapter(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<QBDayLxBean>> getDayChapters(String categoryId, String paperType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("CategoryId", categoryId);
        // Unlike getChaptersByType, paperType is always put, even when null or empty, because
        // LinkedHashMap accepts null values.
        params.put("paperType", paperType);
        return ApiClient.getInstance().getApiService().ExamQueryChapter2(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PageBean<QBRecordBean>>> getAnswerLogPage(String categoryId, String paperType, int current, int size) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("categoryId", categoryId);
        if (!android.text.TextUtils.isEmpty(paperType)) {
            params.put("paperType", paperType);
        }
        params.put("sorting", "sort");
        // Uses the same offset rule as getExamPage, but with lowercase keys and the map sent as a
        // request body. paperType is omitted when null or empty.
        params.put("skipCount", (current - 1) * size);
        params.put("maxResultCount", size);
        return ApiClient.getInstance().getApiService().ExamQueryExamAnswerLog(toRequestBody(params)).compose(ResponseTransformer.transform());
    }
}
