/*
 * Shows one news category as a paged list and opens the article for a tapped row. newInstance
 * stores the category in the fragment's arguments, and initView reads it back and wires an adapter
 * to the news list. loadData asks NewsRepository for the page at the inherited pageIndex and
 * pageSize. A successful page goes to bindPageData together with that same list and adapter, and a
 * failure goes to handleError with its message.
 */
package newslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.news.NewsDetailActivity;
import com.garrotec.lyjy.ui.news.model.NewsBean;
import com.ketang99.qsx.R;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.NewsRepository;
import app.base.adapter.BaseFragment;
import app.base.adapter.BaseRecyclerAdapter;
import app.binding.NewsFragmentBinding;
import app.binding.NewsItemBinding;
import app.util.TimeUtil;
import base.HttpObserver;
import image.ImageLoader3;

/**
 * 资讯 page of one news category (0 = all), newest first and paged; a row opens the article.
 */
public class NewsListFragment extends BaseFragment<NewsFragmentBinding> {

    public int type;
    /**
     * The adapter is given this same list object, and bindPageData fills it. Replacing the list
     * with a new one would leave the adapter showing the old rows.
     */
    public List<NewsBean> news = new ArrayList<>();
    public NewsAdapter adapter;

    public static NewsListFragment newInstance(int type) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // The category travels in the arguments rather than in a field, so it survives the system
        // recreating the fragment.
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBinding() {
        binding = NewsFragmentBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        // getArguments() is non-null only for fragments made through newInstance; a fragment
        // created any other way throws NullPointerException here.
        type = getArguments().getInt("PARAM_TYPE");
        adapter = new NewsAdapter(activity, news);
        // The listener receives an adapter position, which openNews uses as an index into news.
        adapter.setOnItemClickListener(this::openNews);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    private void openNews(int position) {
        // position indexes the shared list, so it matches the tapped row as long as the adapter
        // and news hold the same items.
        NewsBean bean = news.get(position);
        startActivity(new Intent(activity, NewsDetailActivity.class)
                .putExtra("PARAM_ID", bean.getId())
                .putExtra("PARAM_TITLE", bean.getTitle()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void loadData() {
        // Pull-to-refresh resets pageIndex to 1 before this runs; bindPageData advances it.
        NewsRepository.getInstance().getNewsPage(this, type, pageIndex, pageSize)
                .subscribe(new HttpObserver<HttpResult<PageBean<NewsBean>>>(this) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<NewsBean>> result) {
                        bindPageData(news, result.result, adapter);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message is shown; the error code is not used here.
                        handleError(msg);
                    }
                });
    }

    /** Rows of the news list: cover, title, date and read count. */
    public static class NewsAdapter extends BaseRecyclerAdapter<NewsItemBinding, NewsBean> {

        /**
         * items is the fragment's own news list, so rows reflect whatever bindPageData puts into
         * it.
         */
        public NewsAdapter(Context context, List<NewsBean> items) {
            super(context, items);
        }

        @Override
        public void initItemView() {
            binding = NewsItemBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(NewsItemBinding binding, NewsBean item, int position) {
            // The cover is centre-cropped with 10dp corners, and icon_tiku_error is shown both
            // while it loads and if the load fails.
            ImageLoader3.loadRounded(item.getCoverPic(), R.mipmap.icon_tiku_error, 10, binding.ivCover);
            binding.tvTitle.setText(item.getTitle());
            binding.tvDate.setText(TimeUtil.formatIsoDateTime(item.getCreationTime()));
            // The read count is followed by a fixed suffix, so a count of 25 shows as 25 with that
            // suffix right after it.
            binding.tvSeeCounts.setText(item.getReadCount() + "阅读");
        }
    }
}
