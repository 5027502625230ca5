/*
 * Declares the Retrofit calls to the backend: each one is a POST whose answer is wrapped in
 * HttpResult and delivered as an RxJava Observable. A request goes out only when its Observable is
 * subscribed, and each new subscription sends it again. Callers subscribe with HttpObserver, which
 * turns success=false or a thrown error into onError(code, msg) through ApiException. Calls that
 * take a RequestBody send it as the caller built it, outside the map-to-JSON rule.
 */
package com.garrotec.lyjy.api;

import com.garrotec.lyjy.im.model.ImTokenBean;
import com.garrotec.lyjy.pay.PayModel;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.ui.common.model.CheckIllegalWordBean;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.common.model.ExamPathBean;
import com.garrotec.lyjy.ui.common.model.LearningDowndload;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import com.garrotec.lyjy.ui.common.model.OrganizationBean;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.common.model.SignAgreement;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.ui.common.model.UploadFileBean;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.common.model.VersionInfoBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;
import com.garrotec.lyjy.ui.main.curriculum.model.TeachersAndDataBean;
import com.garrotec.lyjy.ui.main.cytalia.model.LiveCourseBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyIncludeResourceBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyResourceBean;
import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.HomeBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.SeachBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;
import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;
import com.garrotec.lyjy.ui.main.mine.model.MyCouponBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterInfoBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionBannerItem;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;
import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;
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
import com.garrotec.lyjy.ui.news.model.NewsBean;
import com.garrotec.lyjy.ui.news.model.NewsCategory;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's REST calls. Every path is api/ plus the method name; a map goes as the JSON body
 * with its keys exactly as the caller wrote them, a direct argument as a query parameter. The
 * stand-in server in stubs/backend answers on the same paths.
 */
public interface ApiService {

    // ---- courses (CourseRepository)

    @POST("api/CompleteVideo")
    Observable<HttpResult<String>> CompleteVideo(@Body Map<String, Object> map);

    /**
     * The result is a boxed Boolean; a result the server leaves out arrives as null, and unboxing
     * it then throws.
     */
    @POST("api/IsCollect")
    Observable<HttpResult<Boolean>> IsCollect(@Body Map<String, Object> map);

    /**
     * Same result type as getCourseVideo, so one observer type serves both calls; in this
     * declaration only the path differs.
     */
    @POST("api/getCourse")
    Observable<HttpResult<CourseDetailsBean>> getCourse(@Body Map<String, Object> map);

    /**
     * A bare list, not a PageBean, so the answer has no paging fields.
     */
    @POST("api/getPractice")
    Observable<HttpResult<List<PracticeBean>>> getPractice(@Body Map<String, Object> map);

    /**
     * Like getPractice, a bare list whose contents depend on the keys the caller puts in the map.
     */
    @POST("api/getTextual")
    Observable<HttpResult<List<TextualBean>>> getTextual(@Body Map<String, Object> map);

    @POST("api/getCourseVideo")
    Observable<HttpResult<CourseDetailsBean>> getCourseVideo(@Body Map<String, Object> map);

    /**
     * Paired with RemoveCourseCollect: both take a map body and return a String result, so one
     * observer type handles either direction.
     */
    @POST("api/AddCourseCollect")
    Observable<HttpResult<String>> AddCourseCollect(@Body Map<String, Object> map);

    @POST("api/RemoveCourseCollect")
    Observable<HttpResult<String>> RemoveCourseCollect(@Body Map<String, Object> map);

    /**
     * The path comes from the annotation, not the method name. Renaming the method keeps the
     * request the same, but the string must match the server's route exactly.
     */
    @POST("api/Seach")
    Observable<HttpResult<List<SeachBean>>> Seach(@Body Map<String, Object> map);

    /**
     * Sends no body; tenantId goes in the URL query, unlike the neighbouring calls that take a
     * map.
     */
    @POST("api/GetOrgResPic")
    Observable<HttpResult<ThirdOrganization>> GetOrgResPic(@Query("tenantId") String tenantId);

    /**
     * Returns a PageBean, while getTextualGroupCourse returns a CourseListBean; the two are not
     * interchangeable even though both take a map.
     */
    @POST("api/getGroupCourse")
    Observable<HttpResult<PageBean<GroupCourseBean>>> getGroupCourse(@Body Map<String, Object> map);

    @POST("api/getTextualGroupCourse")
    Observable<HttpResult<CourseListBean>> getTextualGroupCourse(@Body Map<String, Object> map);

    /**
     * UpdateStudyTime, CompleteVideo and addStudyRecord all post a map and return a String.
     */
    @POST("api/UpdateStudyTime")
    Observable<HttpResult<String>> UpdateStudyTime(@Body Map<String, Object> map);

    /**
     * The video address comes back as the bare String result, not inside a bean.
     */
    @POST("api/getRealVideoPath")
    Observable<HttpResult<String>> getRealVideoPath(@Body Map<String, Object> map);

    // ---- question bank (ExamRepository)

    @POST("api/ExamStartErrorBookExam")
    Observable<HttpResult<ExamDetailBean>> ExamStartErrorBookExam(@Body Map<String, Object> map);

    /**
     * One of three start calls, with ExamStartErrorBookExam and ExamStartKS, that return the same
     * ExamDetailBean, so one observer type handles any of them.
     */
    @POST("api/ExamStartFavoriteExam")
    Observable<HttpResult<ExamDetailBean>> ExamStartFavoriteExam(@Body Map<String, Object> map);

    @POST("api/ExamStartKS")
    Observable<HttpResult<ExamDetailBean>> ExamStartKS(@Body Map<String, Object> map);

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the encoding and content type; the
     * map-to-JSON rule does not apply.
     */
    @POST("api/ExamSubmitAnswer")
    Observable<HttpResult<Boolean>> ExamSubmitAnswer(@Body RequestBody body);

    @POST("api/getLastExamLogInfo")
    Observable<HttpResult<LastExamLogInfo>> getLastExamLogInfo(@Body Map<String, Object> map);

    /**
     * Returns a QbPageBean rather than the generic PageBean.
     */
    @POST("api/getTotalStatistics")
    Observable<HttpResult<QbPageBean>> getTotalStatistics(@Body Map<String, Object> map);

    /**
     * Raw HttpResult: there is no typed result, so callers learn only success, code and message.
     */
    @POST("api/ExamAddFavorites")
    Observable<HttpResult> ExamAddFavorites(@Body RequestBody body);

    /**
     * Takes no arguments, so the request has neither body nor query parameters.
     */
    @POST("api/ExamAnswerLogById")
    Observable<HttpResult<List<QBBean>>> ExamAnswerLogById();

    /**
     * The answer comes as a PaperBuyedBean, not as a bare Boolean like IsCollect's.
     */
    @POST("api/ExamCheckIsBuyed")
    Observable<HttpResult<PaperBuyedBean>> ExamCheckIsBuyed(@Body Map<String, Object> map);

    /**
     * The counterpart of ExamAddFavorites, with the same raw RequestBody and raw result.
     */
    @POST("api/ExamDeleteFavorites")
    Observable<HttpResult> ExamDeleteFavorites(@Body RequestBody body);

    /**
     * ExamError and ExamFavorites return the same List<QBCollectBean>, so one observer type fits
     * both.
     */
    @POST("api/ExamError")
    Observable<HttpResult<List<QBCollectBean>>> ExamError(@Body Map<String, Object> map);

    @POST("api/ExamFavorites")
    Observable<HttpResult<List<QBCollectBean>>> ExamFavorites(@Body Map<String, Object> map);

    @POST("api/ExamGetSingleExamSummaryInfo")
    Observable<HttpResult<ExamResultBean>> ExamGetSingleExamSummaryInfo(@Body RequestBody body);

    /**
     * This path is spelled exactly as written here and must match the server's route; apart from
     * the path, it is declared like ExamGetSingleExamSummaryInfo.
     */
    @POST("api/ExamGetSummeryExamSummaryInfo")
    Observable<HttpResult<ExamResultBean>> ExamGetSummeryExamSummaryInfo(@Body RequestBody body);

    @POST("api/ExamInfo")
    Observable<HttpResult<ExamInfoBean>> ExamInfo(@Body Map<String, Object> map);

    /**
     * Returns the same ExamResultBean as the two summary calls and, like them, takes a
     * RequestBody.
     */
    @POST("api/ExamJudgment")
    Observable<HttpResult<ExamResultBean>> ExamJudgment(@Body RequestBody body);

    /**
     * Paged, whereas ExamQueryChapter returns a bare list and ExamQueryChapter2 returns a
     * QBDayLxBean.
     */
    @POST("api/ExamList")
    Observable<HttpResult<PageBean<QBBean>>> ExamList(@Body Map<String, Object> map);

    /**
     * A bare list of QBBean, the same element type that ExamList pages and ExamAnswerLogById
     * lists.
     */
    @POST("api/ExamQueryChapter")
    Observable<HttpResult<List<QBBean>>> ExamQueryChapter(@Body Map<String, Object> map);

    /**
     * Takes the same map body as ExamQueryChapter but returns a different type, QBDayLxBean.
     */
    @POST("api/ExamQueryChapter2")
    Observable<HttpResult<QBDayLxBean>> ExamQueryChapter2(@Body Map<String, Object> map);

    /**
     * Paged like ExamList, but built from a RequestBody rather than a map.
     */
    @POST("api/ExamQueryExamAnswerLog")
    Observable<HttpResult<PageBean<QBRecordBean>>> ExamQueryExamAnswerLog(@Body RequestBody body);

    // ---- news (NewsRepository)

    @POST("api/getNews")
    Observable<HttpResult<List<NewsCategory>>> getNews(@Body Map<String, Object> map);

    @POST("api/getNewsDetail")
    Observable<HttpResult<NewsBean>> getNewsDetail(@Body Map<String, Object> map);

    /**
     * Pages NewsBean items; getNewsDetail returns a single NewsBean of the same type.
     */
    @POST("api/getNewsList")
    Observable<HttpResult<PageBean<NewsBean>>> getNewsList(@Body Map<String, Object> map);

    // ---- resources (ResourceRepository); getThirdVideoId also takes the caller's HashMap

    @POST("api/organizationResource")
    Observable<HttpResult<ComboDetailBean>> organizationResource(@Body Map<String, Object> map);

    /**
     * Returns a ComboCourseBean, whose nested CoursesDTO is also what getThirdCourse returns for a
     * single course.
     */
    @POST("api/organizationResourceGroupCourseDetail")
    Observable<HttpResult<ComboCourseBean>> organizationResourceGroupCourseDetail(@Body Map<String, Object> map);

    @POST("api/getMyResource")
    Observable<HttpResult<List<MyResourceBean>>> getMyResource(@Body Map<String, Object> map);

    /**
     * getMyResource and getIncludeCourseResource each return a bare list, not a page.
     */
    @POST("api/getIncludeCourseResource")
    Observable<HttpResult<List<MyIncludeResourceBean>>> getIncludeCourseResource(@Body Map<String, Object> map);

    /**
     * This signature is tied to the nesting inside ComboCourseBean; moving or renaming those inner
     * classes changes it.
     */
    @POST("api/getThirdCourse")
    Observable<HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO>> getThirdCourse(@Body Map<String, Object> map);

    /**
     * Despite the name, it returns a ThirdVideo bean, not a String.
     */
    @POST("api/getThirdVideoId")
    Observable<HttpResult<ThirdVideo>> getThirdVideoId(@Body Map<String, Object> map);

    // ---- account (UserRepository); sign(map) must give a Map<String, Object>

    @POST("api/getHome")
    Observable<HttpResult<HomeBean>> getHome(@Body Map<String, Object> map);

    /**
     * Returns a list, unlike AccountLoginOAuth's single UserBean, so an empty list is a possible
     * answer the caller has to check.
     */
    @POST("api/AccountLogin")
    Observable<HttpResult<List<UserBean>>> AccountLogin(@Body Map<String, Object> map);

    @POST("api/AccountLoginOAuth")
    Observable<HttpResult<UserBean>> AccountLoginOAuth(@Body Map<String, Object> map);

    /**
     * The phone number goes in the URL query; the raw result carries no typed payload.
     */
    @POST("api/AccountSendSmsCaptcha")
    Observable<HttpResult> AccountSendSmsCaptcha(@Query("phone") String phone);

    /**
     * Returns a TenantBean, the type UserSession.saveUser takes, so this answer can be stored as
     * the session directly.
     */
    @POST("api/GetStudentTenant")
    Observable<HttpResult<TenantBean>> GetStudentTenant(@Body Map<String, Object> map);

    /**
     * Register and AccountRegister share body and result types and differ only in path.
     */
    @POST("api/Register")
    Observable<HttpResult<UserBean>> Register(@Body Map<String, Object> map);

    @POST("api/AccountRegister")
    Observable<HttpResult<UserBean>> AccountRegister(@Body Map<String, Object> map);

    /**
     * Makes only the server call; the stored token stays until UserSession.clearUserData runs.
     */
    @POST("api/SignOut")
    Observable<HttpResult<String>> SignOut();

    /**
     * Also returns a TenantBean, so saveUser can store its answer the same way as
     * GetStudentTenant's.
     */
    @POST("api/WithCaptcha")
    Observable<HttpResult<TenantBean>> WithCaptcha(@Body Map<String, Object> map);

    /**
     * Takes no arguments; like SignOut, it leaves the locally stored session for the caller to
     * clear.
     */
    @POST("api/closeAccount")
    Observable<HttpResult<String>> closeAccount();

    @POST("api/getUserBySubject")
    Observable<HttpResult<UserSubject>> getUserBySubject();

    @POST("api/getMyCategoryResource")
    Observable<HttpResult<MyCategoryResourceBean>> getMyCategoryResource(@Body Map<String, Object> map);

    @POST("api/getOrganization")
    Observable<HttpResult<OrganizationBean>> getOrganization(@Body Map<String, Object> map);

    // ---- app.api.repository.ApiClient conveniences

    /** Keys: ParentId (its children; without it the whole tree), OnlyBuyed, IncludeSubject. */
    @POST("api/getSubjects")
    Observable<HttpResult<ArrayList<Subject>>> getSubjects(@Body Map<String, Object> map);

    /** Keys: categoryId, isHot, isAudition, type, skipCount, maxResultCount, sorting. */
    @POST("api/getUnifyCourseList")
    Observable<HttpResult<PageBean<UnifyCourse>>> getUnifyCourseList(@Body Map<String, Object> map);

    /**
     * Keyed by the same adminBaseResourceId that addStudyRecord sends in its body.
     */
    @POST("api/getVideoRecords")
    Observable<HttpResult<List<CommonVideoRecord>>> getVideoRecords(@Query("adminBaseResourceId") String adminBaseResourceId);

    @POST("api/getImToken")
    Observable<HttpResult<ImTokenBean>> getImToken();

    @POST("api/getPolyvConfig")
    Observable<HttpResult<PolyvConfig>> getPolyvConfig();

    /** 1 means paid. */
    @POST("api/queryPayStatus")
    Observable<HttpResult<Integer>> queryPayStatus(@Query("orderId") String orderId);

    @POST("api/submitPromotion")
    Observable<HttpResult<String>> submitPromotion(@Body Map<String, Object> map);

    /**
     * submitPromotion returns a String, while loadPromotion returns a WithdrawRecordBean; both
     * take a map.
     */
    @POST("api/loadPromotion")
    Observable<HttpResult<WithdrawRecordBean>> loadPromotion(@Body Map<String, Object> map);

    /**
     * The text goes in the query, which Retrofit URL-encodes, so long text makes a long URL.
     */
    @POST("api/checkIllegalWord")
    Observable<HttpResult<CheckIllegalWordBean>> checkIllegalWord(@Query("text") String text);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null parentId sends only
     * type.
     */
    @POST("api/getCategories")
    Observable<HttpResult<List<ResourceCategoryBean>>> getCategories(@Query("type") int type, @Query("parentId") String parentId);

    /**
     * type is an int, so it is always sent; 0 goes out as 0 and is not omitted.
     */
    @POST("api/getCategoryTree")
    Observable<HttpResult<List<ResourceCategoryBean>>> getCategoryTree(@Query("type") int type);

    // ---- ApiClient2 / ApiClient3

    @POST("api/getLiveDetails")
    Observable<HttpResult<LiveDetailsBean>> getLiveDetails(@Query("id") String id);

    /**
     * Both id and channel go in the query, and a null channel is left out of the URL.
     */
    @POST("api/getLiveUrl")
    Observable<HttpResult<LiveUrlBean>> getLiveUrl(@Query("id") String id, @Query("channel") String channel);

    @POST("api/getSystemDetails")
    Observable<HttpResult<SystemDetailsBean>> getSystemDetails(@Query("id") String id);

    /**
     * A null categoryId is dropped from the query rather than sent empty.
     */
    @POST("api/getLiveCourses")
    Observable<HttpResult<List<LiveCourseBean>>> getLiveCourses(@Query("categoryId") String categoryId);

    /**
     * All four values travel in the URL query rather than in a body; the raw result carries no
     * typed payload.
     */
    @POST("api/verifyIdentity")
    Observable<HttpResult> verifyIdentity(@Query("name") String name, @Query("idCard") String idCard,
                                          @Query("phone") String phone, @Query("code") String code);

    /**
     * Returns the same GetCommentBean type that addQuestionComment returns.
     */
    @POST("api/getComments")
    Observable<HttpResult<GetCommentBean>> getComments(@Query("id") String id);

    /** page is 1-based. */
    @POST("api/getDetailList")
    Observable<HttpResult<GetDetailListBean>> getDetailList(@Query("voiceId") String voiceId, @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    // ---- orders, payment, coupons, promotion (OrderRepository, PayOrderRepository, PayRepository,
    // RewardRepository, CouponRepository, ClassReferenceContainer)

    /** Keys: resourceId, activityId, couponId, groupPurchaseDetailId; gives the order id. */
    @POST("api/createOrder")
    Observable<HttpResult<String>> createOrder(@Body Map<String, Object> map);

    /** createOrder's keys plus multiGroup (the MultiGroup object). */
    @POST("api/createGroupOrder")
    Observable<HttpResult<String>> createGroupOrder(@Body Map<String, Object> map);

    /** Orders a product (payment type 4); gives the order id. */
    @POST("api/requestSmsCode")
    Observable<HttpResult<String>> requestSmsCode(@Query("id") String id);

    /**
     * A null argument is left out of the query, so either field can be sent alone.
     */
    @POST("api/updatePersonalInfo")
    Observable<HttpResult<String>> updatePersonalInfo(@Query("nickName") String nickName, @Query("headImg") String headImg);

    @POST("api/getPersonalInfo")
    Observable<HttpResult<PersonalBean>> getPersonalInfo();

    /**
     * keyword may be null; in that case only page and pageSize are sent.
     */
    @POST("api/getStudentRecords")
    Observable<HttpResult<PageBean<StudentRecordBean>>> getStudentRecords(@Query("keyword") String keyword, @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /** recordId is the resource type: 1 video, 2 live, 3 exam, 5 system. */
    @POST("api/getStudentResources")
    Observable<HttpResult<PageBean<StudentResourceBean>>> getStudentResources(@Query("recordId") int recordId, @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Returns one OrderBean, the same type that getOrderPage pages through.
     */
    @POST("api/getOrder")
    Observable<HttpResult<OrderBean>> getOrder(@Query("orderId") String orderId);

    /**
     * Takes no arguments; signAgreement later posts a ContractBean.
     */
    @POST("api/getSignAgreement")
    Observable<HttpResult<SignAgreement>> getSignAgreement();

    /**
     * payOrder and requestPayment take the same id and type but answer differently: a String here,
     * a PayModel there.
     */
    @POST("api/payOrder")
    Observable<HttpResult<String>> payOrder(@Query("id") String id, @Query("type") int type);

    /**
     * PayModel appears as a result type only in this call.
     */
    @POST("api/requestPayment")
    Observable<HttpResult<PayModel>> requestPayment(@Query("id") String id, @Query("type") int type);

    @POST("api/claim")
    Observable<HttpResult<String>> claim(@Query("productId") String productId);

    /**
     * All three parameters are ints, so each one is always in the query.
     */
    @POST("api/getMyCoupons")
    Observable<HttpResult<PageBean<MyCouponBean>>> getMyCoupons(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                @Query("usefulness") int usefulness);

    /**
     * Pages TeamMember items; a null name is left out of the query.
     */
    @POST("api/getPromotionRecords")
    Observable<HttpResult<PageBean<TeamMember>>> getPromotionRecords(@Query("name") String name, @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    // ---- start-up and main screen (StudyRecordPresenter, AdPresenter, MinePresenter, SubscribeHelper)

    /** The app's own version; the answer says whether the seed's is newer. */
    @POST("api/checkVersion")
    Observable<HttpResult<VersionInfoBean>> checkVersion(@Query("type") String type, @Query("versionName") String versionName,
                                                         @Query("versionCode") int versionCode);

    /** Ids of the subjects the user has bought. */
    @POST("api/getBuyedSubjects")
    Observable<HttpResult<List<String>>> getBuyedSubjects();

    /** Banners of one position (4 home, 5 old home). */
    @POST("api/getAdList")
    Observable<HttpResult<ADGetListBean>> getAdList(@Query("type") int type);

    /**
     * getPromoterInfo returns a PromoterBean, while getPromoterStats returns a PromoterInfoBean;
     * go by the result type, not the method name.
     */
    @POST("api/getPromoterInfo")
    Observable<HttpResult<PromoterBean>> getPromoterInfo();

    /** Keys: adminBaseResourceId, videoId, chapterId, studyTime, progressTime, totalTime. */
    @POST("api/addStudyRecord")
    Observable<HttpResult<String>> addStudyRecord(@Body Map<String, Object> map);

    /**
     * Called by SubscribeHelper.subscribe, whose callback receives this String result.
     */
    @POST("api/subscribeLive")
    Observable<HttpResult<String>> subscribeLive(@Query("liveVideoId") String liveVideoId);

    // ---- my area, promotion, materials (ChangePasswordPresenter, PopularizePresenter,
    // PromotionCenterPresenter, ExamPathPrestener, OrderPrestener, LearningDownloadPresenter,
    // CollectionPresenter)

    /** Keys: oldPassword, newPassword; ends the user's sessions. */
    @POST("api/AccountChangePassword")
    Observable<HttpResult<String>> AccountChangePassword(@Body Map<String, Object> map);

    @POST("api/getPromoterStats")
    Observable<HttpResult<PromoterInfoBean>> getPromoterStats();

    /** Keys: type (resource type, "" for all), categoryId ("" for all), page (1-based), pageSize. */
    @POST("api/getPosterList")
    Observable<HttpResult<PageBean<PosterBean>>> getPosterList(@Body Map<String, Object> map);

    @POST("api/applyPromoter")
    Observable<HttpResult<String>> applyPromoter();

    /**
     * A bare list of banners, not a PageBean.
     */
    @POST("api/getPromotionBanner")
    Observable<HttpResult<List<PromotionBannerItem>>> getPromotionBanner();

    /** The paper behind a question-bank resource (or a paper id). */
    @POST("api/GetExamPath")
    Observable<HttpResult<ExamPathBean>> GetExamPath(@Query("adminBaseResourceId") String adminBaseResourceId);

    /** status: "0" unpaid, "1" paid, "" all; page is 1-based. */
    @POST("api/getOrderPage")
    Observable<HttpResult<PageBean<OrderBean>>> getOrderPage(@Query("status") String status, @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /** Keys: categoryId, Title, SkipCount, MaxResultCount, onlyBuyed. */
    @POST("api/getLearningDownloads")
    Observable<HttpResult<PageBean<LearningDowndload>>> getLearningDownloads(@Body Map<String, Object> map);

    /**
     * The Boolean matches LearningDownloadView.onDownloadPermission; a null result cannot be
     * unboxed into that boolean.
     */
    @POST("api/checkDownloadPermission")
    Observable<HttpResult<Boolean>> checkDownloadPermission(@Query("id") String id);

    /**
     * Paged by page and pageSize only; both are ints and are always sent.
     */
    @POST("api/getCourseCollects")
    Observable<HttpResult<PageBean<MineCollectBean>>> getCourseCollects(@Query("page") int page, @Query("pageSize") int pageSize);

    // ---- Q&A (QuestionPresenter, QuestionDetailsPresenter, AnswerPresenter, ReplyPresenter,
    // presenter.CommentPresenter)

    @POST("api/getQuestionDetail")
    Observable<HttpResult<QuestionDetailsBean>> getQuestionDetail(@Query("id") String id);

    /** Likes the question or takes the like back (type 0: question); gives the like count. */
    @POST("api/likeQuestion")
    Observable<HttpResult<Integer>> likeQuestion(@Query("id") String id, @Query("type") int type);

    /** Keys: subjectIds (parent subject, subject, tag), questionText, imgUrl (";"-joined); gives the id. */
    @POST("api/addQuestion")
    Observable<HttpResult<String>> addQuestion(@Body Map<String, Object> map);

    /** The asker's follow-up. Keys: questionId, remark, imgUrl (a list, may be absent). */
    @POST("api/addQuestionReplay")
    Observable<HttpResult<String>> addQuestionReplay(@Body Map<String, Object> map);

    /** The answers under a question; page is 1-based. */
    @POST("api/getQuestionComments")
    Observable<HttpResult<GetListBean>> getQuestionComments(@Query("id") String id, @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /** Keys: questionId, commentText. */
    @POST("api/addQuestionComment")
    Observable<HttpResult<GetCommentBean>> addQuestionComment(@Body Map<String, Object> map);

    /** Keys: commentId, toId (the reply answered, or empty), commentText; gives the first page of replies. */
    @POST("api/addCommentReply")
    Observable<HttpResult<GetDetailListBean>> addCommentReply(@Body Map<String, Object> map);

    // ---- detail and order screens, uploads, Q&A lists, old home live tabs (ActivityPresenter,
    // presenter.OrderPresenter, ActivationPresenter, UploadPresenter, presenter.ExamPresenter,
    // live.LivePresenter)

    /** The resource's marketing activity (its coupons); null when it has none. */
    @POST("api/getActivityInfo")
    Observable<HttpResult<AcitivtyBean>> getActivityInfo(@Query("resourceId") String resourceId);

    /** The resource with its price and the user's unused coupons that fit it. */
    @POST("api/getResourceCoupons")
    Observable<HttpResult<CouponsBean>> getResourceCoupons(@Query("resourceId") String resourceId,
                                                          @Query("activityId") String activityId);

    /** Gives the user the course the code stands for; a code works once. */
    @POST("api/activateCode")
    Observable<HttpResult<String>> activateCode(@Query("code") String code);

    /** Keys: type (4 avatar, 7 question photo, 21 signature), fileName, content (base64). */
    @POST("api/uploadFile")
    Observable<HttpResult<UploadFileBean>> uploadFile(@Body Map<String, Object> map);

    /** Signs an order's agreement with the signer's details and signature (ziUrl). */
    @POST("api/signAgreement")
    Observable<HttpResult<ContractBean>> signAgreement(@Body ContractBean contract);

    /** Keys: subjectId, type (1 answered, 2 open, else all), keyword, mine, page (1-based), pageSize. */
    @POST("api/getQuestionList")
    Observable<HttpResult<QuestionListBean>> getQuestionList(@Body Map<String, Object> map);

    /** The teachers and days of the coming live lessons. */
    @POST("api/getLiveNear")
    Observable<HttpResult<LiveNearBean>> getLiveNear(@Query("type") String type);

    /**
     * Takes no arguments; the replays themselves come from getReplayList.
     */
    @POST("api/getReplayFilters")
    Observable<HttpResult<TeachersAndDataBean>> getReplayFilters();

    /** Keys: startTime, endTime (days), teacherName, categoryId, page (1-based), pageSize. */
    @POST("api/getReplayList")
    Observable<HttpResult<PageBean<ReplayBean>>> getReplayList(@Body Map<String, Object> map);
}
