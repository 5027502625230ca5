/*
 * Shows one question's detail screen: the question id from the launching intent drives a detail
 * load, and the loaded bean fills the avatars, the HTML question text, a five-column image grid
 * and a reply list led by the teacher's answer. Presenter callbacks write results back into the
 * views, while debounced clicks on praise, send and ask first require an access token. The detail
 * field set by showDetail is shared state: image previews are ignored and the like toggle reads
 * it, so those actions rely on the detail load having completed.
 */
package com.garrotec.lyjy.ui.main.answering.activity;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.AnswerView;
import contract.QuestionDetailsView;

import app.comment.AnswerPresenter;
import app.comment.QuestionPresenter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.GalleryImagePreviewActivity;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionReplays;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.binding.QuestionDetailsBinding;

import app.util.DeviceBrand;
import app.util.DensityUtil;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.Inject;

import app.quiz.ChatQaAdapter;

import app.recycler.decoration.DividerDecoration;

/**
 * 提问详情
 */
public class QuestionDetailsActivity2 extends BaseActivity<QuestionDetailsBinding> implements QuestionDetailsView, AnswerView, View.OnClickListener {

    @Inject
    public QuestionPresenter questionPresenter;
    @Inject
    public AnswerPresenter answerPresenter;

    /**
     * Grid adapter for the question's image URLs, filled from the loaded detail.
     */
    public BaseQuickAdapter<String, BaseViewHolder> imageAdapter;
    /**
     * Reply list adapter; each entry's item type comes from its reply kind plus one.
     */
    public ChatQaAdapter replyAdapter;

    /**
     * Set only by showDetail; the image preview and the like toggle both read it afterwards.
     */
    public QuestionDetailsBean detail;

    @Override
    public void initViewBinding() {
        vb = QuestionDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {

        // Replies stack vertically with a transparent 15dp gap between items.
        vb.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        vb.rvList.addItemDecoration(new DividerDecoration.Builder(mContext).colorRes(R.color.transparent).size(DensityUtil.dp2px(mContext, 15)).build());
        replyAdapter = new ChatQaAdapter(new ArrayList<>());
        vb.rvList.setAdapter(replyAdapter);


        //每行5张图片
        int itemSize = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30 * 2)) / 5;
        vb.rvPic.setLayoutManager(new GridLayoutManager(mContext, 5));
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.itme_img_list) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                ImageView img = helper.getView(R.id.img);
                // Each image is forced to a square cell so the five-column grid lines up whatever
                // the image size.
                img.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
                Glide.with(mContext).load(item).into(img);
            }
        };
        // Opens the gallery on the tapped image, passing every URL and the tapped index; taps
        // before the detail arrives do nothing.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (detail == null) {
                return;
            }
            Intent it = new Intent(mContext, GalleryImagePreviewActivity.class);
            it.putStringArrayListExtra("urls", detail.getImgUrl());
            it.putExtra("position", position);
            startActivity(it);
        });
        vb.rvPic.setAdapter(imageAdapter);
    }

    @Override
    public void initData() {
        // The same "question_id" extra is reused later for praise and follow-up requests.
        questionPresenter.loadDetail(getIntent().getStringExtra("question_id"));
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.ivShare, view -> {
            //分享按钮暂无操作
        });


        // The praise, send and ask buttons share onClick, which checks login before acting.
        ClickUtils.onClickDebounced(vb.ivPraise, this);
        ClickUtils.onClickDebounced(vb.btnAsk, this);
        ClickUtils.onClickDebounced(vb.btnCommit, this);
    }

    @Override
    public void showDetail(QuestionDetailsBean bean) {
        // Stored so later callbacks and clicks can read the liked flag and image URLs.
        this.detail = bean;
        vb.tvTeacherName.setText(bean.getTeacherName());

        vb.tvOfficial.setVisibility(View.VISIBLE);

        vb.tvTitle.setVisibility(View.VISIBLE);
        vb.tvTitle.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));

        //老师头像
        Glide.with(mContext)
                .load(bean.getTeacherImg())
                .apply(new RequestOptions().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(vb.ivTeacherIcon);

        Glide.with(mContext)
                .load(bean.getStudentHeadImg())
                .apply(new RequestOptions().placeholder(R.drawable.default_head).error(R.drawable.default_head))
                .into(vb.ivUserIcon);


        //问题文字，问题图片
        vb.tvQuestion.setText(Html.fromHtml(bean.getQuestionText()));
        // Replaces the grid contents with this question's image URLs.
        imageAdapter.setNewData(bean.getImgUrl());


        //老师答案与回复
        //页面显示逻辑,老师答案为问题回复第一个
        if (bean.isAnwser()) {
            QuestionReplays questionReplay = new QuestionReplays();
            questionReplay.setReplayEnum(1);
            questionReplay.setRemark(bean.getQuestionAnwser());
            bean.getQuestionReplays().add(0, questionReplay);
        }


        // With no replies the adapter is not reset and keeps whatever it already holds.
        if (bean.getQuestionReplays().size() > 0) {
            List<MultiItemEntity> entityList = new ArrayList<>();
            for (int i = 0; i < bean.getQuestionReplays().size(); i++) {
                ExpandSub sub = new ExpandSub(bean.getQuestionReplays().get(i));
                // Item type is the reply kind plus one: kind 0 becomes type 1 and the teacher
                // answer's kind 1 becomes type 2.
                sub.setItemType(bean.getQuestionReplays().get(i).getReplayEnum() + 1);
                entityList.add(sub);
            }
            replyAdapter.setNewData(entityList);
        }

        //点赞
        vb.tvPariseCount.setVisibility(bean.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        vb.tvPariseCount.setText(bean.getLikeCount() <= 999 ? bean.getLikeCount() + "" : bean.getLikeCount() + "+");
        // Tint reflects whether the current user has liked the question: blue when liked, grey
        // otherwise.
        vb.ivPraise.setImageTintList(ColorStateList.valueOf(Color.parseColor(detail.isLikeCount() ? "#0384FC" : "#535353")));

        // Input box versus praise-row visibility is only switched on non-Huawei devices; elsewhere
        // the layout's defaults stay.
        if (!DeviceBrand.isHuaweiDevice()) {
            //如果提问人和当前登录人一致且题目未被采纳，显示输入框
            //其他情况显示点赞图标
            if (bean.getStudentId().equals(UserSession.getUserId())&&!bean.isComplete()) {
                vb.llOtherUser.setVisibility(View.GONE);
                vb.askView.setVisibility(View.VISIBLE);
            } else  {
                vb.llOtherUser.setVisibility(View.VISIBLE);
                vb.askView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReplySent(String reply) {

        QuestionReplays replays = new QuestionReplays();
        // Kind 0 gives item type 1, the same type used for loaded student replies.
        replays.setReplayEnum(0);
        replays.setRemark(vb.etAskQuestion.getText().toString());

        ExpandSub entry = new ExpandSub(replays);
        entry.setItemType(replays.getReplayEnum() + 1);
        replyAdapter.addData(entry);
        vb.rvList.scrollToPosition(replyAdapter.getData().size() - 1);
        vb.etAskQuestion.setText("");

    }

    @Override
    public void onLikeChanged(Integer praiseCount) {
        detail.setLikeCount(!detail.isLikeCount());
        vb.ivPraise.setImageTintList(ColorStateList.valueOf(Color.parseColor(detail.isLikeCount() ? "#0384FC" : "#535353")));
        vb.tvPariseCount.setVisibility(praiseCount > 0 ? View.VISIBLE : View.GONE);
        vb.tvPariseCount.setText(praiseCount <= 999 ? praiseCount + "" : praiseCount + "+");

    }

    @Override
    public void onListLoaded(GetListBean bean) {
    }

    @Override
    public void onClick(View view) {

        // Without an access token every button leads to the login screen instead of its action.
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            startActivity(new Intent(QuestionDetailsActivity2.this, LoginActivity.class));
            return;
        }
        int id = view.getId();
        if (id == R.id.ivPraise) {
            // Sends a praise request for this question; the result arrives in onLikeChanged.
            questionPresenter.praise(getIntent().getStringExtra("question_id"), 0);
        } else if (id == R.id.btnCommit) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before validating, so it closes even when the input is empty.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            String content = vb.etAskQuestion.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(mContext, "请输入追问内容.");
                return;
            }
            // On success the presenter calls onReplySent, which appends the text still in the
            // input box.
            answerPresenter.sendAnswer(getIntent().getStringExtra("question_id"), content, null);
        } else if (id == R.id.btnAsk) {
            // Opens the screen for asking a new question.
            startActivity(new Intent(mContext, PutQuestionActivity.class));
        }
    }

    @Override
    public void onOperationFailed(int code, String msg) {
        showNetError("操作失败.");
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        showNetError("获取失败.");
    }

    @Override
    public void onPraiseFailed(int code, String msg) {
    }

    @Override
    public void onSendFailed(int code, String msg) {
        showNetError("发送失败.");
    }
}
