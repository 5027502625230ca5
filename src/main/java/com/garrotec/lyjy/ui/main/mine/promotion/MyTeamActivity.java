/*
 * Shows the user's team members as a paged list and lets them filter it with a search keyword.
 * initView attaches the adapter to the teamMembers list and sets up the empty-state view. initData
 * asks the presenter for the first page with an empty keyword. A search from the keyboard action
 * or from the debounced search button asks again with the typed text. Each page comes back through
 * showPromotionPage, which hands it to the base class's initList together with the same list and
 * adapter.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.view.ClickUtils;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import app.binding.MyTeamBinding;

import ui.promotion.TeamMemberAdapter;

import app.base.adapter.Inject;

import app.ui.presenter.PromotionRecordPresenter;

import promotion.view.PromotionListView;

public class MyTeamActivity extends BaseActivity<MyTeamBinding> implements PromotionListView {
    @Inject
    public PromotionRecordPresenter presenter;

    /**
     * This one list object is given both to the adapter in initView and to initList in
     * showPromotionPage, so the adapter shows whatever initList leaves in it.
     */
    public List<TeamMember> teamMembers = new ArrayList<>();

    public TeamMemberAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = MyTeamBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.recycler_itme_line));
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.addItemDecoration(dividerDecoration);
        adapter = new TeamMemberAdapter(this, teamMembers);
        vb.recycler.setAdapter(adapter);

        // The empty-state view shows the no-order icon and the text "暂无数据" (no data yet).
        vb.mNoDataView.setSrc(R.mipmap.icon_no_order);
        vb.mNoDataView.setStrTps("暂无数据");
    }

    @Override
    public void initData() {
        // The first load sends an empty keyword with the pageNo and pageCount held by the base
        // activity.
        presenter.loadRecords("", pageNo, pageCount);
    }

    @Override
    public void initClick() {
        vb.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        ClickUtils.onClickDebounced(vb.tvSearch, this::onSearchClick);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // This searches when the action is unspecified or search, either from an IME action
        // without a key event or once on the key-down of a hardware key.
        if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || actionId == EditorInfo.IME_ACTION_SEARCH)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            //搜索功能
            presenter.loadRecords(vb.etSearch.getText().toString(), pageNo = 1, pageCount);
        }
        // Returning false reports the action as not consumed, so the TextView still applies its
        // own default handling after the search starts.
        return false;
    }

    /**
     * Writing pageNo = 1 resets the shared page counter and also passes 1, so every new keyword
     * starts from the first page.
     */
    private void onSearchClick(View v) {
        //搜索功能
        presenter.loadRecords(vb.etSearch.getText().toString(), pageNo = 1, pageCount);
    }

    @Override
    public void showPromotionPage(PageBean<TeamMember> page) {
        initList(teamMembers, page, adapter);
    }

    /**
     * Presenter errors are not shown on this screen, and the list keeps its current contents.
     */
    @Override
    public void showMessage(int type, String message) {

    }
}
