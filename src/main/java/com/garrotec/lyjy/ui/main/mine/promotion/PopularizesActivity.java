/*
 * Builds the promoter home screen: the promoter's avatar, grade, earnings and counts, and a paged
 * list of promotable posters filtered by course type and subject. initView first builds the two
 * tag popups, then sets up the list. Picking a type asks coursePresenter for that type's subjects,
 * resets the subject filter and reloads posters from page 1; the subjects come back in
 * onCategoriesLoaded, which rebuilds the subject popup. onResume asks for promoter info on every
 * return to the screen, and showPromoterInfo fills the header and pushes any changed level into
 * the adapter. A MINE_POPULARZES event carrying a list position opens that poster's web page.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.view.ClickUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;
import event.EventType;

import com.just.agentweb.AgentWebConfig;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.main.home.model.TagBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.PagedLoadListener;

import app.binding.ActivityPopularizesBinding;

import ui.promotion.ProductListAdapter;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.Inject;

import promotion.view.PopularizeView;

import image.ImageLoader3;

import app.ui.presenter.PopularizePresenter;

import app.content.ResourceCategoryPresenter;

import app.popup.TagsPopup;

/**
 * 我要推广界面
 */
public class PopularizesActivity extends BaseActivity<ActivityPopularizesBinding> implements PopularizeView, PagedLoadListener {

    /**
     * Supplies both the poster pages (getPosterList) and the promoter info (loadPromoterInfo);
     * results come back through the PopularizeView callbacks below.
     */
    @Inject
    public PopularizePresenter presenter;
    /**
     * Loads the subjects of a chosen course type; the result arrives in onCategoriesLoaded.
     */
    @Inject
    public ResourceCategoryPresenter coursePresenter;
    /**
     * Starts at 0 and changes only in showPromoterInfo, which also copies it into the adapter's
     * type.
     */
    public int level;// 推广员等级

    /**
     * Shared with the adapter and with initList; handleEventMsg reads entries from it by position.
     */
    public List<PosterBean> posterList = new ArrayList<>();

    public ProductListAdapter popularizeAdapter;

    /**
     * Only a scratch reference while tag lists are built, so after setup it points at the last tag
     * created; the user's choices are kept in typeId and categoryId instead.
     */
    public TagBean selectedTag;
    public List<TagBean> typeTags;
    public List<TagBean> categoryTags;
    public TagsPopup typePopup;
    public TagsPopup categoryPopup;

    /**
     * resultExtra and promoterBean come from the launching intent and are only passed on to
     * PromotionCenterActivity.
     */
    public String resultExtra;

    public PromoterBean promoterBean;

    /**
     * An empty string means no filter: the "全部" (all) tags carry id "", and loadPosters sends
     * these values unchanged.
     */
    public String typeId = ""; //类型id
    public String categoryId = ""; //科目id

    /**
     * Both stay null until the first showPromoterInfo call; they are then passed to
     * InviteFriendsActivity.
     */
    public String nickName;
    public String coverPic;

    @Override
    public void initViewBinding() {
        vb = ActivityPopularizesBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // The popups must exist before initClick attaches the selector clicks that show them.
        initTagData();
        resultExtra = getIntent().getStringExtra("result");
        promoterBean = (PromoterBean) getIntent().getSerializableExtra("bean");

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.recycler_itme_line));
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recycler.addItemDecoration(dividerDecoration);
        // The int is passed by value, so the adapter gets the level current at this moment.
        // showPromoterInfo hands the adapter a later level.
        popularizeAdapter = new ProductListAdapter(this, posterList, level);
        vb.recycler.setAdapter(popularizeAdapter);
    }

    @Override
    public void initData() {
        // The first load uses the defaults typeId "" and categoryId "", which mean all types and
        // all subjects.
        loadPosters();
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.typeSelect, this::onShowTypePopupClick);
        ClickUtils.onClickDebounced(vb.teacherSelect, this::onShowCategoryPopupClick);
        ClickUtils.onClickDebounced(vb.titleBar.getTv_right(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PopularizesActivity.this, PromotionCenterActivity.class)
                        .putExtra("result", resultExtra)
                        .putExtra("bean", promoterBean)
                );
            }
        });
        ClickUtils.onClickDebounced(vb.withdrawalText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount passed is the text currently shown in totalAmountText, which
                // showPromoterInfo fills from getTotalAmount.
                startActivity(new Intent(PopularizesActivity.this, WithdrawalActivity.class)
                        .putExtra("PARAM_PRICE", vb.totalAmountText.getText().toString())
                );
            }
        });
        // The profit text and orderLayout both open PromoteOrderActivity.
        ClickUtils.onClickDebounced(vb.profitText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PopularizesActivity.this, PromoteOrderActivity.class));
            }
        });
        ClickUtils.onClickDebounced(vb.teamLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PopularizesActivity.this, MyTeamActivity.class));
            }
        });
        ClickUtils.onClickDebounced(vb.customerLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PopularizesActivity.this, CustomerActivity.class));
            }
        });
        ClickUtils.onClickDebounced(vb.orderLayout, this::onPromoteOrderClick);
        ClickUtils.onClickDebounced(vb.inviteText, this::onInviteFriendsClick);
        // Row taps get no action here; the poster page is opened only from handleEventMsg.
        popularizeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void handleEventMsg(EventMessage message) {
        super.handleEventMsg(message);
        if (message.type == EventType.MINE_POPULARZES) {
            // The event data must be an Integer that is a valid index into posterList when the
            // event arrives; the poster's resourceId is added to the web page address.
            int pos = (int) message.data;
            startActivity(new Intent(PopularizesActivity.this, CommonWebActivity.class)
                    .putExtra("PARAM_CONTENT", "https://www.courses.example/m/sub-school/pages/promote/poster?pt=0&&isApp=1&appId=1&rid=" + posterList.get(pos).getResourceId())
            );
        }
    }

    /**
     * The selector is expanded before the popup shows, and the popup's dismiss listener collapses
     * it again.
     */
    private void onShowTypePopupClick(View v) {
        vb.typeSelect.expand();
        typePopup.show(vb.typeSelect);
    }

    private void onShowCategoryPopupClick(View v) {
        vb.teacherSelect.expand();
        categoryPopup.show(vb.teacherSelect);
    }

    private void onPromoteOrderClick(View v) {
        startActivity(new Intent(PopularizesActivity.this, PromoteOrderActivity.class));
    }

    private void onInviteFriendsClick(View v) {
        startActivity(new Intent(PopularizesActivity.this, InviteFriendsActivity.class)
                .putExtra("coverPic", coverPic)
                .putExtra("nickName", nickName)
        );
    }

    /**
     * The type tags have fixed ids "" and "1" to "5", with "全部" first and preselected. The subject
     * popup starts with only "全部" until a type is picked and its subjects load.
     */
    public final void initTagData() {
        typeTags = new ArrayList<>();
        selectedTag = new TagBean();
        selectedTag.setSelected(true);
        selectedTag.id = "";
        selectedTag.title = "全部";
        typeTags.add(selectedTag);
        selectedTag = new TagBean();
        selectedTag.setSelected(false);
        selectedTag.id = "1";
        selectedTag.title = "录播";
        typeTags.add(selectedTag);
        selectedTag = new TagBean();
        selectedTag.setSelected(false);
        selectedTag.id = "2";
        selectedTag.title = "直播";
        typeTags.add(selectedTag);
        selectedTag = new TagBean();
        selectedTag.setSelected(false);
        selectedTag.id = "3";
        selectedTag.title = "题库";
        typeTags.add(selectedTag);
        selectedTag = new TagBean();
        selectedTag.setSelected(false);
        selectedTag.id = "4";
        selectedTag.title = "实操";
        typeTags.add(selectedTag);
        selectedTag = new TagBean();
        selectedTag.setSelected(false);
        selectedTag.id = "5";
        selectedTag.title = "系统班";
        typeTags.add(selectedTag);


        typePopup = new TagsPopup(mContext);
        typePopup.setOnDismissListener(this::onTypePopupDismiss);
        typePopup.setTags(typeTags);
        typePopup.getTagsView().setOnSelectListener(this::onTypeSelected);


        categoryTags = new ArrayList<>();
        selectedTag = new TagBean();
        selectedTag.setSelected(true);
        selectedTag.id = "";
        selectedTag.title = "全部";
        categoryTags.add(selectedTag);
        categoryPopup = new TagsPopup(mContext);
        categoryPopup.setOnDismissListener(this::onCategoryPopupDismiss);
        categoryPopup.setTags(categoryTags);
        categoryPopup.getTagsView().setOnSelectListener(this::onCategorySelected);
    }

    private void onTypePopupDismiss() {
        vb.typeSelect.collapse();
    }

    /**
     * Example: picking "直播" (id "2") sets typeId to "2", calls loadCategories(2, ""), resets the
     * subject title to "科目" and categoryId to "", then reloads posters with type "2" and no
     * subject.
     */
    private void onTypeSelected(TagBean tag) {
        vb.typeSelect.setTv_title(tag.title);
        typeId = tag.id;
        // The id is checked because the "全部" tag's empty id would make Integer.parseInt throw a
        // NumberFormatException.
        if (!TextUtils.isEmpty(tag.id)) {
            coursePresenter.loadCategories(Integer.parseInt(tag.id), "");
        }
        vb.teacherSelect.setTv_title("科目");
        categoryId = "";
        loadPosters();
        typePopup.hide();
    }

    private void onCategoryPopupDismiss() {
        vb.teacherSelect.collapse();
    }

    private void onCategorySelected(TagBean tag) {
        categoryId = tag.id;
        vb.teacherSelect.setTv_title(tag.title);
        loadPosters();
        categoryPopup.hide();
    }

    /**
     * Each filter change restarts paging by setting pageNo back to 1.
     */
    public final void loadPosters() {
        presenter.getPosterList(typeId, categoryId, pageNo = 1, pageCount);
    }

    @Override
    public void showPosterList(PageBean<PosterBean> page) {
        initList(posterList, page, popularizeAdapter);
    }

    @Override
    public void onPosterError(int type, String message) {

    }

    @Override
    public void onApplySubmitted() {

    }

    @Override
    public void onRequestFailed(int type, String message) {

    }

    @Override
    public void showPromoterInfo(PromoterInfoBean bean) {
        coverPic = bean.getCoverPic();
        nickName = bean.getNickName();
        // The adapter gets the new level and rebinds all rows only when the level actually
        // changed, so a repeat refresh from onResume with the same level does not redraw the list.
        if (bean.getLevel() != level) {
            level = bean.getLevel();
            popularizeAdapter.type = level;
            popularizeAdapter.notifyDataSetChanged();
        }
        // The default user icon is used as the placeholder while the avatar loads.
        ImageLoader3.load(coverPic, R.mipmap.icon_mine_user, vb.headImage);
        vb.nameText.setText(nickName);
        // Level 0 maps to "普通推广员" (ordinary promoter), level 1 to "高级推广员" (senior promoter), and
        // any other value, such as 2, to "超级推广员" (super promoter).
        if (level == 0) {
            vb.gradeText.setText("普通推广员");
        } else if (level == 1) {
            vb.gradeText.setText("高级推广员");
        } else {
            vb.gradeText.setText("超级推广员");
        }
        vb.totalAmountText.setText(bean.getTotalAmount());
        // Counts are wrapped in parentheses, so a customer count of 5 shows as "(5)".
        vb.customerText.setText("(" + bean.getCustomerCount() + ")");
        vb.teamText.setText("(" + bean.getTeamCount() + ")");
        vb.orderText.setText("(" + bean.getOrderCount() + ")");
    }

    @Override
    public void onInfoError(int type, String message) {

    }


    @Override
    public void onCategoriesLoaded(List<ResourceCategoryBean> data) {
        // A new list replaces the old subjects entirely: "全部" comes first, followed by one tag per
        // category in the order received.
        categoryTags = new ArrayList<>();
        selectedTag = new TagBean();
        selectedTag.setSelected(true);
        selectedTag.id = "";
        selectedTag.title = "全部";
        categoryTags.add(selectedTag);
        for (ResourceCategoryBean bean : data) {
            TagBean tag = new TagBean();
            tag.setSelected(false);
            // The tag id is the subject's own id, and that value is what loadPosters sends as
            // categoryId.
            tag.id = bean.getId();
            tag.title = bean.getName();
            categoryTags.add(tag);
        }
        categoryPopup.setTags(categoryTags);
    }

    @Override
    public void onNetError(int type, String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the grade, earnings and counts are refreshed after
        // coming back from screens such as the withdrawal form.
        presenter.loadPromoterInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the AgentWeb WebView disk cache when the screen is destroyed.
        AgentWebConfig.clearDiskCache(this);
    }
}
