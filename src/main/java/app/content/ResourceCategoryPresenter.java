/*
 * Fetches resource categories through ApiClient and reports them to a PagedLoadListener view,
 * either as a flat list under one parent or as a two-level tree put together on the client. Each
 * callback first checks that a view is still attached and drops the result if not. Failures of
 * either request go to onNetError with the server code and message.
 */
package app.content;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ApiClient;
import base.BasePresenter;
import base.HttpObserver;
import app.mvp.view.PagedLoadListener;
import app.util.RxHelper;

public class ResourceCategoryPresenter extends BasePresenter<PagedLoadListener> {

    /**
     * Returns the server list unchanged, null or empty included; type and parentId go straight
     * into the request, and ClassListFragment passes an empty parentId for its first request.
     */
    public void loadCategories(int type, String parentId) {
        ApiClient.getService().getCategories(type, parentId).subscribe(new HttpObserver<HttpResult<List<ResourceCategoryBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ResourceCategoryBean>> result) {
                if (getView() == null) return;
                getView().execute(listener -> {
                    listener.onCategoriesLoaded(result.result);
                });
            }

            @Override
            public void onFailure(int code, String error) {
                if (getView() == null) return;
                getView().execute(listener -> listener.onNetError(code, error));
            }
        });
    }

    /**
     * Requests every category of a type and rebuilds the hierarchy: a null or empty result is
     * forwarded as-is, otherwise produce builds the tree and consume delivers it.
     */
    public void loadCategoryTree(int type) {
        ApiClient.getService().getCategoryTree(type).subscribe(new HttpObserver<HttpResult<List<ResourceCategoryBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ResourceCategoryBean>> result) {
                if (getView() == null) return;

                if (null == result.result || result.result.size() <= 0) getView().execute(listener -> {
                    listener.onCategoriesLoaded(result.result);
                });
                else RxHelper.subscribeAsync(new RxHelper.ValueSource<List<ResourceCategoryBean>>() {
                    @Override
                    public List<ResourceCategoryBean> produce() {
                        // 过滤掉非一级类的内容
                        List<ResourceCategoryBean> beans = new ArrayList<>();
                        for (int i = 0; i < result.result.size(); i++) {
                            // Top-level items are those whose parent id equals this constant
                            // string, and only they appear in the returned list.
                            if (result.result.get(i).getParentId().equals("00000000-0000-0000-0000-000000000000")) {
                                beans.add(result.result.get(i));
                            }
                        }

                        // 为一级类绑定子集内容
                        for (int i = 0; i < beans.size(); i++) {
                            // Each top-level item gets a fresh children list from a full scan of
                            // the result, so 3 top-level items over 30 results take 90
                            // comparisons. Items whose parent is itself a child match no top-level
                            // id and are left out of the tree.
                            List<ResourceCategoryBean> children = new ArrayList<>();
                            // 遍历一级数组 对应过滤结果， Id跟ParentId一致就放入子集
                            for (int y = 0; y < result.result.size(); y++) {
                                if (result.result.get(y).getParentId().equals(beans.get(i).getId())) {
                                    children.add(result.result.get(y));
                                }
                            }
                            beans.get(i).setChildren(children);
                        }
                        return beans;
                    }

                    @Override
                    public void consume(List<ResourceCategoryBean> beans) {
                        // Checked again because consume runs only after produce has finished, and
                        // the view may be gone by then.
                        if (getView() == null) return;
                        getView().execute(listener -> listener.onCategoriesLoaded(beans));
                    }
                });
            }

            @Override
            public void onFailure(int code, String error) {
                if (getView() == null) return;
                getView().execute(listener -> listener.onNetError(code, error));
            }
        });
    }
}
