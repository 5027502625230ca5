/*
 * Lists downloadable materials for one subject with keyword search, pull-to-refresh and load-more,
 * and lets the user open, re-open or delete them. initData sends the subject, keyword and paging
 * window to the presenter, and showDownloads or onFail update the adapter by reading the shared
 * pageNo. Opening a row takes two steps: selectedPosition is stored and the presenter checks
 * permission, then onDownloadPermission reads that position to start PdfShowActivity. The subject
 * switcher is built lazily: the first tap only asks downloadManager for bought subjects, and
 * onBoughtSubjects builds and shows the popup. When the CAN_DOWNLOAD_RES preference is true, row
 * and button taps show the contact dialog instead.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import app.util.view.BuySubjectPopupWindow;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.ApiConfig;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.PdfShowActivity;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.model.LearningDowndload;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;
import com.xuexiang.xaop.cache.XDiskCache;

import app.dialog.ContactServiceDialog;
import app.dialog.DialogHelper;

import app.recycler.decoration.DividerDecoration;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.LearnDownloadBinding;

import presenter.LearningDownloadPresenter;

import app.download.DownloadManager;

import app.util.SubjectPrefs;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.DensityUtil;

import app.base.adapter.Inject;

import app.view.LearningDownloadView;
import app.mvp.view.CourseListView;

public class ActivityLearningDownload extends BaseActivity<LearnDownloadBinding> implements LearningDownloadView, CourseListView {

    @Inject
    public LearningDownloadPresenter presenter;

    @Inject
    public DownloadManager downloadManager;

    public BaseQuickAdapter<LearningDowndload, BaseViewHolder> adapter;
    public BuySubjectPopupWindow subjectPopup;
    public String subjectId;
    public ActivityResultLauncher<Intent> pickSubjectLauncher;
    public String keyword = "";
    /**
     * Holds the row whose permission check is pending or last completed. It is -1 until a row is
     * tapped, and it is read again in onDownloadPermission and onResume.
     */
    public int selectedPosition = -1;


    @Override
    public void initViewBinding() {
        vb = LearnDownloadBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {
        vb.titleBarView.getTv_right().setOnClickListener(this::toggleSubjectPopup);
    }

    @Override
    public void initData() {
        HashMap<String, Object> instance = new HashMap<>();
        instance.put("categoryId", subjectId);
        instance.put("Title", keyword);
        // SkipCount and MaxResultCount form the page window. With pageNo 3 and a pageCount of 10,
        // rows 20 to 29 are requested.
        instance.put("SkipCount", (pageNo - 1) * pageCount);
        instance.put("MaxResultCount", pageCount);
        instance.put("onlyBuyed", true);
        presenter.loadDownloads(instance);
    }

    @Override
    public void initView() {

        vb.titleBarView.setTitle("我的资料");

        // The subject starts from the stored preference. Later changes update subjectId and the
        // title text, not the preference.
        subjectId = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        Drawable xialaDrawable = getResources().getDrawable(R.mipmap.icon_qhkm);
        xialaDrawable.setBounds(0, 0, ScreenUtils.dp2px(mContext, 13f), ScreenUtils.dp2px(mContext, 11f));
        vb.titleBarView.getTv_right().setCompoundDrawablePadding(ScreenUtils.dp2px(mContext, 5f));
        vb.titleBarView.getTv_right().setCompoundDrawables(null, null, xialaDrawable, null);
        vb.titleBarView.getTv_right().setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));

        vb.llSearch.setVisibility(View.VISIBLE);
        // Search, refresh, subject change and load-more all share pageNo. Resetting it to 1 makes
        // showDownloads replace the list.
        vb.btnSearch.setOnClickListener(view -> {
            keyword = vb.etSearch.getText().toString();
            pageNo = 1;
            initData();
        });
        vb.srLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            initData();
        });
        adapter = new BaseQuickAdapter<LearningDowndload, BaseViewHolder>(R.layout.item_activity_learning_download) {
            @Override
            public void convert(BaseViewHolder holder, LearningDowndload downdload) {
                holder.setText(R.id.tvTitle, downdload.getTitle());
                if (PrefsHelper.getBooleanValue("CAN_DOWNLOAD_RES")) {
                    // The child-click handler opens the contact dialog in this mode too.
                    holder.setText(R.id.btnOpen, "联系老师").addOnClickListener(R.id.btnOpen);
                } else {
                    // Sizes are divided by 1000, rounded up to two places, and stripped of
                    // trailing zeros. So 1500 gives "1.5KB" and 1234567 gives "1.24MB", while
                    // exactly 1000000 stays "1000KB" because only larger values switch to MB.
                    String size = new BigDecimal(downdload.getSize()).divide(new BigDecimal(1000)).setScale(2, 0).stripTrailingZeros().toPlainString() + "KB";
                    if (new BigDecimal(downdload.getSize()).compareTo(new BigDecimal(1000000)) > 0) {
                        size = new BigDecimal(downdload.getSize()).divide(new BigDecimal(1000000)).setScale(2, 0).stripTrailingZeros().toPlainString() + "MB";
                    }
                    holder.setText(R.id.btnOpen, "下载").setText(R.id.tvFileSize, String.format("未下载  %s", size)).addOnClickListener(R.id.btnOpen);
                    String downloadUrl = buildDownloadUrl(downdload.getId());
                    // The disk cache maps the download URL to a local file path. Any non-empty
                    // entry marks the row as downloaded, and deleting the file clears that entry.
                    if (!TextUtils.isEmpty((String) XDiskCache.getInstance().load(downloadUrl))) {
                        holder.setText(R.id.btnOpen, "打开").setText(R.id.tvFileSize, String.format("已下载  %s", size));
                    }
                }
            }
        };
        // Tapping the button runs the same flow as tapping the row in onItemClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (PrefsHelper.getBooleanValue("CAN_DOWNLOAD_RES")) {
                new ContactServiceDialog(mContext).show();
            } else {
                LearningDowndload learningDowndload = this.adapter.getItem(position);
                selectedPosition = position;
                presenter.checkDownloadPermission(learningDowndload.getId());
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), vb.rvList);
        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setEmptyView(R.layout.empty_nodata);
        vb.rvList.setPadding(0, 0, 0, 0);
        vb.rvList.addItemDecoration(new DividerDecoration.Builder(mContext).setColor(0).setSize(DensityUtil.dp2px(mContext, 13f)).build());
        vb.rvList.setAdapter(adapter);

        // Once registered, the launcher hands its result to onSubjectResult.
        pickSubjectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSubjectResult(result));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Offers deletion only when the cache holds a path for the row's URL. It returns true in every
     * case, so the long press is consumed.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        LearningDowndload item = this.adapter.getItem(position);
        String downloadUrl = buildDownloadUrl(item.getId());
        String filePath = (String) XDiskCache.getInstance().load(downloadUrl);
        if (!TextUtils.isEmpty(filePath)) {
            DialogHelper.showMessageDialog(mContext, "确认删除?", vv -> deleteDownloadFile(filePath, downloadUrl, adapter, position, vv));
        }
        return true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PrefsHelper.getBooleanValue("CAN_DOWNLOAD_RES")) {
            new ContactServiceDialog(mContext).show();
            return;
        }
        LearningDowndload item = this.adapter.getItem(position);
        selectedPosition = position;
        presenter.checkDownloadPermission(item.getId());
    }

    private void loadNextPage() {
        pageNo++;
        initData();
    }

    /**
     * The first tap only triggers the bought-subjects request. From onBoughtSubjects onward the
     * popup exists, and later taps toggle it.
     */
    private void toggleSubjectPopup(View view) {
        if (subjectPopup == null) {
            downloadManager.loadBoughtSubjects();
            return;
        }
        if (subjectPopup.isShowing()) {
            subjectPopup.dismiss();
        } else {
            subjectPopup.showAsDropDown(vb.titleBarView, 0, DensityUtil.dp2px(mContext, 1f));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onBuyStateChanged(Boolean hasBuy) {

    }

    private void onSubjectResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // On RESULT_OK, the returned intent must carry a JSON Subject under PARAM_CONTENT. Its
            // id replaces subjectId and page 1 is reloaded.
            String json = result.getData().getStringExtra("PARAM_CONTENT");
            Subject subject = new Gson().fromJson(json, Subject.class);
            subjectId = subject.getId();
            vb.titleBarView.getTv_right().setText(subject.getName());
            pageNo = 1;
            initData();
        }
    }

    @Override
    public void onBoughtSubjects(List<String> subjects) {
        // 更新用户已购科目
        PrefsHelper.putStringValue("sp_user_buyed_subject", String.join(",", subjects));
        // Subjects without a cached JSON entry in SubjectPrefs are skipped, so the popup can list
        // fewer subjects than were bought.
        List<Subject> subjectBeans = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            if (SubjectPrefs.contains(subjects.get(i))) {
                subjectBeans.add(new Gson().fromJson(SubjectPrefs.getStringValue(subjects.get(i)), Subject.class));
            }
        }
        BaseQuickAdapter<Subject, BaseViewHolder> adapter = new BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.item_pop_buy_subject, subjectBeans) {
            @Override
            public void convert(BaseViewHolder helper, Subject subject) {
                // The current subject is drawn in blue and the rest in grey. The icon is visible
                // only on the current subject's row.
                helper.setText(R.id.classname, subject.getName()).setTextColor(R.id.classname, Color.parseColor(subjectId.equals(subject.getId()) ? "#0384FC" : "#666666"));
                helper.setGone(R.id.ivIcon, subjectId.equals(subject.getId()));
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> onSubjectClick(adapter1, view, position));
        Rect outRect = new Rect();
        vb.getRoot().getWindowVisibleDisplayFrame(outRect);
        // The height fills the visible window below the title bar. For example, a 2000 px visible
        // frame with a 150 px title bar and 1 dp of 3 px gives 1847 px.
        int popupHeight = outRect.bottom - outRect.top - vb.titleBarView.getHeight() - DensityUtil.dp2px(mContext, 1f);// 弹窗高度要减去标题栏
        subjectPopup = new BuySubjectPopupWindow(mContext, WindowManager.LayoutParams.MATCH_PARENT, popupHeight);
        subjectPopup.showBuySubject(adapter, subjectBeans.size());
        subjectPopup.showAsDropDown(vb.titleBarView, 0, 0);
    }

    private void onSubjectClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking the current subject skips the reload but still refreshes the highlight and
        // closes the popup.
        if (!subjectId.equals(((Subject) adapter.getItem(position)).getId())) {
            Subject subject = (Subject) adapter.getItem(position);
            subjectId = subject.getId();
            vb.titleBarView.getTv_right().setText(subject.getName());
            pageNo = 1;
            initData();
        }
        adapter.notifyDataSetChanged();
        subjectPopup.dismiss();
    }

    @Override
    public void showDownloads(PageBean<LearningDowndload> result) {
        if (pageNo == 1) {
            adapter.setNewData(result.getItems());
            vb.srLayout.setRefreshing(false);
        } else {
            adapter.addData(result.getItems());
            adapter.loadMoreComplete();
        }
        // The list ends once pageNo times 15 reaches the total. For example, page 3 against a
        // total of 40 gives 45 >= 40.
        if (pageNo * 15 >= result.getTotalCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showStudyInfo(PersonalBean personalBean) {

    }

    @Override
    public void onDownloadPermission(boolean hasPermission) {
        // Without permission, only an error is shown. Otherwise the row at selectedPosition is
        // opened in PdfShowActivity with its download URL and a file name.
        if (!hasPermission) {
            showNetError("暂无下载权限,请联系客服.");
            return;
        }
        LearningDowndload downdload = adapter.getItem(selectedPosition);

        String filePathDir = DownloadUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        String downloadUrl = buildDownloadUrl(downdload.getId());
        // The file name is the id plus the title's extension: id "42" with title "notes.pdf" gives
        // "42.pdf". A title without a dot gives the id alone.
        String fileName = downdload.getId() + (downdload.getTitle().lastIndexOf(".") >= 0 ? downdload.getTitle().substring(downdload.getTitle().lastIndexOf(".")) : "");
        startActivity(new Intent(mContext, PdfShowActivity.class).putExtra("fileUrl", downloadUrl).putExtra("fileName", fileName));
    }

    /**
     * The same string is used as the disk cache key, so changing its form breaks the lookup of
     * entries already stored.
     */
    public String buildDownloadUrl(String id) {
        return ApiConfig.BASE_URL + "Data/Download?id=" + id;
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * Removes the file and its cache entry, then redraws the row so convert shows it as not
     * downloaded again. The adapter and position come from the long press.
     */
    public static void deleteDownloadFile(String filePath, String downloadUrl, BaseQuickAdapter adapter, int position, View v) {
        final File file = new File(filePath);
        file.delete();
        XDiskCache.getInstance().remove(downloadUrl);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onFail(ApiException e) {
        super.onFail(e);
        // A failure on page 1 just stops the refresh spinner. On later pages the adapter shows its
        // load-more failure state, and pageNo keeps its increment.
        if (pageNo == 1) {
            vb.srLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the last opened row on return, so its label re-reads the disk cache and can
        // switch from download to open.
        if (adapter != null && adapter.getItemCount() > 0) {
            if (selectedPosition >= 0) {
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }
}
