/*
 * Lists the course resources found in a user's resources, expanding subscription entries into the
 * courses they include. initView takes the resource list from the CourseListFragment page at the
 * index given in the arguments and splits it: course entries go straight into includes, and
 * subscription entries go into resources. loadData then requests each subscription's included
 * courses one after another and merges every answer into includes, skipping ids that are already
 * there. The adapter draws from that same includes list. A concurrent variant sends all the
 * requests at once and removes duplicates by id after they finish.
 */
package cytalia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.cytalia.CytaLiaActivity;
import com.garrotec.lyjy.ui.main.cytalia.model.MyIncludeResourceBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyResourceBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import app.study.adapter.IncludeResourceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import base.HttpObserver;

import app.binding.FragmentListBinding;

import app.util.LogUtils;

import app.api.repository.ResourceRepository;
import app.course.home.CourseHomeFragment;
import app.base.adapter.BaseFragment;

/**
 * @description 订阅资源列表
 */
public class IncludeResourceFragment extends BaseFragment<FragmentListBinding> {
    /**
     * Built over the includes list itself, so loaded items appear by adding to includes and
     * calling notifyDataSetChanged.
     */
    public IncludeResourceAdapter adapter;
    /**
     * Rows shown on screen: entries converted by toIncludeBean first, then courses loaded from
     * subscriptions.
     */
    public List<MyIncludeResourceBean> includes = new ArrayList<>();
    /**
     * Subscription entries whose contained courses must still be fetched; each index becomes one
     * request.
     */
    public List<MyResourceBean.ResourcesDTO> resources = new ArrayList<>();
    public static IncludeResourceFragment newInstance(int contentIndex) {
        IncludeResourceFragment fragment = new IncludeResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", contentIndex);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 加载订阅
     *
     * @param position 分类项目
     */
    private ObservableSource createIndexSource(Integer position) throws Throwable {
        // The emitter is handed to loadIncludesForIndex, which emits a single list and completes
        // when the request answers.
        return Observable.create(emitter -> {

            loadIncludesForIndex(position, emitter);
        });
    }

    /**
     * 按 id 比较，用于去重
     */
    public static int compareById(MyIncludeResourceBean a, MyIncludeResourceBean b) {
        // Orders by id; the TreeSet in removeDuplicateIncludes treats two items with equal ids as
        // one element.
        return a.getId().compareTo(b.getId());
    }

    private void loadIncludesForIndex(Integer position, ObservableEmitter emitter) throws Throwable {
        MyResourceBean.ResourcesDTO resources = this.resources.get(position);


        ResourceRepository.getInstance().
                getIncludeCourseResources(resources.getId(), "").
                subscribe(new HttpObserver<HttpResult<List<MyIncludeResourceBean>>>(activity) {
                    @Override
                    public void onSuccess(HttpResult<List<MyIncludeResourceBean>> bean) {
                        List<MyIncludeResourceBean> data;
                        if (bean.result != null && bean.result.size() > 0) {


                            for (int i = 0; i < bean.result.size(); i++) {
                                //标注订阅关系
                                bean.result.get(i).setMgId(TextUtils.isEmpty(resources.getThirdId()) ? "" : resources.getMultiGroupId());
                                bean.result.get(i).setgId(resources.getAdminBaseResourceId());
                            }
                            data = bean.result;
                        } else {
                            data = new ArrayList<>();
                        }

                        // An empty or missing result still emits one empty list, so the consumer
                        // gets one item for every subscription.
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed request yields an empty list instead of an error, so the stream
                        // goes on past the failing subscription.
                        List<MyIncludeResourceBean> data = new ArrayList<>();
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                });


    }

    /**
     * 去重
     */
    private void removeDuplicateIncludes() throws Throwable {
        LogUtils.logInfo("去重前>>" + includes.size());
        // A TreeSet keyed by id keeps the first item seen for each id, and the rebuilt list comes
        // out in id order rather than arrival order. For example, arrivals with ids 7, 3, 7 leave
        // 3, 7.
        Set<MyIncludeResourceBean> uniqueIncludes = new TreeSet<>((a, b) -> compareById(a, b));
        uniqueIncludes.addAll(includes);
        includes.clear();
        includes.addAll(new ArrayList<>(uniqueIncludes));
        LogUtils.logInfo("去重后>>" + includes.size());
        adapter.notifyDataSetChanged();
        long end = System.currentTimeMillis();
        LogUtils.logInfo("end>>" + end);

        // Elapsed time since the loader that started this batch set loadStartTime.
        LogUtils.logInfo("用时>>" + (end - loadStartTime));
    }

    private void appendLoadedIncludes(Object obj) throws Throwable {
        // Null or empty lists are ignored; the cast relies on every source emitting a List of
        // include beans.
        if (obj != null && ((List<MyIncludeResourceBean>) obj).size() > 0) {
            includes.addAll(((List<MyIncludeResourceBean>) obj));
        }
    }

    /**
     * 同步加载订阅资源的所有课程资源
     *
     */
    private void loadIncludesForResource(int index, ObservableEmitter emitter) throws Throwable {
        // Sends the same request as loadIncludesForIndex, but also labels each loaded course with
        // the subscription's name as its parent.
        MyResourceBean.ResourcesDTO resourcesDTO = resources.get(index);
        LogUtils.logInfo("resourcesDTO.getName()>>" + resourcesDTO.getName());
        ResourceRepository.getInstance().
                getIncludeCourseResources(resourcesDTO.getId(), "").
                subscribe(new HttpObserver<HttpResult<List<MyIncludeResourceBean>>>(activity) {
                    @Override
                    public void onSuccess(HttpResult<List<MyIncludeResourceBean>> bean) {
                        List<MyIncludeResourceBean> data;
                        if (bean.result != null && bean.result.size() > 0) {

                            for (int i = 0; i < bean.result.size(); i++) {
                                //标注订阅关系

                                bean.result.get(i).setMgId(TextUtils.isEmpty(resourcesDTO.getThirdId()) ? "" : resourcesDTO.getMultiGroupId());
                                bean.result.get(i).setgId(resourcesDTO.getAdminBaseResourceId());
                                //标注父级名称
                                bean.result.get(i).setParentName(resourcesDTO.getName());
                            }
                            data = bean.result;
                        } else {
                            data = new ArrayList<>();
                        }
                        // Emitting and then completing here is what lets concatArray move on to
                        // the next subscription, so the requests run one at a time.
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<MyIncludeResourceBean> data = new ArrayList<>();
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                });
    }

    /**
     * 合并订阅课程资源
     */
    private void mergeIncludes(Object obj) throws Throwable {
        List<MyIncludeResourceBean> newList = (List<MyIncludeResourceBean>) obj;

        // An empty list adds nothing and skips the adapter refresh.
        if (newList.isEmpty()) {
            //订阅资源没有包含课程资源
            return;
        }
        LogUtils.logInfo(includes.size() + "，" + newList.size());
        //订阅资源去重
        for (int i = 0; i < includes.size(); i++) {

            // Each existing include removes at most the first new item with the same id. For
            // example, includes with ids A, B and a new list B, C leave only C to append, giving
            // A, B, C.
            for (int j = 0; j < newList.size(); j++) {
                if (includes.get(i).getId().equals(newList.get(j).getId())) {
                    newList.remove(j);
                    break;
                }

            }
        }
        if (newList.size() > 0) {
            includes.addAll(newList);
        }
        // Refreshed after every merged list, so the screen grows as each subscription answers.
        adapter.notifyDataSetChanged();
        long end = System.currentTimeMillis();
        LogUtils.logInfo("end>>" + end);
        LogUtils.logInfo("用时>>" + (end - loadStartTime));
        LogUtils.logInfo("" + includes.size());
    }

    @Override
    public void initObservers() {
    }

    /**
     * Start time of the latest load, read only by the timing logs.
     */
    public long loadStartTime = 0;

    @Override
    public void loadData() {
        // With no subscription entries nothing is fetched; the entries from splitResources are
        // already in includes.
        if (resources.size() > 0) {
            loadResourcesSequentially();
        }
    }

    @Override
    public void initBinding() {
        binding = FragmentListBinding.inflate(LayoutInflater.from(activity));
    }


    public void loadResourcesSequentially() {

        loadStartTime = System.currentTimeMillis();
        LogUtils.logInfo("start>>" + loadStartTime);

        // Holds one deferred source per subscription. Observable.create runs its body only on
        // subscription, so no request starts while the array is being built.
        Observable[] sources = new Observable[resources.size()];

        for (int i = 0; i < resources.size(); i++) {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int finalI = i;
            Observable source2 = Observable.create(emitter ->
                    {
                        loadIncludesForResource(finalI, emitter);
                    }
            );
            // 添加请求到数组
            sources[i] = source2;
        }

        // 使用 concatArray 串行执行所有请求

        Observable.concatArray(sources)
                .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程订阅

                .subscribe((obj) -> {
                    // Runs once for each subscription, in resource order, with that subscription's
                    // courses.
                    mergeIncludes(obj);
                });
    }

    /**
     * 同时加载所有订阅资源
     */
    public void loadResourcesConcurrently() {
        loadStartTime = System.currentTimeMillis();
        LogUtils.logInfo("start>>" + loadStartTime);
        // flatMap subscribes to every source at once, so lists arrive in response order.
        // Duplicates are allowed while appending and are removed in doFinally once the stream
        // ends.
        Observable.range(0, resources.size())
                .flatMap((itemIndex) -> {
                    // itemIndex 取值 0 到 resources.size() - 1
                    return createIndexSource(itemIndex);
                })
                .doFinally(() -> removeDuplicateIncludes())
                .subscribe((obj) -> appendLoadedIncludes(obj));
    }

    /**
     * 拆分
     */
    public void splitResources(List<MyResourceBean.ResourcesDTO> list) {
        // Types 1 and 2 become include rows at once; type 5 entries are held as subscriptions to
        // load later; any other type is dropped.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getResourceTypeEnum() == 1
                    || list.get(i).getResourceTypeEnum() == 2) {
                includes.add(toIncludeBean(list.get(i)));
            } else if (list.get(i).getResourceTypeEnum() == 5) {
                //订阅资源
                resources.add(list.get(i));
            }
        }
    }

    /**
     * 订阅资源转订阅课程资源
     */
    public MyIncludeResourceBean toIncludeBean(MyResourceBean.ResourcesDTO dto) {
        MyIncludeResourceBean bean = new MyIncludeResourceBean();
        // The admin base resource id becomes the row id, which is the value mergeIncludes and
        // compareById match against.
        bean.setId(dto.getAdminBaseResourceId());
        bean.setName(dto.getName());
        bean.setCoverPic(dto.getCoverPic());
        bean.setResourceTypeEnum(dto.getResourceTypeEnum());
        bean.setPublicTeacherDtos(dto.getPublicTeacher());
        // Progress fields are filled only when a study record exists; otherwise they keep the
        // bean's defaults.
        if (dto.getStudyRecord() != null) {
            bean.setLastModificationTime(dto.getStudyRecord().getLastModificationTime());
            bean.setStudyCount(dto.getStudyRecord().getCompleteCount());
            bean.setAllCount(dto.getStudyRecord().getCourseCount());
        }

        return bean;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        int contentIndex = getArguments().getInt("PARAM_CONTENT");
        // The host must be a CytaLiaActivity, and the page at contentIndex must be a
        // CourseListFragment, or these casts throw ClassCastException.
        CourseHomeFragment fragment = ((CytaLiaActivity) activity).getPresenter();
        // Returning here leaves resources empty, so loadData starts no request.
        if (fragment.getPages() == null) {
            //异常情况
            return;
        }
        splitResources(((CourseListFragment) fragment.getPages().get(contentIndex)).resources);

        adapter = new IncludeResourceAdapter(activity, includes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
