/*
 * Lists the coursewares of the course taken from the host activity and, on a tap, either opens an
 * already downloaded copy or starts the download-and-view screen. initView fetches the course and
 * builds the adapter, initObservers fills it, and both the row tap and the button tap go through
 * downloadCourseWare. A file counts as downloaded when it exists at a path built from the resource
 * directory, an MD5 hash of its URL and its file name. convert builds the same path to label the
 * button and downloadCourseWare builds it to choose the action, so the two formulas must stay in
 * step.
 */
package app.course.detail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;
import event.EventType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.OfficeWebActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;

import app.base.adapter.BaseFragment;
import app.binding.HandoutBinding;
import app.dialog.DialogHelper;
import app.recycler.decoration.DividerDecoration;
import app.util.DensityUtil;
import app.util.FileStorage;
import app.util.FileUtils2;

import java.io.File;
import java.util.List;

public class CourseWareListFragment extends BaseFragment<HandoutBinding> {
    /**
     * Created in initView and null until then, so initObservers and both click handlers rely on
     * initView having run first.
     */
    public BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder> adapter;
    /**
     * Set from the host activity in initView; initObservers reads its courseware list into the
     * adapter.
     */
    public ComboCourseBean.GroupsDTO.CoursesDTO course;

    /**
     * Registered in initView as the child-click listener for btnOpen, so pressing the button acts
     * exactly like tapping the row.
     */
    private void onCourseWareItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        downloadCourseWare(adapter.getItem(position));
    }

    /**
     * Registered as the whole-row click listener; it does the same as the button handler above.
     */
    private void onCourseWareChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        downloadCourseWare(adapter.getItem(position));
    }

    @Override
    public void initObservers() {
        // The list replaces the adapter's data; when it is empty the empty_nodata layout set in
        // initView is shown instead.
        List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> courseWareList = course.getCourseWareList();
        adapter.setNewData(courseWareList);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initBinding() {
        binding = HandoutBinding.inflate(LayoutInflater.from(activity));
    }

    public final void downloadCourseWare(CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware courseware) {
        // An empty or null URL cannot name a file, so it goes to handleError with a fixed message
        // instead.
        if (!TextUtils.isEmpty(courseware.getUrl())) {
            // A copy already downloaded ("查看讲义") opens in the viewer over this list.
            String path = FileUtils2.getResDir(activity) + FileStorage.md5Hash(courseware.getUrl())
                    + "/" + FileStorage.getFileName(courseware.getUrl());
            if (new File(path).exists()) {
                // content carries the local path and content2 the source URL; HandoutsFragment
                // reads them in that order to show the viewer. Returning here skips the permission
                // request entirely.
                App.postEvent(new EventMessage(EventType.OPEN_VIEW_HANDOUTS, path, courseware.getUrl()));
                return;
            }
            // Without a local copy, write-storage permission is requested first, and
            // OfficeWebActivity is started only once it is granted.
            XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Any denial, including a permanent one where never is true, only
                            // shows a one-button dialog with a fixed message; nothing is opened.
                            DialogHelper.showTitledDialogOneButton(activity, "",
                                    "\u8bf7\u6253\u5f00\u8bbe\u7f6e\u5e76\u6388\u4e88\u672c\u5e94\u7528\u5b58\u50a8\u6743\u9650",
                                    null);
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Title and URL go over as extras. The list is not refreshed here; the
                            // DOWNLOAD_OFFICE_FILE_SUCCESS event in handleEventMsg redraws the
                            // rows so the labels catch up.
                            startActivity(new Intent(activity, OfficeWebActivity.class)
                                    .putExtra("PARAM_TITLE", courseware.getName())
                                    .putExtra("PARAM_CONTENT", courseware.getUrl()));
                        }
                    });
        } else {
            handleError("\u4e0b\u8f7d\u5730\u5740\u5f02\u5e38");
        }
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.DOWNLOAD_OFFICE_FILE_SUCCESS) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        // Any host other than ThirdVideoPlayerActivity is cast to ThirdDetailsActivity, so this
        // fragment may only be placed in one of these two activities.
        if (getActivity() instanceof ThirdVideoPlayerActivity) {
            course = ((ThirdVideoPlayerActivity) getActivity()).getCourse();
        } else {
            course = ((ThirdDetailsActivity) getActivity()).getCourse();
        }
        adapter = new BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder>(R.layout.item_activity_course_ware) {
            @Override
            public void convert(BaseViewHolder holder,
                    CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware courseware) {
                holder.setText(R.id.tvTitle, courseware.getName());
                // Rows are recycled, so every bind resets the download label and the btnOpen
                // listener before the existence check below may replace the label.
                holder.setText(R.id.btnOpen, "\u7acb\u5373\u4e0b\u8f7d").addOnClickListener(R.id.btnOpen);
                // an already downloaded file switches the button to viewing; OfficeWebActivity
                // keeps it in the resource dir
                String path = FileUtils2.getResDir(mContext) + FileStorage.md5Hash(courseware.getUrl())
                        + "/" + FileStorage.getFileName(courseware.getUrl());
                if (new File(path).exists()) {
                    holder.setText(R.id.btnOpen, "\u67e5\u770b\u8bb2\u4e49");
                }
            }
        };
        adapter.setOnItemChildClickListener(this::onCourseWareItemClick);
        adapter.setOnItemClickListener(this::onCourseWareChildClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        // Draws a 1 dp divider in #EEEEEE between rows, converted to pixels for the current screen
        // density.
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .color(Color.parseColor("#EEEEEE"))
                .size(DensityUtil.dp2px(activity, 1.0F))
                .build());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }
}
