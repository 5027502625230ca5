/*
 * Shows one question, whose id comes from the question_id intent extra. initView reads the id and
 * initData passes it to the presenter. onDetailLoaded fills in the author, time, question, answer,
 * counts and images, and builds a two-page pager with a detail fragment and a reply fragment. Tab
 * taps and page swipes both update currentTab. That value sets the input dialog's type: 0 for a
 * follow-up question, 1 for a reply.
 */
package com.garrotec.lyjy.ui.main.answering.activity;

import app.question.ui.QuestionDetailFragment;
import app.question.ui.QuestionReplyFragment;

import app.util.view.ClickUtils;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import presenter.QuestionDetailsPresenter;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;

import app.dialog.QuestionInputDialog;
import app.home.ExamPagerAdapter;
import image.ImageLoader3;
import app.base.adapter.Inject;
import app.binding.QuestionDetailsBinding2;
import app.course.adapter.ImageOnlyAdapter;
import contract.QuestionDetailsView;
import app.util.view.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailsActivity extends BaseActivity<QuestionDetailsBinding2> implements QuestionDetailsView {

    @Inject
    public QuestionDetailsPresenter detailPresenter;

    //追问弹窗 回复弹窗
    public QuestionInputDialog replyDialog;
    //图片展示
    public ImageOnlyAdapter imageAdapter;

    //切换tab的 当前位置
    // 默认为0 addTab=0 ；replyTab= 1
    public int currentTab = 0;
    /**
     * Read in initView, which must run before initData uses it for the request.
     */
    public String questionId;
    public List<String> imageUrls;

    @Override
    public void initClick() {
        //追问点击
        ClickUtils.onClickDebounced(vb.mTabQuestion,this::onAskTabClick);
        //回复点击
        ClickUtils.onClickDebounced(vb.mTabViewReply,this::onReplyTabClick);
        //追问或回复弹窗
        ClickUtils.onClickDebounced(vb.tvState,this::showReplyDialog);
    }

    @Override
    public void initData() {
        detailPresenter.loadDetail(questionId);
    }

    @Override
    public void initView() {
        // A single dialog instance is created once here; showReplyDialog only changes its type
        // before showing it.
        replyDialog = new QuestionInputDialog(this);
        imageUrls=new ArrayList<>();
        questionId = getIntent().getStringExtra("question_id");
        imageAdapter = new ImageOnlyAdapter(this, imageUrls);
        vb.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        vb.recycler.addItemDecoration(new GridSpaceDecoration(10));
        vb.recycler.setAdapter(imageAdapter);
    }

    @Override
    public void initViewBinding() {
        vb = QuestionDetailsBinding2.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onDetailLoaded(QuestionDetailsBean bean) {
        // The pager is built from the loaded bean, so both fragments receive the question's id.
        setupPager(bean);
        //头像
        ImageLoader3.load(bean.getStudentHeadImg(), R.mipmap.icon_head_shot, vb.ivHeadPortrait);
        //设置昵称
        if (TextUtils.isEmpty(bean.getStudentNickName())) {
            if (TextUtils.isEmpty(bean.getStudentAccount())) {
                vb.tvNickName.setText("匿名用户");
            } else {
                vb.tvNickName.setText(bean.getStudentAccount());
            }
        } else {
            vb.tvNickName.setText(bean.getStudentNickName());

        }
        // Keeps only the text before the first "T", which is the date part of a date-time string.
        String timeString = bean.getCreationTime().split("T")[0];
        vb.tvTime.setText(timeString);
        // The question and answer arrive as HTML and are rendered through Html.fromHtml. An empty
        // answer shows a placeholder instead.
        vb.tvAsk.setText(Html.fromHtml(bean.getQuestionText()));
        if (TextUtils.isEmpty(bean.getQuestionAnwser())) {
            vb.tvAnswer.setText("暂无回答");
        } else {
            vb.tvAnswer.setText(Html.fromHtml(bean.getQuestionAnwser()));
        }
        // Counts are numbers, so they are prefixed with an empty string to build the text.
        vb.tvReply.setText("" + bean.getLikeCount());
        vb.tvBrowse.setText("" + bean.getViewCount());
        // Each image URL is added to the list shared with the adapter, which is then refreshed.
        for (String url : bean.getImgUrl()) {
            imageUrls.add(url);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailError(int errorCode, String errorMsg) {

    }

    @Override
    public void onReplyDeleted(Integer questionId) {

    }

    @Override
    public void onReplyError(int errorCode, String errorMsg) {

    }

    @Override
    public void onLikeError(int errorCode, String errorMsg) {

    }

    @Override
    public void onListLoaded(GetListBean getListBean) {

    }


    /**
     * A tap selects the tab, moves the pager to page 1 and sets the button label. It also stores 1
     * so the dialog opens in reply mode.
     */
    private void onReplyTabClick(View v) {
        vb.mTabViewReply.select();
        vb.viewPager.setCurrentItem(1);
        vb.tvState.setText("我要回复");
        currentTab = 1;//设置当前状态为回复
    }

    private void showReplyDialog(View view) {
        //设置对话框类型
        replyDialog.setType(currentTab);
        replyDialog.show();
    }

    /**
     * A tap moves the pager to page 0 and stores 0, so the dialog opens in follow-up mode.
     */
    private void onAskTabClick(View view) {
        vb.mTabQuestion.select();
        vb.viewPager.setCurrentItem(0);
        vb.tvState.setText("我要追问");
        currentTab = 0;//设置当前状态为追问
    }

    public final void setupPager(QuestionDetailsBean bean) {
        List<Fragment> fragments = new ArrayList<>();
        //问题内容布局
        fragments.add(QuestionDetailFragment.newInstance(bean.getId()));
        //回复列表
        fragments.add(QuestionReplyFragment.newInstance(bean.getId()));
        ExamPagerAdapter mAdapter = new ExamPagerAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(mAdapter);
        // With two pages the limit is 1, so both fragments stay alive when switching pages.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        //关联视图
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Does the same as the tab clicks, so swiping the pager keeps the tab highlight,
                // the button label and currentTab matched to the visible page.
                switch (position) {
                    case 0:
                        vb.mTabQuestion.select();//追问
                        vb.tvState.setText("我要追问");
                        currentTab = 0;
                        break;
                    case 1:
                        vb.mTabViewReply.select();
                        vb.tvState.setText("我要回复");
                        currentTab = 1;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
