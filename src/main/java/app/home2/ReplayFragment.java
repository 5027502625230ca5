/*
 * Shows a paged list of replays filtered by type, teacher and date, each chosen from a tag popup.
 * initObservers requests the type categories and the teacher and date lists, and their replies
 * fill the popups once each. loadData requests a replay page from the server with the current
 * filter strings plus pageIndex and pageSize from BaseFragment. Picking a tag resets pageIndex to
 * 1, updates one filter field, repeats both requests and hides the popup. onReplayLoaded hands
 * each page to bindPageData along with replayBeans, the list the adapter displays.
 */
package app.home2;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;
import com.garrotec.lyjy.ui.main.curriculum.model.TeachersAndDataBean;
import com.garrotec.lyjy.ui.main.home.model.TagBean;

import app.home.ReplayAdapter;

import app.popup.TagsPopup;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.binding.FragmentLiveOverBinding;

import app.content.ResourceCategoryPresenter;

import app.mvp.view.PagedLoadListener;

import liveview.LoadView;

import live.LivePresenter;

import java.util.ArrayList;
import java.util.List;

// 回放
public class ReplayFragment extends BaseFragment<FragmentLiveOverBinding> implements LoadView, PagedLoadListener {

    @Inject
    public LivePresenter livePresenter;
    @Inject
    public ResourceCategoryPresenter resourcePresenter;

    public TagsPopup mTypePopup, mTeacherPopup, mDataPopup;
    /**
     * Each list starts with one default tag, so size() == 1 means it has not yet been filled from
     * a reply; listS holds the types.
     */
    public List<TagBean> listT, listS, listD;//老师,类型,日期的数据
    /**
     * 老师名字
     */
    public String teacherName = "";
    /**
     * 开始时间
     */
    public String startTime = "";
    /**
     * 结束时间
     */
    public String endTime = "";
    /**
     * 类型
     */
    public String typeId = "";

    /**
     * Shared with replayAdapter in initView and passed to bindPageData on every page, so it is the
     * list the screen shows.
     */
    public List<ReplayBean> replayBeans;
    public ReplayAdapter replayAdapter;

    public static ReplayFragment newInstance() {
        return new ReplayFragment();
    }

    @Override
    public void initBinding() {
        this.binding = FragmentLiveOverBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onNetError(int code, String msg) {
    }

    @Override
    public void onServerError(int code, String msg) {
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Request errors go to BaseFragment's handleError with the message.
        handleError(msg);
    }

    @Override
    public void initObservers() {
        // 分类
        resourcePresenter.loadCategories(2, "");
        // 老师和时间
        livePresenter.getTeachersAndDates();
    }

    @Override
    public void loadData() {
        // Filters are sent as strings, empty for the default tags; every filter change sets
        // pageIndex back to 1 first.
        livePresenter.getReplayList(startTime, endTime, teacherName, typeId, pageIndex, pageSize);
    }

    @Override
    public void onLiveNearLoaded(LiveNearBean liveNearBean) {

    }

    @Override
    public void onTeachersLoaded(TeachersAndDataBean teachersBean) {

        // Teacher names carry no id, so the tag title itself later becomes teacherName. The size()
        // == 1 checks make repeated replies from initObservers leave already filled lists alone.
        if (teachersBean != null && teachersBean.getTeachers().length > 0 && listT.size() == 1) {
            for (int i = 0; i < teachersBean.getTeachers().length; i++) {

                TagBean bean = new TagBean();
                bean.title = teachersBean.getTeachers()[i];
                listT.add(bean);
            }
            mTeacherPopup.setTags(listT);
        }
        if (teachersBean != null && teachersBean.getDateTimes().length > 0 && listD.size() == 1) {
            for (int i = 0; i < teachersBean.getDateTimes().length; i++) {
                TagBean bean = new TagBean();
                // Keeps the text before the first 'T' as the tag title.
                bean.title = teachersBean.getDateTimes()[i].split("T")[0];
                listD.add(bean);
            }
            mDataPopup.setTags(listD);
        }


    }

    // 回放数据
    @Override
    public void onReplayLoaded(PageBean<ReplayBean> pageBean) {
        // bindPageData from BaseFragment receives the page together with the shared list and
        // adapter.
        bindPageData(replayBeans, pageBean, replayAdapter);
    }

    // 分类
    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> bean) {
        // Category ids become tag ids, which onCategorySelected copies into typeId.
        if (bean != null && bean.size() > 0 && listS.size() == 1) {
            for (int i = 0; i < bean.size(); i++) {

                TagBean tagBean = new TagBean();
                tagBean.id = bean.get(i).getId();
                tagBean.title = bean.get(i).getName();
                listS.add(tagBean);
            }
            mTypePopup.setTags(listS);
        }
    }

    // 事件接收
    @Override
    public void handleEventMsg(EventMessage eventMessage) {
        super.handleEventMsg(eventMessage);
        switch (eventMessage.type) {
            case ENTER_LIVE_DETAILS://进入直播详情页
                // String.valueOf turns null data into "null" instead of throwing; type is "0" on
                // this path.
                startActivity(new Intent(activity, LiveDetailsActivity.class)
                        .putExtra("AdminBaseResourceId", String.valueOf(eventMessage.data))
                        .putExtra("type", "0"));
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Created before the adapter below, so the adapter and bindPageData work on the same list.
        replayBeans = new ArrayList<>();

        {
            //类型
            listS = new ArrayList<>();
            TagBean typeBean = new TagBean();
            typeBean.setSelected(true);//选中就设为true
            // The empty id equals typeId's starting value, so picking the default type tag
            // restores the initial filter.
            typeBean.id = "";
            typeBean.title = "全部";
            listS.add(typeBean);
            mTypePopup = new TagsPopup(activity);
            // Type and date tags are laid out three per row; the teacher popup keeps the TagsPopup
            // defaults.
            mTypePopup.getTagsView().setSpanCount(3);
            mTypePopup.getTagsView().setHeight(33);
            mTypePopup.getTagsView().setBgNormal(getResources().getDrawable(R.drawable.bg_line_ee_5));
            mTypePopup.getTagsView().setGapBottom(10);
            mTypePopup.setTags(listS);
            mTypePopup.setOnDismissListener(() -> resetCategoryTag());
            mTypePopup.getTagsView().setOnSelectListener(
                    bean -> onCategorySelected(bean));
            //老师
            listT = new ArrayList<>();
            TagBean teacherBean = new TagBean();
            teacherBean.setSelected(true);//选中就设为true
            // This id is not read by onTeacherSelected, which uses only the tag title.
            teacherBean.id = "";
            teacherBean.title = "全部";
            listT.add(teacherBean);
            mTeacherPopup = new TagsPopup(activity);

            mTeacherPopup.setOnDismissListener(() -> resetTeacherTag());
            mTeacherPopup.setTags(listT);
            mTeacherPopup.getTagsView().setOnSelectListener(
                    bean -> onTeacherSelected(bean));
            //日期
            listD = new ArrayList<>();
            TagBean dateBean = new TagBean();
            dateBean.setSelected(true);//选中就设为true
            dateBean.title = "全部";
            listD.add(dateBean);
            mDataPopup = new TagsPopup(activity);
            mDataPopup.getTagsView().setSpanCount(3);
            mDataPopup.getTagsView().setHeight(33);
            mDataPopup.getTagsView().setBgNormal(getResources().getDrawable(R.drawable.bg_line_ee_5));
            mDataPopup.getTagsView().setGapBottom(10);
            mDataPopup.setOnDismissListener(() -> resetDateTag());
            mDataPopup.setTags(listD);
            mDataPopup.getTagsView().setOnSelectListener(
                    bean -> onDateSelected(bean));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        replayAdapter = new ReplayAdapter(getActivity(), replayBeans);
        binding.recyclerView.setAdapter(replayAdapter);
    }

    @Override
    public void onFailed(int code, String msg) {

    }

    @Override
    public void initData() {

        //无数据点击
        ClickUtils.onClickDebounced(binding.mNoDataView.getRetry(), v -> onRetryClick(v));

        //类型-更多
        ClickUtils.onClickDebounced(binding.mTextSelectViewType, v -> onCategoryMoreClick(v));

        //老师-更多
        ClickUtils.onClickDebounced(binding.mTextSelectViewTeacher, v -> onTeacherMoreClick(v));

        //日期-更多
        ClickUtils.onClickDebounced(binding.mTextSelectViewDate, v -> onDateMoreClick(v));


    }

    //无数据点击
    private void onRetryClick(View v) {
        // Retry repeats both the filter-list requests and the current page request.
        initObservers();
        loadData();
    }

    //类型-更多
    private void onCategoryMoreClick(View v) {
        binding.mTextSelectViewType.expand();
        mTypePopup.show(binding.mTextSelectViewType);
    }

    //老师-更多
    private void onTeacherMoreClick(View v) {
        binding.mTextSelectViewTeacher.expand();
        mTeacherPopup.show(binding.mTextSelectViewTeacher);
    }

    //日期-更多
    private void onDateMoreClick(View v) {
        binding.mTextSelectViewDate.expand();
        mDataPopup.show(binding.mTextSelectViewDate);
    }

    //类型-重置
    private void resetCategoryTag() {
        binding.mTextSelectViewType.collapse();
    }

    //类型-选择
    private void onCategorySelected(TagBean bean) {
        binding.mTextSelectViewType.setTv_title(bean.title);
        // Back to the first page so results for the new filter start over.
        pageIndex = 1;
        typeId = bean.id;
        // Re-requests the filter lists too; those replies change nothing once the lists are
        // filled, because of the size() == 1 checks.
        initObservers();
        loadData();
        mTypePopup.hide();
    }

    //老师-重置
    private void resetTeacherTag() {
        binding.mTextSelectViewTeacher.collapse();
    }

    //老师选择
    private void onTeacherSelected(TagBean bean) {
        pageIndex = 1;
        binding.mTextSelectViewTeacher.setTv_title(bean.title);
        // The default tag maps to an empty teacherName, the field's starting value, instead of its
        // own title.
        if (!"全部".equalsIgnoreCase(bean.title)) {
            teacherName = bean.title;
        } else {
            teacherName = "";
        }
        initObservers();
        loadData();
        mTeacherPopup.hide();
    }

    //日期-重置
    private void resetDateTag() {
        binding.mTextSelectViewDate.collapse();
    }

    //日期选择
    private void onDateSelected(TagBean bean) {
        binding.mTextSelectViewDate.setTv_title(bean.title);
        pageIndex = 1;
        if (!"全部".equalsIgnoreCase(bean.title)) {
            // Splits the title on '-': a title "x-y" gives startTime "x" and endTime "y". The
            // title must contain a '-', since index 1 is read.
            startTime = bean.title.split("-")[0];
            endTime = bean.title.split("-")[1];
        } else {
            // The default tag clears both bounds back to their starting empty values.
            startTime = "";
            endTime = "";
        }
        initObservers();
        loadData();
        mDataPopup.hide();
    }

}
