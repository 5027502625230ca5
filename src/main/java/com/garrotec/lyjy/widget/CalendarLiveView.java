/*
 * Lists live-video sessions for a day picked in a seven-day calendar strip. setCategoryId resets
 * the calendar and loads today, and picking a date loads again. Each load fetches the category's
 * course list into courses and hides the view when no course has videos. Otherwise it walks
 * course, live, chapters and videos, and collects the videos whose start time contains the date
 * string into the list the adapter shares. More than two entries get a fixed height and an expand
 * control that switches back to wrap content.
 */
package com.garrotec.lyjy.widget;

import image.ImageLoader3;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.main.cytalia.model.LiveCourseBean;

import java.util.ArrayList;
import java.util.List;

import app.api.repository.ApiClient2;

import app.binding.CalendarLiveItemBinding;
import app.binding.CalendarViewLiveBinding;

import app.util.TimeUtil;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import app.base.adapter.BaseRecyclerAdapter;

import base.HttpObserver;

import image.ImageLoader2;

/**
 * 直播日历视图
 */
public class CalendarLiveView extends FrameLayout {

    public List<LiveCourseBean> courses;
    /**
     * This is the same list instance the adapter was built with, so it is cleared and refilled in
     * place and never reassigned.
     */
    public List<LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO> videos;
    public LiveVideoAdapter adapter;

    public Context context;
    /**
     * Empty until setCategoryId is called; it is the only parameter sent with the course request.
     */
    public String categoryId = "";
    public CalendarViewLiveBinding binding;

    public CalendarLiveView(@NonNull Context context) {
        super(context);
        binding = CalendarViewLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public CalendarLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CalendarViewLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public CalendarLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CalendarViewLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public void init(Context context) {
        // Hidden until a load finds at least one video, so an empty category leaves no blank block
        // on screen.
        this.setVisibility(GONE);
        this.context = context;
        this.courses = new ArrayList<>();
        this.videos = new ArrayList<>();

        adapter = new LiveVideoAdapter(this.context, videos);
        binding.mRecyclerViewLive.setLayoutManager(new LinearLayoutManager(this.context));
        binding.mRecyclerViewLive.setAdapter(adapter);
        ClickUtils.onClickDebounced(binding.vOpen, this::onMoreClick);

        // Each picked date triggers a full refetch through loadLives, followed by local filtering.
        binding.calendarView.setOnSelectListener(this::onSelectDate);
    }

    private void onMoreClick(View view) {
        resetLayout();
    }

    private void onSelectDate(String date) {
        loadLives(date);
    }

    public void loadLives(String date) {
        // The request is by category only; the date is applied afterwards, when the result is
        // filtered.
        ApiClient2.getApi().getLiveCourses(categoryId)
                .subscribe(new HttpObserver<HttpResult<List<LiveCourseBean>>>(context) {

                               @Override
                               public void onSuccess(HttpResult<List<LiveCourseBean>> data) {
                                   // An empty or null result hides the view and returns early.
                                   if (data.result == null || data.result.size() <= 0) {
                                       setVisibility(GONE);
                                       return;
                                   }
                                   binding.mRecyclerViewLive.setVisibility(VISIBLE);
                                   binding.mNoDataViewLive.setVisibility(GONE);
                                   courses.clear();
                                   courses.addAll(data.result);

                                   // A non-empty result may still contain no videos at all; in
                                   // that case the whole view is hidden rather than showing the
                                   // no-data view.
                                   if (hasNoVideos()) {
                                       setVisibility(GONE);
                                       return;
                                   }

                                   // 展示默认日期视频
                                   setVisibility(VISIBLE);
                                   showVideosOfDate(date);
                               }

                               @Override
                               public void onError(int code, String mag) {
                                   // Any request error hides the view and shows the message as a
                                   // toast.
                                   setVisibility(GONE);
                                   ToastUtils.showToast(CalendarLiveView.this.context, mag + "");
                               }
                           }
                );
    }

    /**
     * Returns true unless some course has a live with a chapter whose video list is non-empty.
     * Courses without a live or chapters are skipped. The break leaves only the chapter loop,
     * which can't change the result once it is false.
     */
    public boolean hasNoVideos() {
        boolean hasNoVideos = true;
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getLive() == null || courses.get(i).getLive().getLiveChapters() == null) {
                continue;
            }
            for (int j = 0; j < courses.get(i).getLive().getLiveChapters().size(); j++) {
                if (courses.get(i).getLive().getLiveChapters().get(j).getLiveVideos() != null && courses.get(i).getLive().getLiveChapters().get(j).getLiveVideos().size() > 0) {
                    hasNoVideos = false;
                    break;
                }
            }
        }
        return hasNoVideos;
    }

    // 展示当天视频
    public void showVideosOfDate(String date) {
        videos.clear();
        List<LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO> list = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getLive() == null || courses.get(i).getLive().getLiveChapters() == null) {
                continue;
            }
            for (int j = 0; j < courses.get(i).getLive().getLiveChapters().size(); j++) {
                if (courses.get(i).getLive().getLiveChapters().get(j).getLiveVideos() == null) {
                    continue;
                }
                for (int k = 0; k < courses.get(i).getLive().getLiveChapters().get(j).getLiveVideos().size(); k++) {
                    LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO bean = courses.get(i).getLive().getLiveChapters().get(j).getLiveVideos().get(k);
                    // This is a substring test on the start-time string, so a date in yyyy-MM-dd
                    // form matches any start time that begins with or contains those characters.
                    if (bean.getStartTime().contains(date)) {
                        // Only the first public teacher is used, and that teacher's avatar and
                        // name are written onto the video bean itself.
                        if (courses.get(i).getPublicTeachers() != null && courses.get(i).getPublicTeachers().size() > 0) {
                            bean.setTeacherAvatar(courses.get(i).getPublicTeachers().get(0).getHeadPic());
                            bean.setTeacherName(courses.get(i).getPublicTeachers().get(0).getName());
                        }
                        list.add(bean);
                    }
                }
            }
        }

        // When nothing matches, the no-data view replaces the list and videos stays cleared.
        if (list.size() > 0) {
            binding.mRecyclerViewLive.setVisibility(VISIBLE);
            binding.mNoDataViewLive.setVisibility(GONE);
            videos.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            binding.mRecyclerViewLive.setVisibility(GONE);
            binding.mNoDataViewLive.setVisibility(VISIBLE);
        }
        // Runs in both cases, so the expand control is hidden again when no video matched.
        updateListLayout();
    }

    // 当前日期直播列表不超过2条，用wrap布局
    // 超过2条时固定高度展示，底部展开图标显示
    public void updateListLayout() {
        binding.vOpen.setVisibility(GONE);
        if (videos.size() <= 0) {
            binding.mRecyclerViewLive.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        // Example: 3 videos get a 194dp-high list with vOpen visible; 2 videos get wrap content
        // and no control.
        if (videos.size() > 2) {
            binding.vOpen.setVisibility(VISIBLE);
            binding.mRecyclerViewLive.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 194)));
        } else {
            binding.mRecyclerViewLive.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Triggered by tapping vOpen; it shows the whole list and hides the control until the next
     * updateListLayout.
     */
    public void resetLayout() {
        binding.vOpen.setVisibility(GONE);
        binding.mRecyclerViewLive.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        // The calendar reset moves the selection back to the first day without notifying its
        // listener, so today is loaded explicitly here.
        binding.calendarView.reset();
        loadLives(TimeUtil.getToday());
    }

    public static class LiveVideoAdapter extends BaseRecyclerAdapter<CalendarLiveItemBinding, LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO> {

        public LiveVideoAdapter(Context context, List<LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO> list) {
            super(context, list);
        }

        @Override
        public void initItemView() {
            // Assigns the binding field inherited from BaseRecyclerAdapter.
            binding = CalendarLiveItemBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(CalendarLiveItemBinding vb, LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO model, int position) {
            ImageLoader3.loadImage(model.getTeacherAvatar(), vb.ivHead);
            vb.tvTitle.setText(model.getTitle());
            // The label is the start time's day label, a space, then the start and end hour-minute
            // values joined by a dash.
            vb.tvLiveStatus.setText(TimeUtil.formatDayLabel(model.getStartTime()) + " " + TimeUtil.formatHourMinute(model.getStartTime()) + "-" + TimeUtil.formatHourMinute(model.getEndTime()));
            vb.tvSubTitle.setText("老师：" + model.getTeacherName());
            ClickUtils.onClickDebounced(vb.getRoot(), view -> onVideoClick(model, view));
        }

        private void onVideoClick(LiveCourseBean.LiveDTO.LiveChaptersDTO.LiveVideosDTO model, View view) {
            Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
            // The video's base resource id goes under "AdminBaseResourceId", and type is set to
            // the string "0".
            intent.putExtra("AdminBaseResourceId", model.getBaseResourceId());
            intent.putExtra("type", "0");
            getContext().startActivity(intent);
        }
    }
}
