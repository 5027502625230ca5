/*
 * Lists every courseware item under every video of every chapter of a course, marks items already
 * saved on disk, and opens them on tap. A saved file goes to an in-page viewer through an event.
 * Any other item opens in OfficeWebActivity once the storage permission is granted. For an
 * unbought course, the user gets a purchase dialog or a toast instead. The course details come
 * from VideoDetailsActivity, or otherwise from VideoPlayActivity. The nested CourseWareFragment
 * hosts a list fragment and, on OPEN_VIEW_HANDOUTS, lays a DocumentViewFragment over it, with a
 * floating button that hides it again. A DOWNLOAD_OFFICE_FILE_SUCCESS event rebinds the list so
 * the button labels reflect newly saved files.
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.OfficeWebActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;

import app.base.adapter.BaseFragment;
import app.binding.HandoutBinding;
import app.dialog.DialogHelper;
import app.dialog.MessageDialog2;
import app.recycler.decoration.DividerDecoration;
import app.util.DensityUtil;
import app.util.FileStorage;
import app.util.FileUtils2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import app.binding.FragmentHandoutWarpperBinding;

public class CoursewareFragment extends BaseFragment<HandoutBinding> {
    /**
     * Stays null when the host had no course details, because initView returns before creating it.
     */
    public BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder> coursewareAdapter;
    public MessageDialog2 buyDialog;
    public CourseDetailsBean details;

    @Override
    public void loadData() {
    }

    @Override
    public void initBinding() {
        binding = HandoutBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {

    }


    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // The null check covers the early return in initView. Rebinding recomputes each row's
        // file-exists label.
        if (msg.type == EventType.DOWNLOAD_OFFICE_FILE_SUCCESS && coursewareAdapter != null) {
            coursewareAdapter.notifyDataSetChanged();
        }
    }
///////////////////////////////////////////////////////////////////////////
    // 初始化布局
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initView() {
        // Any host that is not VideoDetailsActivity is cast to VideoPlayActivity, so a third kind
        // of host throws ClassCastException.
        if (activity instanceof VideoDetailsActivity) {
            details = ((VideoDetailsActivity) activity).courseDetails;
        } else {
            details = ((VideoPlayActivity) activity).courseDetails;
        }
        // With no details, nothing is created: no adapter, no dialog and no listeners.
        if (details == null) return;
        (coursewareAdapter = new BaseQuickAdapter<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware, BaseViewHolder>(R.layout.item_activity_course_ware) {
            @Override
            public void convert(BaseViewHolder helper, CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware item) {
                helper.setText(R.id.tvTitle, item.getName());
                // The download label is set on every bind and then replaced when the file exists,
                // so a recycled row never keeps the other row's label.
                helper.setText(R.id.btnOpen, "立即下载").addOnClickListener(R.id.btnOpen);
                // Local path = resource dir + md5 of the URL + "/" + the file name FileStorage
                // takes from the URL. openCourseware builds the same path, so both must change
                // together or saved files stop being found.
                String path = FileUtils2.getResDir(mContext) + FileStorage.md5Hash(item.getUrl()) + "/" + FileStorage.getFileName(item.getUrl());

                if (new File(path).exists()) {
                    helper.setText(R.id.btnOpen, "查看讲义");
                }
            }
        }).setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        coursewareAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list library builds its empty view inside the bound RecyclerView, so binding has to
        // come before setEmptyView.
        coursewareAdapter.bindToRecyclerView(binding.recyclerView);
        coursewareAdapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.addItemDecoration(
                new DividerDecoration.Builder(activity)
                        .setColor(Color.parseColor("#EEEEEE"))
                        .setSize(DensityUtil.dp2px(activity, 1))
                        .build());
        binding.recyclerView.setAdapter(coursewareAdapter);
        buyDialog = new MessageDialog2(activity);
        buyDialog.setConfirmListener(() -> onBuyClick());
        // Flattens in chapter, then video, then courseware order. For example, two chapters whose
        // three videos have 2, 0 and 1 items give a list of 3.
        List<CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware> coursewareList = new ArrayList<>();
        for (int i = 0; i < details.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); i++) {
            CourseDetailsBean.CourseDetails.CourseChapter chapter = details.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(i);
            for (int j = 0; j < chapter.getAdminCourseVideo().size(); j++) {
                coursewareList.addAll(chapter.getAdminCourseVideo().get(j).getAdminCourseware());
            }
        }
        coursewareAdapter.setNewData(coursewareList);
    }

    @Override
    public void initData() {

    }

    private void onBuyClick() {
        // Orders the course by its organization resource id, with an empty second argument.
        ConfirmOrderActivity.start(activity, details.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId(),"");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware dto = coursewareAdapter.getItem(position);
        openCourseware(dto);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware dto = coursewareAdapter.getItem(position);
        openCourseware(dto);
    }

    public final void openCourseware(CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo.Courseware courseware) {
        // Ownership is checked before the URL, so an unbought course never reaches the download or
        // viewer paths.
        if (!details.isBuy()) {
            if(!PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
                buyDialog.show();
            } else {
                ToastUtils.showToast(activity, "您还未购买课程");
            }
        } else if (!TextUtils.isEmpty(courseware.getUrl())) {
            // A copy already downloaded ("查看讲义") opens in the viewer over this list.
            String path = FileUtils2.getResDir(activity) + FileStorage.md5Hash(courseware.getUrl()) + "/" + FileStorage.getFileName(courseware.getUrl());
            // The event carries the local path as content and the URL as content2.
            // CourseWareFragment reads them in that order. The return skips the permission
            // request.
            if (new File(path).exists()) {
                App.postEvent(new EventMessage(EventType.OPEN_VIEW_HANDOUTS, path, courseware.getUrl()));
                return;
            }
            // WRITE_EXTERNAL_STORAGE is requested before the web viewer opens with the item's name
            // and URL. A denial only shows a dialog asking the user to grant storage in settings;
            // the never flag is not used.
            XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            startActivity(new Intent(activity, OfficeWebActivity.class)
                                    .putExtra("PARAM_TITLE", courseware.getName())
                                    .putExtra("PARAM_CONTENT", courseware.getUrl())
                            );
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            DialogHelper.showTitledDialogOneButton(activity, "", "请打开设置并授予本应用存储权限", null);
                        }
                    });
        } else {
            // An empty or null URL for a bought course is reported through handleError rather than
            // opening anything.
            handleError("下载地址异常");
        }
    }

    /**
     * Wrapper that stacks a list fragment and a document viewer in the same flContent container
     * and switches between them.
     */
    public static class CourseWareFragment extends BaseFragment<FragmentHandoutWarpperBinding> {

        public CourseWareListFragment courseWareFragment;
        public DocumentViewFragment handoutFragment;

        @Override
        public void handleEventMsg(EventMessage msg) {
            super.handleEventMsg(msg);
            // The floating button becomes visible whenever a handout is shown, and it is the only
            // way back to the list.
            if (msg.type == EventType.OPEN_VIEW_HANDOUTS) {
                binding.fab.setVisibility(View.VISIBLE);
                // A viewer already added is reused: it loads the new file and is shown again.
                // Otherwise a new one receives the path and URL as arguments.
                if (handoutFragment != null && handoutFragment.isAdded()) {
                    handoutFragment.showFile((String) msg.content, (String) msg.content2);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                    transaction.show(handoutFragment);
                    transaction.commit();
                } else {
                    handoutFragment = new DocumentViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_CONTENT", (String) msg.content);
                    bundle.putString("PARAM_CONTENT2", (String) msg.content2);
                    handoutFragment.setArguments(bundle);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
                    // Uses add rather than replace, so the list fragment stays underneath with its
                    // state.
                    transaction.add(R.id.flContent, handoutFragment);
                    transaction.commit();
                }

            }
        }

        @Override
        public void initBinding() {
            binding = FragmentHandoutWarpperBinding.inflate(LayoutInflater.from(activity));
        }

        @Override
        public void initView() {
            // The list is always the first child in flContent; the viewer is added above it later.
            courseWareFragment = new CourseWareListFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            transaction.add(R.id.flContent, courseWareFragment);
            transaction.commit();
        }

        @Override
        public void initData() {
            binding.fab.setOnClickListener(this::hideHandouts);
        }

        private void hideHandouts(View view) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            // Hides rather than removes the viewer, so the next OPEN_VIEW_HANDOUTS reuses it. The
            // button is shown only after the viewer exists.
            transaction.hide(handoutFragment);
            transaction.commit();
            binding.fab.setVisibility(View.GONE);
        }

        @Override
        public void initObservers() {

        }

        @Override
        public void loadData() {

        }

    }
}
