/*
 * Lists the user's answer logs for one category page by page, filtered by paper type. Each
 * getAnswerLogPage request sends categoryId and the current paperType along with the base class's
 * pageNo and pageCount. A successful page goes to initList with records and adapter. Choosing a
 * type in the popup menu and tapping retry both go through reload, which starts again at the first
 * page. TYPE_NAMES and TYPE_IDS are parallel arrays indexed by the menu item id.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.qb.model.QBRecordBean;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ExamRepository;
import app.binding.QbDoQuestionRecordBinding;
import app.quiz.QBRecordAdapter;
import app.util.view.ClickUtils;

import base.HttpObserver;

/**
 * 做题记录: the user's answer logs in one category, newest first, paged, and filtered by paper type
 * through the selector under the title. The category comes as PARAM_ID2, or PARAM_CONTENT from
 * the score report; PARAM_CONTENT2 is the title.
 */
public class QBRecordActivity extends BaseActivity<QbDoQuestionRecordBinding> {

    // Paper types in the order the question bank shows them; an empty id means every type.
    private static final String[] TYPE_NAMES = {"全部", "章节练习", "模拟试题", "历年真题", "每日一练", "密押试题", "考点练习"};
    /**
     * Must keep the same length and order as TYPE_NAMES, because a menu item's id indexes both
     * arrays. Adding a type to only one array would pair labels with the wrong id or throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TYPE_IDS = {"",
            "c1c75b6a-3a5b-e35b-a30b-39f814887aad",
            "A6EF0133-8A1D-8DEC-7370-39F81488172D",
            "A096EFA1-3043-B86B-9419-39F81488542D",
            "683B3F45-67E2-590F-CB76-39F81488C763",
            "50C403DD-6D0E-472A-B1C3-BE8F20CAA437",
            "59B7BD0E-3390-4F8D-8930-070CDBB9C8B1"};

    public String categoryId;
    /**
     * Starts as "", which equals TYPE_IDS[0]. The first request therefore asks for every type,
     * matching the 全部 label that initView puts on the selector.
     */
    public String paperType = "";
    public List<QBRecordBean> records = new ArrayList<>();
    public QBRecordAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = QbDoQuestionRecordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        categoryId = getIntent().getStringExtra("PARAM_ID2");
        // PARAM_ID2 is used when present. PARAM_CONTENT is read only when PARAM_ID2 is null or
        // empty.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = getIntent().getStringExtra("PARAM_CONTENT");
        }
        String title = getIntent().getStringExtra("PARAM_CONTENT2");
        vb.mTitleBarView.setTitle(TextUtils.isEmpty(title) ? "做题记录" : title);
        vb.mTextSelectView.setTv_title(TYPE_NAMES[0]);

        adapter = new QBRecordAdapter(mContext, records);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.mTextSelectView, this::showTypeMenu);
        ClickUtils.onClickDebounced(vb.mNoDataView.getRetry(), v -> reload());
    }

    private void showTypeMenu(View anchor) {
        PopupMenu menu = new PopupMenu(mContext, anchor);
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            // Both the item id and the order are the array index. For example, item 2 shows 模拟试题
            // and selects TYPE_IDS[2].
            menu.getMenu().add(0, i, i, TYPE_NAMES[i]);
        }
        // The selector stays expanded while the menu is open. The dismiss listener folds it back
        // whether the user picks an item or cancels.
        vb.mTextSelectView.expand();
        menu.setOnDismissListener(m -> vb.mTextSelectView.collapse());
        menu.setOnMenuItemClickListener(item -> {
            vb.mTextSelectView.setTv_title(TYPE_NAMES[item.getItemId()]);
            // The label and the filter come from the same index, which keeps them in step.
            paperType = TYPE_IDS[item.getItemId()];
            reload();
            return true;
        });
        menu.show();
    }

    private void reload() {
        // A new filter or a retry must restart at page 1. Otherwise the request would continue
        // from the page reached under the previous filter.
        pageNo = 1;
        initData();
    }

    @Override
    public void initData() {
        ExamRepository.getInstance().getAnswerLogPage(categoryId, paperType, pageNo, pageCount)
                .subscribe(new HttpObserver<HttpResult<PageBean<QBRecordBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<QBRecordBean>> result) {
                        // Paging, refresh and the no-data view are handled by initList.
                        initList(records, result.result, adapter);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both indicators are finished because the failed request may have come
                        // from a pull to refresh or a load-more, and the other spinner would keep
                        // running.
                        vb.refreshLayout.finishRefresh();
                        vb.refreshLayout.finishLoadMore();
                        showNetError(msg);
                    }
                });
    }
}
