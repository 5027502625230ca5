/*
 * Fetches the news category list, a single news item and paged news lists by building parameter
 * maps for the shared API service, using one instance from getInstance. The detail and page calls
 * compose with ResponseTransformer.transformWithView(view) and so take the caller's view. The
 * category call uses plain transform().
 */
package app.api.repository;

import app.api.repository.ApiClient;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.news.model.NewsBean;
import com.garrotec.lyjy.ui.news.model.NewsCategory;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.PrefsHelper;
import app.mvp.base.BaseView;

public class NewsRepository {

    private NewsRepository() {
    }

    public static class InstanceHolder {
        public static NewsRepository instance = new NewsRepository();
    }

    public static NewsRepository getInstance() {
        return InstanceHolder.instance;
    }

    public Observable<HttpResult<List<NewsCategory>>> getNewsCategories() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // An empty map is sent, so no parameters are added by this side.
        return ApiClient.getInstance().getApiService().getNews(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<NewsBean>> getNewsDetail2(BaseView view, String id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        return ApiClient.getInstance().getApiService().getNewsDetail(params).compose(ResponseTransformer.transformWithView(view));
    }

    public Observable<HttpResult<PageBean<NewsBean>>> getNewsPage(BaseView view,int type, int current, int size) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The category comes from the stored SP_SUBJECT_ID preference at call time, not from a
        // parameter. Results are ordered newest first, and page 2 with size 10 skips 10 items.
        params.put("CategoryId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        params.put("Type", type);
        params.put("Sorting", "creationTime desc");
        params.put("SkipCount", (current - 1) * size);
        params.put("MaxResultCount", size);
        return ApiClient.getInstance().getApiService().getNewsList(params).compose(ResponseTransformer.transformWithView(view));
    }
}
