/*
 * Shows a bottom sheet, 85% of the screen height, that lists subjects in a three-column grid
 * grouped under their top-level parents. The constructor builds the grid and requests the subject
 * list at once. bindSubjects groups children by parent id, caches every subject as JSON in
 * SubjectPrefs and fills the adapter. Tapping a child saves its parent id, id and name to
 * PrefsHelper, notifies the listener and dismisses. refreshAndShow retries the load only while the
 * adapter is still empty.
 */
package app.dialog;

import app.util.ScreenUtils;
import app.util.PrefsHelper;
import app.util.SubjectPrefs;
import app.adapter.SubjectTreeAdapter;
import app.api.repository.ApiClient;
import app.binding.ActivitySubjectBinding;
import app.recycler.decoration.DividerDecoration2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.ExpandParent;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.HttpObserver;

//科目选择弹窗
public class SubjectPickerDialog extends Dialog {

    public ActivitySubjectBinding binding;
    public SubjectTreeAdapter adapter;
    public OnSubjectSelectedListener listener;
    public Context context;

    public interface OnSubjectSelectedListener {
        void onSubjectSelected(String subjectId);
    }

    public SubjectPickerDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public SubjectPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = ActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full width and 85% of the screen height; a 2000 px tall screen gives a 1700 px sheet.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this.context), (int) (ScreenUtils.getScreenHeight(this.context) * 0.85)));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The title bar's right icon is the only control that closes the sheet.
        binding.titleBar.getIv_right1().setOnClickListener(this::onCloseClick);

        // The network request starts during construction, before show is ever called.
        initList();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    //初始化科目树
    public void initList() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
        adapter = new SubjectTreeAdapter(new ArrayList<>());
        // Type 10 rows take all three spans, so each header row fills a whole line; every other
        // row takes one of the three columns.
        adapter.setSpanSizeLookup((gridLayoutManager, position) ->//根据不同类型 设置不同size
                adapter.getItemViewType(position) == 10 ? 3 : 1);

        adapter.setOnItemClickListener((adapter1, view, position) -> {//科目作为选中状态 ：subject-id
            // Only type 20 rows are subjects that can be chosen; taps on any other row are
            // ignored.
            if (adapter.getItemViewType(position) == 20) {
                // Each child row wraps a Subject in ExpandSub, and getData returns that Subject.
                Subject bean = (Subject) ((ExpandSub) adapter1.getItem(position)).getData();
                // bindSubjects reads SP_SUBJECT_ID to decide whether to pick a default, so
                // choosing a subject here stops any later default.
                PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", bean.getParentId());
                PrefsHelper.putStringValue("SP_SUBJECT_ID", bean.getId());
                PrefsHelper.putStringValue("SP_SUBJECT_NAME", bean.getName());
                if (listener != null) {
                    listener.onSubjectSelected(bean.getId());
                }
                // Dismiss comes after the listener call, so the listener runs while the sheet is
                // still showing.
                dismiss();
            }
        });

        binding.recyclerView.setLayoutManager(mLayoutManager);//设置3列
        // Adds a 7dp gap between items, converted to pixels for this context.
        binding.recyclerView.addItemDecoration(
                new DividerDecoration2.Builder(context)
                        .spacing(Utils.dp2px(context, 7.0F))
                        .height(0)
                        .build());//间隔
        binding.recyclerView.setAdapter(adapter);
        loadSubjects();
    }


    /**
     * 加载科目数据
     */
    public void loadSubjects() {
        // onError is empty, so a failed load leaves the grid unchanged and only refreshAndShow
        // retries it.
        ApiClient.getService().getSubjects().subscribe(new HttpObserver<HttpResult<ArrayList<Subject>>>(context) {

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(HttpResult<ArrayList<Subject>> t) {

                bindSubjects(t.result);
            }

        });
    }

    //绑定多层列表
    public void bindSubjects(ArrayList<Subject> list) {
        // The first pass sorts subjects into top-level parents and into child lists keyed by
        // parent id. The second pass builds the tree in the order the parents arrived.
        List<Subject> parents = new ArrayList<>();
        HashMap<String, List<Subject>> map = new HashMap<>();
        String parentId = "00000000-0000-0000-0000-000000000000";
        for (Subject item : list) {
            // Any parent id that differs from parentId marks a child. A null getParentId throws
            // NullPointerException here.
            if (!item.getParentId().equals(parentId)) {//二级
                // Children keep their input order within each parent's list.
                if (map.containsKey(item.getParentId())) {//父id保持一致，放一起
                    map.get(item.getParentId()).add(item);
                } else {
                    List<Subject> listSubChild = new ArrayList<>();
                    listSubChild.add(item);
                    map.put(item.getParentId(), listSubChild);
                }
            } else {//一级
                parents.add(item);
            }
            // Every subject, parent or child, is cached under its own id, even a child whose
            // parent never appears.
            SubjectPrefs.putStringValue(item.getId(), new Gson().toJson(item));//存储本地键值对
        }

        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < parents.size(); i++) {
            Subject item = parents.get(i);
            ExpandParent parent = new ExpandParent();
            List<MultiItemEntity> subItems = new ArrayList<>();
            List<Subject> subChild = map.get(item.getId());
            // A parent with no children gets no row at all, and children whose parent id matches
            // no parent are never shown.
            if (subChild != null && subChild.size() > 0) {
                for (int j = 0; j < subChild.size(); j++) {
                    Subject child = subChild.get(j);
                    subItems.add(new ExpandSub(child));//设置数据
                }
                parent.setSubItems(subItems);
                parent.setParent(item);
                res.add(parent);
            }
        }
        // Replaces all earlier rows instead of adding to them.
        adapter.setNewData(res);
        adapter.expandAll();//先展开全部

        // On first use, with no saved subject, the first top-level item and its first child become
        // the selection when that item has children. No listener is called.
        if (!parents.isEmpty() && map.containsKey(parents.get(0).getId()) && TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"))) {//未选中  首次显示第一个
            PrefsHelper.putStringValue("SP_SUBJECT_PARENT_ID", parents.get(0).getId());
            // Every list in map was created with one element already in it, so get(0) always
            // exists.
            PrefsHelper.putStringValue("SP_SUBJECT_ID", map.get(parents.get(0).getId()).get(0).getId());
            PrefsHelper.putStringValue("SP_SUBJECT_NAME", map.get(parents.get(0).getId()).get(0).getName());
        }
    }

    public void setListener(OnSubjectSelectedListener listener) {
        this.listener = listener;
    }


    public void refreshAndShow() {
        // An empty adapter means the first load failed or returned no parent that has children; a
        // filled tree is not reloaded.
        if (adapter.getData().isEmpty()) {//首次手动刷新树形数据
            loadSubjects();
        }
        show();
    }
}
