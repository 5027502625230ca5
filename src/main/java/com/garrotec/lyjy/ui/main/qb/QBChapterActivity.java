package com.garrotec.lyjy.ui.main.qb;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ExamRepository;
import app.binding.ChapterListBinding;
import app.quiz.SectionListAdapter;
import app.util.view.ClickUtils;

import base.HttpObserver;

/**
 * 章节练习 / 考点练习: the chapter papers of one category, each opening to its chapters and their
 * nodes. PARAM_CONTENT is the category id, PARAM_CONTENT2 the title, and PARAM_CONTENT3 the paper
 * type when only one type is wanted (考点练习).
 */
public class QBChapterActivity extends BaseActivity<ChapterListBinding> {

    public String categoryId;
    public String paperType;
    public List<QBBean> sections = new ArrayList<>();
    public SectionListAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = ChapterListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        categoryId = getIntent().getStringExtra("PARAM_CONTENT");
        paperType = getIntent().getStringExtra("PARAM_CONTENT3");
        String title = getIntent().getStringExtra("PARAM_CONTENT2");
        if (TextUtils.isEmpty(title)) {
            title = TextUtils.isEmpty(paperType) ? "章节练习" : "考点练习";
        }
        vb.titleBarView.setTitle(title);

        adapter = new SectionListAdapter(mContext, sections, categoryId);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), v -> initData());
    }

    @Override
    public void initData() {
        // Without a paper type this is the same request as the plain chapter list.
        ExamRepository.getInstance().getChaptersByType(categoryId, paperType)
                .subscribe(new HttpObserver<HttpResult<List<QBBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<QBBean>> result) {
                        sections.clear();
                        if (result.result != null) {
                            sections.addAll(result.result);
                        }
                        // The first paper starts open so its chapters show at once.
                        if (!sections.isEmpty()) {
                            sections.get(0).setSelect(true);
                        }
                        adapter.notifyDataSetChanged();
                        vb.noDataView.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                        vb.noDataView.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
