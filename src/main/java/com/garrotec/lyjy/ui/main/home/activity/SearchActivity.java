/*
 * Runs a course search for the keyword passed in the intent and shows the hits in a list. initView
 * reads the keyword and wires an adapter to the results list; initData then fetches, refills that
 * same list in place and notifies the adapter, showing the no-data view when the list ends up
 * empty. A question-bank hit arrives later as an event, which this screen turns into a practice
 * launch.
 */
package com.garrotec.lyjy.ui.main.home.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.home.model.SeachBean;
import com.garrotec.lyjy.ui.main.qb.QBExamLxActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.CourseRepository;
import app.binding.SearchSystemBinding;
import base.HttpObserver;
import course.chapter.ui.SearchResultAdapter;
import event.EventMessage;
import event.EventType;

/**
 * Results of a course search for the "Keyword" extra. A result opens its detail page; a question
 * bank result comes back as SEARCH_JUMP_QUESTION and opens its practice here.
 */
public class SearchActivity extends BaseActivity<SearchSystemBinding> {

    public String keyword;
    /**
     * Handed to the adapter, so it is cleared and refilled in place and never replaced; assigning
     * a new list would leave the adapter showing the old one.
     */
    public List<SeachBean> results = new ArrayList<>();
    public SearchResultAdapter adapter;

    @Override
    public void initViewBinding() {
        vb = SearchSystemBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        keyword = getIntent().getStringExtra("Keyword");
        adapter = new SearchResultAdapter(this, results);
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.setAdapter(adapter);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        // A missing extra is sent as an empty keyword instead of null. Both handlers below use
        // adapter and vb.llNodata, so initView must have run first.
        CourseRepository.getInstance().searchCourses(keyword == null ? "" : keyword)
                .subscribe(new HttpObserver<HttpResult<List<SeachBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<SeachBean>> result) {
                        results.clear();
                        if (result.result != null) {
                            results.addAll(result.result);
                        }
                        adapter.notifyDataSetChanged();
                        vb.llNodata.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The list keeps whatever it held before, so the no-data view appears only
                        // if there were no earlier results.
                        showNetError(msg);
                        vb.llNodata.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // As on the home page, a question bank resource opens its practice by resource id.
        if (msg.type == EventType.SEARCH_JUMP_QUESTION) {
            // String.valueOf writes a null extra or data as the text "null" rather than leaving
            // the intent extra unset.
            startActivity(new Intent(mContext, QBExamLxActivity.class)
                    .putExtra("PARAM_TITLE", String.valueOf(msg.extra))
                    .putExtra("PARAM_ID2", String.valueOf(msg.data)));
        }
    }
}
