/*
 * Shows the detail page of one third-party course and sends the user either to study it or to buy
 * it. initView reads the resource, MG_ID and G_ID extras. initData fetches the course, and only
 * after a non-null course arrives does it fetch the combo detail for the teacher row.
 * bindCourseInfo fills the header and builds the two-tab pager. The fetched course and its isBuy
 * flag stay in fields that the buy button's click handler reads later, and a login event runs the
 * whole fetch again.
 */
package com.garrotec.lyjy.ui.common.activity.third;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import app.home.TabPagerAdapter;
import app.binding.ThirdDetailsBinding;
import app.util.view.ClickUtils;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.widget.HeadView;

import app.course.detail.ComboCourseFragment;
import app.course.detail.CoursewareFragment.CourseWareFragment;

import app.dialog.ContactServiceDialog;

import event.EventMessage;
import event.EventType;

import base.HttpObserver;

import app.api.repository.ResourceRepository;

import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ThirdDetailsActivity extends BaseActivity<ThirdDetailsBinding> {

    public String adminBaseResourceId;
    public String mgId = "";
    public String gId = "";
    /**
     * Course fetched in initData; null until the first successful response, and replaced on each
     * reload.
     */
    public ComboCourseBean.GroupsDTO.CoursesDTO course;
    public boolean loaded = false;
    /**
     * Copied from the course in bindCourseInfo; decides whether the buy button opens the player or
     * the combo purchase page.
     */
    public boolean isBuy = false;

    @Override
    public void initViewBinding() {
        vb = ThirdDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        adminBaseResourceId = getIntent().getStringExtra("AdminBaseResourceId");
        mgId = getIntent().getStringExtra("MG_ID");
        gId = getIntent().getStringExtra("G_ID");
        LogUtils.logInfo(adminBaseResourceId + "," + mgId + "," + gId);
        // When the disableSaleSingleCourse preference is set, the buy button is hidden, so
        // onStartStudy can't be reached from it.
        if (PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
            vb.btnBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The combo detail request sits inside the course callback, so it runs only after a
        // non-null course has arrived; a null result returns early and leaves both bindCourseInfo
        // and the teacher row untouched.
        ResourceRepository.getInstance().getThirdCourse(this,adminBaseResourceId, gId,mgId).subscribe(new HttpObserver<HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO>>(disposables) {
            @Override
            public void onError(int code, String msg) {
                onFail(new ApiException(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO> data) {
                course = data.result;
                if (course == null) {
                    return;
                }
                bindCourseInfo();
                ResourceRepository.getInstance().getComboDetail(ThirdDetailsActivity.this, mgId).subscribe(new HttpObserver<HttpResult<ComboDetailBean>>(disposables) {
                    @Override
                    public void onError(int code, String msg) {
                        onFail(new ApiException(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ComboDetailBean> data) {
                        // A teacher list that is null adds no views. Each successful call replaces
                        // earlier head views with the new ones.
                        vb.llTeachers.removeAllViews();
                        if (data.result.getPublicTeacherDtos() != null) {
                            for (int i = 0; i < data.result.getPublicTeacherDtos().size(); i++) {
                                TeacherBean teacherBean = data.result.getPublicTeacherDtos().get(i);
                                HeadView headView = new HeadView(mContext, teacherBean.getName(), teacherBean.getHeadPic());
                                vb.llTeachers.addView(headView);
                            }
                        }
                    }
                });
            }
        });

    }

    public  void bindCourseInfo() {
        vb.reButton.setVisibility(View.VISIBLE);
        vb.llStudy.setVisibility(View.VISIBLE);
        vb.tvTitle.setText(course.getName());
        int lessionCounts = 0;
        // Lessons are the total of videos across all chapters; for example, chapters holding 3 and
        // 4 videos give 7, shown as 总共7课时 and /7课时.
        for (int i = 0; i < course.getChapters().size(); i++) {
            for (int j = 0; j < course.getChapters().get(i).getVideos().size(); j++) {
                lessionCounts++;
            }
        }
        vb.tvCourseCounts.setText("总共" + lessionCounts + "课时");
        // The completed count is written only when a video record exists; otherwise tvStudyCounts
        // keeps whatever text it already held.
        if (course.getVideoRecord() != null) {
            vb.tvStudyCounts.setText("" + course.getVideoRecord().getCompleteCount());
        }
        vb.tvCourseCounts2.setText("/" + lessionCounts + "课时");
        isBuy = course.isBuy();
        // Only a bought course relabels the button; a false value leaves the existing label as it
        // is.
        if (isBuy) {
            vb.btnBuy.setText("去学习");
        }
        setupViewPager();
    }

    public  ComboCourseBean.GroupsDTO.CoursesDTO getCourse() {
        return course;
    }

    /**
     * Shows the study row and sets its count directly, without the lesson-total recount done in
     * bindCourseInfo.
     */
    public  void updateStudyCount(int studyCount) {
        vb.llStudy.setVisibility(View.VISIBLE);
        vb.tvStudyCounts.setText("" + studyCount);
    }

    public final List<FragmentInfo> createFragments() {
        List<FragmentInfo> fragmentInfoList = new ArrayList<>(4);
        fragmentInfoList.add(new FragmentInfo("目录", ComboCourseFragment.class));
        fragmentInfoList.add(new FragmentInfo("课件", CourseWareFragment.class));
        return fragmentInfoList;
    }

    public final void setupViewPager() {
        // A new adapter is built on each call, so a reload after login rebuilds the tabs.
        PagerAdapter tabPagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), createFragments(), null);
        // The offscreen limit equals the page count, two here, so both tab fragments stay alive
        // while switching tabs.
        vb.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        vb.viewPager.setAdapter(tabPagerAdapter);
        vb.tabLayout.setupWithViewPager(vb.viewPager);
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // After a login the course is fetched again, so isBuy reflects the logged-in user before
        // the buy button is used.
        if (msg.type == EventType.LOGIN_SUCCESS) {
            initData();
        }
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.llCollect, (view) -> {
            onCardClick(view);
        });
        ClickUtils.onClickDebounced(vb.btnBuy, (view) -> {
            onStartStudy(view);
        });
        // The dialog is created once here and reused by every click on tvKefu.
        ContactServiceDialog contactServiceDialog = new ContactServiceDialog(mContext);
        ClickUtils.onClickDebounced(vb.tvKefu, (view) -> {
            showDialog(contactServiceDialog, view);
        });
    }

    public static void showDialog(ContactServiceDialog dialog, View view) {
        dialog.show();
    }

    private void onCardClick(View v) {
    }

    /**
     * Routes three ways: a logged-out user goes to login; a buyer opens ThirdVideoPlayerActivity
     * with the same three extras this page received; anyone else opens ComboDetailActivity with
     * mgId passed as PARAM_ID.
     */
    private void onStartStudy(View v) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
        } else {
            if (isBuy) {
                //播放视频
                Intent intent = new Intent(mContext, ThirdVideoPlayerActivity.class);
                intent.putExtra("AdminBaseResourceId", adminBaseResourceId);
                intent.putExtra("MG_ID", mgId);
                intent.putExtra("G_ID", gId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ComboDetailActivity.class);
                intent.putExtra("PARAM_ID", mgId);
                startActivity(intent);
            }
        }
    }

}
