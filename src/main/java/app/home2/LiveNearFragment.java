/*
 * Lists upcoming live sessions and lets the user narrow them by teacher and by date through two
 * tag popups. Every fetch and every filter change calls getLiveNear with the same argument. The
 * full reply is then filtered on the client by CourseChapterUtil.filterLiveNearList, using
 * courseId and selectTitle as the filters. The teacher and date tag lists start with one default
 * tag each in initView and are filled from the first reply that carries data. Incoming event
 * messages either book a session through enterPresenter or open the details screen.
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
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearListBean;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;
import com.garrotec.lyjy.ui.main.curriculum.model.TeachersAndDataBean;
import com.garrotec.lyjy.ui.main.home.model.TagBean;

import app.home.LiveNearAdapter;

import app.popup.TagsPopup;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import app.util.CourseChapterUtil;
import app.util.ToastUtils;

import app.binding.FragmentLiveNearBinding;

import presenter.LiveEnterPresenter;
import app.mvp.view.LiveRecordCallback;

import live.LivePresenter;

import liveview.LoadView;

import java.util.ArrayList;
import java.util.List;

public class LiveNearFragment extends BaseFragment<FragmentLiveNearBinding> implements LoadView, LiveRecordCallback {


    @Inject
    public LivePresenter livePresenter;
    @Inject
    public LiveEnterPresenter enterPresenter;
    /**
     * Teacher filter: the id of the selected teacher tag, "0" for the default tag built in
     * initView.
     */
    public String courseId = "0";
    /**
     * Date filter: the title of the selected date tag, starting equal to the default tag's title.
     */
    public String selectTitle = "全部";
    public LiveNearAdapter liveAdapter;

    public TagsPopup mTeacherPopup;
    public TagsPopup mDataPopup;
    /**
     * Each list starts with only the default tag, so size() == 1 means it has not yet been filled
     * from a reply.
     */
    public List<TagBean> listT, listD;
    /**
     * Reused in initView for both default tags; afterwards it refers to the date default.
     */
    public TagBean tagBean;


    public static LiveNearFragment newInstance() {
        return new LiveNearFragment();
    }

    @Override
    public void initBinding() {
        this.binding = FragmentLiveNearBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onNetError(int code, String msg) {

    }

    @Override
    public void onServerError(int code, String msg) {

    }

    /**
     * 获取数据异常
     *
     * @param code
     * @param msg
     */
    @Override
    public void onToastError(int code, String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void initObservers() {

        // Runs at start and again from the retry view; the reply lands in onLiveNearLoaded.
        livePresenter.getLiveNear("99");

    }

    @Override
    public void loadData() {
    }

    @Override
    public void onLiveNearLoaded(LiveNearBean liveNearBean) {
        // The list is redrawn on every reply, while the tag lists are filled only once because of
        // the size() == 1 checks.
        showLiveNearList(liveNearBean);
        // Teacher ids become tag ids, which onTeacherTagSelected copies into courseId.
        if (liveNearBean.getTeachers() != null && liveNearBean.getTeachers().size() > 0 && listT.size() == 1) {
            for (int i = 0; i < liveNearBean.getTeachers().size(); i++) {

                TagBean bean = new TagBean();
                bean.id = liveNearBean.getTeachers().get(i).getId();
                bean.title = liveNearBean.getTeachers().get(i).getName();
                listT.add(bean);
            }
            mTeacherPopup.setTags(listT);
        }
        if (liveNearBean.getLiveDate() != null && liveNearBean.getLiveDate().length > 0 && listD.size() == 1) {
            for (int i = 0; i < liveNearBean.getLiveDate().length; i++) {
                TagBean bean = new TagBean();
                // Keeps the text before the first 'T', so a value "xTy" yields the tag title "x",
                // which selectTitle is later set to.
                bean.title = liveNearBean.getLiveDate()[i].split("T")[0];
                listD.add(bean);
            }
            mDataPopup.setTags(listD);
        }


    }

    @Override
    public void onTeachersLoaded(TeachersAndDataBean teachersBean) {

    }

    public final void showLiveNearList(LiveNearBean liveNearBean) {
        // Filtering happens here on the client, against the current courseId and selectTitle; a
        // null or empty result shows the empty view instead of the list.
        List<LiveNearListBean> data = CourseChapterUtil.filterLiveNearList(liveNearBean, courseId, selectTitle);
        if (data != null && data.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            // A new adapter is built for each result instead of updating an existing one.
            liveAdapter = new LiveNearAdapter(getActivity(), data);
            binding.recyclerView.setAdapter(liveAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRequestError(int code, String msg) {

    }

    @Override
    public void reloadData() {
        livePresenter.getLiveNear("99");
    }

    // 事件接收
    @Override
    public void handleEventMsg(EventMessage eventMessage) {
        super.handleEventMsg(eventMessage);
        switch (eventMessage.type) {
            case LIVE_IS_MAKE:// 开始预约和取消预约
                // data carries the live id as a String; the cast throws ClassCastException for any
                // other type.
                enterPresenter.makeAppointment((String) eventMessage.data);//直播Id
                break;

            case NEAR_LIVE_IN_DETAILS:
                Intent intent = new Intent(activity, LiveDetailsActivity.class);
                intent.putExtra("AdminBaseResourceId", (String) eventMessage.extra);
                // data "0" opens details as type "0" with no liveId; any other value opens type
                // "1" and is passed on as liveId. extra is the resource id in both cases.
                if ("0".equalsIgnoreCase((String) eventMessage.data)) {
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "1");
                    intent.putExtra("liveId", (String) eventMessage.data);
                }
                startActivity(intent);
                break;

            case LIVE_SELECT_DATE:
                // Received but not acted on.
                break;
        }
    }

    @Override
    public void initView() {
        //设置竖向排列
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        listT = new ArrayList<>();
        tagBean = new TagBean();
        tagBean.setSelected(true);//选中就设为true
        // "0" equals the initial courseId, so the default tag matches the starting filter.
        tagBean.id = "0";// 这里的id是courseId
        tagBean.title = "全部";
        listT.add(tagBean);
        mTeacherPopup = new TagsPopup(activity);
        // Dismissing a popup collapses its header view, undoing the expand done in the matching
        // more-click handler.
        mTeacherPopup.setOnDismissListener(() -> resetTeacherTag());
        mTeacherPopup.setTags(listT);
        mTeacherPopup.getTagsView().setOnSelectListener(
                bean -> onTeacherTagSelected(bean));


        listD = new ArrayList<>();
        tagBean = new TagBean();
        tagBean.setSelected(true);//选中就设为true
        // The date default has no id; only its title is used, and it equals selectTitle's starting
        // value.
        tagBean.title = "全部";
        listD.add(tagBean);
        mDataPopup = new TagsPopup(activity);
        // Date tags are laid out three per row with their own height, background and bottom gap;
        // the teacher popup keeps the TagsPopup defaults.
        mDataPopup.getTagsView().setSpanCount(3);

        mDataPopup.getTagsView().setHeight(33);

        mDataPopup.getTagsView().setBgNormal(getResources().getDrawable(R.drawable.bg_line_ee_5));
        mDataPopup.getTagsView().setGapBottom(10);
        mDataPopup.setOnDismissListener(() -> resetDateTag());
        mDataPopup.setTags(listD);
        mDataPopup.getTagsView().setOnSelectListener(
                bean -> onDateTagSelected(bean));
    }

    @Override
    public void onReplayLoaded(PageBean<ReplayBean> recordBean) {

    }


    @Override
    public void initData() {

        //老师-更多
        ClickUtils.onClickDebounced(binding.textSelectTeacher, v -> onTeacherMoreClick(v));

        //日期-更多
        ClickUtils.onClickDebounced(binding.textSelectDate, v -> onDateMoreClick(v));

        //无数据点击
        ClickUtils.onClickDebounced(binding.noDataView, v -> onRetryClick(v));

    }

    //无数据点击
    private void onRetryClick(View v) {
        // Retries by repeating the start-up request.
        initObservers();
    }

    //老师-更多
    private void onTeacherMoreClick(View v) {
        binding.textSelectTeacher.expand();
        mTeacherPopup.show(binding.textSelectTeacher);
    }

    //日期-更多
    private void onDateMoreClick(View v) {
        binding.textSelectDate.expand();
        mDataPopup.show(binding.textSelectDate);
    }

    private void resetTeacherTag() {
        binding.textSelectTeacher.collapse();
    }

    private void onTeacherTagSelected(TagBean bean) {
        // Only the filter changes before the refetch; showLiveNearList applies this id to the new
        // reply.
        courseId = bean.id;
        binding.textSelectTeacher.setTv_title(bean.title);
        livePresenter.getLiveNear("99");
        mTeacherPopup.hide();
    }

    private void resetDateTag() {
        binding.textSelectDate.collapse();
    }

    private void onDateTagSelected(TagBean bean) {
        binding.textSelectDate.setTv_title(bean.title);
        // The tag title itself is the date filter passed to filterLiveNearList on the next reply.
        selectTitle = bean.title;
        livePresenter.getLiveNear("99");
        mDataPopup.hide();
    }

}
