/*
 * Lets the user post a question with a subject tag, text and up to three images. initView builds
 * the tag grid; showSubjects fills it and selects the first tag, and setupImageGrid starts the
 * image list with an "add" placeholder tile. On submit, the tag and text are checked, then each
 * picked image is uploaded one at a time: onUploadSuccess stores the URL and starts the next
 * upload. After the last upload it calls submitQuestion, which sends three subject ids, the text
 * and the URLs joined by semicolons. The screen closes on success, and the loading indicator is
 * dismissed on errors.
 */
package com.garrotec.lyjy.ui.main.answering.activity;

import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.ui.base.BaseFileSelectActivity;
import com.garrotec.lyjy.ui.common.model.FileSelectBean;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.UploadFileBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.answering.model.CategoryListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;

import app.base.adapter.Inject;
import app.binding.ActivityPutQuestionBinding;
import app.comment.QuestionPresenter;
import app.course.adapter.ImageGridAdapter;
import app.dialog.IdentityVerifyDialog;
import app.mvp.presenter.SubjectPresenter;
import app.mvp.presenter.UploadPresenter;
import app.mvp.view.SubjectView;
import app.mvp.view.UploadView;
import app.answering.QuestionBankView;
import app.question.view.QuestionView;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.GalleryLauncher;
import app.util.ToastUtils;
import app.util.view.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布问答
 */
public class PutQuestionActivity extends BaseFileSelectActivity<ActivityPutQuestionBinding> implements SubjectView, QuestionView, UploadView, QuestionBankView {
    /**
     * Adapter for the tag grid; its items come from showSubjects, and selectedPosition decides
     * which row is drawn as selected.
     */
    public BaseQuickAdapter<Subject, BaseViewHolder> subjectAdapter;
    public List<Subject> subjects;
    //保存标签名称
    public List<String> subjectNames;
    //当前选中的标签位置
    public int selectedPosition = 0;
    //上传图片的预览
    public ImageGridAdapter imageAdapter;
    //图片地址
    public List<String> imagePaths;
    //上传的url地址
    public List<String> uploadedUrls;
    //保存待上传的图片
    public List<String> pendingPaths;
    //标签id 发布问题标签id
    public String subjectId = "";

    /**
     * Upper bound on the content length, enforced by the text watcher in initClick.
     */
    public int maxLength = 300;

    /**
     * Created on the first 5001 failure and reused after that, so only one dialog instance exists.
     */
    public IdentityVerifyDialog limitDialog;

    @Inject
    public SubjectPresenter subjectPresenter;
    @Inject
    public QuestionPresenter questionPresenter;
    @Inject
    public UploadPresenter uploadPresenter;


    @Override
    public void initClick() {

        // The title bar's right-hand text is the submit button; the click goes through a debounce
        // helper.
        ClickUtils.onClickDebounced(vb.titleBar.getTv_right(), this::onSubmitClick);

        vb.etContent.addTextChangedListener(new TextWatcher() {
            public int selectionStart;
            public int selectionEnd;
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can compare its length against
                // maxLength.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter shows the current length over a fixed 300, e.g. 12 characters give
                // "12/300".
                vb.tvContentLength.setText(String.valueOf(length + "/" + "300"));
                selectionStart = vb.etContent.getSelectionStart();
                selectionEnd = vb.etContent.getSelectionEnd();

                // When the text is longer than maxLength, the span from one character before the
                // cursor to the selection end is deleted. The text is then set again and the
                // cursor restored, clamped to the new length so it stays in range.
                if (lastText.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    vb.etContent.setText(s);
                    vb.etContent.setSelection(Math.min(tempSelection, vb.etContent.getText().length()));
                }
            }
        });
    }

    @Override
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Subjects are requested under the stored SP_SUBJECT_ID as parent. The same stored value
        // is sent again as the second id in submitQuestion.
        params.put("ParentId", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        params.put("IncludeSubject", true);
        subjectPresenter.loadSubjects(params);
    }


    @Override
    public void initView() {
        // Must exist before showSubjects runs, because that callback appends to this list.
        subjects = new ArrayList<>();
        vb.rvTags.setLayoutManager(new GridLayoutManager(mContext, 3));
        (subjectAdapter = new BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.item_tag) {
            @Override
            public void convert(BaseViewHolder helper, Subject item) {
                helper.setText(R.id.tvText, item.getName());
                // Only the row at selectedPosition gets the selected background and white text;
                // every other row is drawn as normal.
                if (selectedPosition != helper.getAdapterPosition()) {
                    helper.setBackgroundRes(R.id.tvText, R.drawable.bg_tag_normal);
                    helper.setTextColor(R.id.tvText, getResources().getColor(R.color.color_555555));
                } else {
                    helper.setBackgroundRes(R.id.tvText, R.drawable.bg_tag_select);
                    helper.setTextColor(R.id.tvText, getResources().getColor(R.color.white));
                }
            }

        }).setSpanSizeLookup(this::getSpanSize);
        // Saves the old position before updating it, so both the old and new rows are redrawn and
        // only one stays highlighted. The tapped tag's id becomes the id sent on submit.
        subjectAdapter.setOnItemClickListener((adapter1, view, position) -> {
            int temPosition = selectedPosition;
            selectedPosition = position;
            adapter1.notifyItemChanged(temPosition);
            adapter1.notifyItemChanged(selectedPosition);
            subjectId = subjectAdapter.getItem(position).getId();
        });
        vb.rvTags.setAdapter(subjectAdapter);
        setupImageGrid();
    }

    @Override
    public void initViewBinding() {
        vb = ActivityPutQuestionBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showSubjects(ArrayList<Subject> subjectList) {
        // Defaults subjectId to the first tag, which matches selectedPosition 0 being highlighted
        // before any tap.
        subjects.addAll(subjectList);
        if (subjects.size() > 0) {
            subjectId = subjects.get(0).getId();
        }
        subjectNames = new ArrayList<>();
        for (Subject subject : subjectList) {
            subjectNames.add(subject.getName());
        }
        subjectAdapter.setNewData(subjectList);
        vb.rvTags.setVerticalScrollBarEnabled(true);
        // Posted so the height adjustment runs after the grid has been laid out and has a measured
        // height.
        vb.rvTags.post(() -> adjustListHeight(subjectList));
    }

    @Override
    public void showSubjectsError(int errorCode, String errorMsg) {

    }

    @Override
    public void showUserSubject(UserSubject subject) {
    }

    @Override
    public void showUserSubjectError(int errorCode, String errorMsg) {

    }

    @Override
    public void onQuestionLoaded(QuestionListBean bean) {

    }

    @Override
    public void onAddSuccess()  {
        dismissLoading();
        ToastUtils.showToast(this, "添加成功！");
        finish();
    }


    @Override
    public void onQuestionError(int errorCode, String errorMsg) {
        dismissLoading();
        showNetError(errorMsg);
    }
    @Override
    public void onCategoriesLoaded(List<CategoryListBean> categoryListBean) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }
    @Override
    public void onFail(ApiException ex) {
        super.onFail(ex);
        dismissLoading();
        // A 5001 error code opens the identity verification dialog. Loading is dismissed first for
        // every failure.
        if (ex.getCode() == 5001) {
            if (limitDialog == null) {
                limitDialog = new IdentityVerifyDialog(mContext);
            }
            limitDialog.show();
        }
    }

    @Override
    public void onUploadSuccess(UploadFileBean result) {
        // Part of the sequential upload chain. The finished path is at the head of pendingPaths,
        // so its URL is added and the head is removed. The next head is uploaded, or, once the
        // queue is empty, the question is submitted.
        uploadedUrls.add(result.getUrl());
        pendingPaths.remove(0);
        if (pendingPaths.size() > 0) {
            uploadImage(pendingPaths.get(0));
        } else {
            submitQuestion();
        }
    }

    @Override
    public void onUploadError(int errorCode, String errorMsg) {
        dismissLoading();
        showNetError(errorMsg);
    }


    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        // Logs the file size in whole kilobytes using integer division, e.g. 2048 bytes gives 2KB.
        // The upload call passes the fixed argument 7.
        LogUtils.logInfo("上传图片path>>" + path + ">>" + (new File(path).length() / 1024) + "KB");
        uploadPresenter.uploadFile(path, 7);
    }

    public void submitQuestion() {
        String urls = "";
        StringBuilder urlsBuffer = new StringBuilder();
        // URLs are joined in upload order with ";" between them, e.g. ["a","b"] becomes "a;b".
        // With no uploads the string stays empty.
        if (uploadedUrls != null && uploadedUrls.size() > 0) {
            for (int i = 0; i < uploadedUrls.size(); i++) {
                urlsBuffer.append(uploadedUrls.get(i));
                if (i != uploadedUrls.size() - 1) {
                    urlsBuffer.append(";");
                }
            }
            urls = urlsBuffer.toString();
        }
        List<String> subIds = new ArrayList<>();
        // The three ids are sent in order: stored parent subject id, stored subject id, then the
        // tag picked on this screen.
        subIds.add(PrefsHelper.getStringValue("SP_SUBJECT_PARENT_ID"));
        subIds.add(PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        subIds.add(subjectId);
        questionPresenter.submit(subIds, vb.etContent.getText().toString(), urls);
    }

    public static int getMaxLength(PutQuestionActivity activity) {
        return activity.maxLength;
    }


    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(subjectId)) {
            ToastUtils.showToast(mContext, "请选择标签子");
            return;
        }
        if (TextUtils.isEmpty(vb.etContent.getText().toString())) {
            ToastUtils.showToast(mContext, "请填写问题内容");
            return;
        }
        showLoading();
        // imagePaths always holds real paths, plus an "add" tile when there are fewer than three.
        // A size over 1 therefore means at least one picked image. Those paths, without "add", are
        // queued and the first upload is started. Otherwise the question is submitted with no
        // images.
        if (imagePaths.size() > 1) {
            //上传图片
            pendingPaths = new ArrayList<>();
            uploadedUrls = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                if (!imagePaths.get(i).equals("add")) {
                    pendingPaths.add(imagePaths.get(i));
                }
            }
            uploadImage(pendingPaths.get(0));
        } else {
            submitQuestion();
        }
    }


    /**
     * The tag grid has three columns, and each tag's width depends on its name length: up to 6
     * characters takes 1 column, 7 to 15 takes 2, and longer names take all 3. For example, a
     * 10-character name spans 2 columns.
     */
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        Subject subject = subjectAdapter.getItem(position);
        if (subject.getName().length() <= 6) {
            return 1;
        } else     if (subject.getName().length() <= 15) {
            return 2;
        } else {
            return 3;
        }
    }

    private void adjustListHeight(ArrayList<Subject> subjects) {
        int height = vb.rvTags.getHeight();
        ViewGroup.LayoutParams params = vb.rvTags.getLayoutParams();
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Caps the grid at a quarter of the screen height when there are more than 9 tags or it is
        // already taller. For example, on a 2000px-tall display it is limited to 500px and
        // scrolls.
        if (subjects.size() > 9 || height > point.y / 4) {
            params.height = point.y / 4;
            vb.rvTags.setLayoutParams(params);
        }
    }

    public void setupImageGrid() {
        // 使用PrefsHelper读取全局开关状态
        boolean allowCustomerProfilePhoto = PrefsHelper.getBooleanDefaultTrue("allowCustomerProfilePhoto");
        // The picture grid is hidden when the stored flag is false. The flag defaults to true when
        // nothing is stored.
        vb.mRecyclerViewPic.setVisibility(allowCustomerProfilePhoto ? View.VISIBLE : View.GONE);

        pendingPaths = new ArrayList<>();
        imagePaths = new ArrayList<>();
        // The "add" entry is a placeholder tile that opens the gallery, not a file path. Submit
        // and click handling skip it by comparing against that string.
        imagePaths.add("add");
        imageAdapter = new ImageGridAdapter(mContext, imagePaths);
        imageAdapter.setOnItemClickListener(PutQuestionActivity.this::onImageClick);
        imageAdapter.setListener(PutQuestionActivity.this::removeImage);
        vb.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        vb.mRecyclerViewPic.setAdapter(imageAdapter);
    }

    private void onImageClick(int position) {
        // Tapping the placeholder opens the picker with the current selection. Tapping a picture
        // opens a preview at that position.
        if (imagePaths.get(position).equals("add")) {
            GalleryLauncher.checkPermissionThenOpen(mContext, selectedFiles);
        } else {
            GalleryLauncher.openPreview(mContext, selectedFiles, position);
        }
    }

    /**
     * Removes the entry at the same index from the selected files, the displayed paths and, when
     * present, the uploaded URLs. "add" is put back if it is missing, because removing one image
     * leaves room for another.
     */
    private void removeImage(int position) {
        selectedFiles.remove(position);
        imagePaths.remove(position);
        if (uploadedUrls != null && uploadedUrls.size() > position) {
            uploadedUrls.remove(position);
        }
        if (!imagePaths.contains("add")) {
            imagePaths.add("add");
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilesSelected(List<FileSelectBean> files) {
        // Rebuilds the displayed list from the whole selection. The "add" tile is appended only
        // while fewer than three images are shown.
        imagePaths.clear();
        for (int i = 0; i < files.size(); i++) {
            imagePaths.add(getSelectedPath(files.get(i)));
        }
        if (imagePaths.size() < 3) {
            imagePaths.add("add");
        }
        imageAdapter.notifyDataSetChanged();
    }
}
