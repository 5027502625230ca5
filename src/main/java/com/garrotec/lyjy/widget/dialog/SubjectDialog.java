/*
 * Lets the user pick a subject from a tree fetched from the server, shown in a three-column grid
 * inside a bottom sheet. Construction wires up the adapter and starts the fetch. initData groups
 * the response into parents with their children, caches each subject, expands every group and
 * seeds a default choice in preferences. Tapping a child stores its parent id, id and name in
 * PrefsHelper under fixed keys, tells the listener and closes the dialog. The default seeding
 * checks those same keys.
 */
package com.garrotec.lyjy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.api.presenter.BaseObserver;
import com.garrotec.lyjy.api.subscribe.CommonSubscribe;
import app.binding.ActivitySubjectBinding;
import app.adapter.SubjectTreeAdapter;
import com.garrotec.lyjy.ui.common.model.ExpandParent;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.Subject;
import app.util.SubjectPrefs;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import com.garrotec.lyjy.widget.recycleviewdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectDialog extends Dialog {

    Context mContext;
    ActivitySubjectBinding vb;
    SubjectTreeAdapter mAdapter;
    OnSelectResultListener onSelectResultListener;

    public SubjectDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public SubjectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        vb = ActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Height is 85% of the screen; a 2000 px tall screen, for example, gives 1700 px after the
        // int cast.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), (int) (ScreenUtils.getScreenHeight(mContext) * 0.85)));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        vb.titleBar.getIv_right1().setOnClickListener(v -> {
            dismiss();
        });
        init();
    }

    void init() {
        mAdapter = new SubjectTreeAdapter(new ArrayList<>());

        // parent rows (type 10) span the full row of 3 columns
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            int itemViewType = mAdapter.getItemViewType(position);
            return itemViewType == 10 ? 3 : 1;
        });
        // Only rows of type 20, whose items are ExpandSub objects wrapping a Subject, react; taps
        // on other row types do nothing. The three preference writes happen before the listener
        // runs, so the listener can read the new choice back from PrefsHelper.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemType = mAdapter.getItemViewType(position);
            if (itemType == 20) {
                ExpandSub ex = (ExpandSub) adapter.getItem(position);
                Subject subject = (Subject) ex.getData();
                PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", subject.getParentId());
                PrefsHelper.putStringValue("SP_SUBJECT_ID", subject.getId());
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", subject.getName());
                if (onSelectResultListener != null) {
                    onSelectResultListener.onSelectResult(subject.getId());
                }

                dismiss();
            }
        });
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adds 7dp of transparent spacing between the grid columns.
        vb.recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext).size(Utils.dp2px(mContext, 7f)).color(Color.TRANSPARENT).build());
        vb.recyclerView.setAdapter(mAdapter);
        getSubjects();
    }

    void getSubjects() {
        // The result arrives asynchronously. onFailure does nothing, so after a failed fetch the
        // grid stays empty and showDialog fetches again the next time it is called.
        CommonSubscribe.newInstance().getSubjects().subscribe(new BaseObserver<HttpResult<ArrayList<Subject>>>(mContext) {
            @Override
            protected void onSuccess(HttpResult<ArrayList<Subject>> hr) {
                initData(hr.result);
            }

            @Override
            protected void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * A subject whose parent id differs from the fixed string is filed under that parent in map;
     * the rest become top-level entries in list1. Every subject is also written to SubjectPrefs as
     * JSON keyed by its id. For example, A and D with the fixed parent id plus B and C under A
     * give list1 [A, D] and map {A: [B, C]}.
     */
    void initData(ArrayList<Subject> list) {

        List<Subject> list1 = new ArrayList<>();
        Map<String, List<Subject>> map = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            Subject subject = list.get(i);
            if (!subject.getParentId().equals("00000000-0000-0000-0000-000000000000")) {
                if (map.containsKey(subject.getParentId())) {
                    List<Subject> list2 = map.get(subject.getParentId());
                    list2.add(subject);
                } else {
                    List<Subject> list2 = new ArrayList<>();
                    list2.add(subject);
                    map.put(subject.getParentId(), list2);
                }
            } else {
                list1.add(subject);
            }
            SubjectPrefs.putStringValue(subject.getId(), new Gson().toJson(subject));
        }

        List<MultiItemEntity> subjects = new ArrayList<>();
        // Each top-level subject becomes an expandable row with its children as sub-rows. A
        // subject without children, such as D in the example, is left out of the grid entirely.
        for (int i = 0; i < list1.size(); i++) {
            Subject subject = list1.get(i);
            ExpandParent<Subject> expand = new ExpandParent<>();
            List<ExpandSub> body = new ArrayList<>();
            List<Subject> strings = map.get(subject.getId());
            if (strings != null && strings.size() > 0) {
                for (int j = 0; j < strings.size(); j++) {
                    Subject subject1 = strings.get(j);
                    ExpandSub sub = new ExpandSub(subject1);
                    body.add(sub);
                }
                expand.setSubItems(body);
                expand.setParent(subject);
                subjects.add(expand);
            }
        }

        // expandAll opens every group, so children show without an extra tap.
        mAdapter.setNewData(subjects);
        mAdapter.expandAll();

        // Sets a default only when no subject is stored yet: the first top-level subject and its
        // first child. Skipped when there is no top-level subject or the first one has no
        // child.
        if (list1.size() > 0 && map.get(list1.get(0).getId()) != null && TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {
            // In the example above, this stores A as the parent and B's id and name as the chosen
            // subject.
            PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", list1.get(0).getId());
            PrefsHelper.putStringValue("SP_SUBJECT_ID", map.get(list1.get(0).getId()).get(0).getId());
            PrefsHelper.putStringValue("SP_SUBJECT_NAME", map.get(list1.get(0).getId()).get(0).getName());
        }
    }

    /**
     * Refetches only when the adapter holds no rows, as after a failed or empty response, and then
     * shows the dialog whether or not the data has arrived.
     */
    public void showDialog() {
        if (mAdapter.getData().isEmpty()) {
            getSubjects();
        }
        show();
    }

    /**
     * Receives the id of the subject the user tapped, after it has been saved to preferences.
     */
    public interface OnSelectResultListener {
        void onSelectResult(String id);
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }
}
