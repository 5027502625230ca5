/*
 * Shows one news article. initView reads the article ID and title from the intent, and initData
 * uses that ID, which only initView assigns. The detail is fetched on a new thread and handled on
 * the main thread, filling the date, read count and HTML body. The WebView is stopped and
 * destroyed when the activity is destroyed.
 */
package com.garrotec.lyjy.ui.news;

import android.view.LayoutInflater;

import app.api.repository.NewsRepository;
import app.binding.NewsDetailBinding;
import app.util.TimeUtil;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.news.model.NewsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新闻详情界面
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailBinding> {

    public String newsId; // 资讯ID
    public NewsBean newsBean; // 资讯对象

    @Override
    public void initViewBinding() {
        vb = NewsDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // The request runs on Schedulers.newThread, and both outcomes are observed on the main
        // thread because they touch views; an error shows the throwable's message.
        NewsRepository.getInstance().getNewsDetail2(this, newsId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetail, e -> showNetError(e.getMessage()));
    }

    /**
     * The result is cast to NewsBean unchecked; a failed request shows its message instead.
     */
    private void showDetail(HttpResult rt) throws Exception {
        // The bean is kept in the public newsBean field as well as used for the three views below.
        newsBean = (NewsBean) rt.result;

        vb.tvDate.setText(TimeUtil.formatIsoDateTime(newsBean.getCreationTime()));
        // The count is followed by a fixed suffix, so 120 reads "120阅读".
        vb.tvSeeCounts.setText(newsBean.getReadCount() + "阅读");
        vb.htmlFormWebView.setHtml(newsBean.getDetail());
    }

    @Override
    public void initView() {
        newsId = getIntent().getStringExtra("PARAM_ID");
        vb.tvTitle.setText(getIntent().getStringExtra("PARAM_TITLE"));
        // The source label is fixed text, not taken from the article.
        vb.tvSource.setText("来源：星河学堂");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放 WebView
        vb.htmlFormWebView.stopLoading();
        // Loading is stopped before destroy so the WebView is not torn down mid-load.
        vb.htmlFormWebView.destroy();
    }
}
