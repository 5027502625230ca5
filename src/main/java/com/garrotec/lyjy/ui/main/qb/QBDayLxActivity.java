/*
 * Lists the practice papers of one subject that are enabled on a chosen day of the last week.
 * initView sets up two seven-column grids over TimeUtil's week list and selects its last day.
 * initData fetches the subject's papers for a fixed category id, stores them in dayLxData and
 * filters them with showTodayExams. Tapping a day in the lower grid marks it, stores its date and
 * filters the stored data again without a new request. initView must run before initRecyclerView
 * and initData, which use subjectId, and initRecyclerView before the reply arrives, since
 * filtering refreshes qbAdapter.
 */
package com.garrotec.lyjy.ui.main.qb;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.view.ClickUtils;

import app.quiz.QBChapterAdapter;
import app.quiz.FilterTagAdapter;
import app.quiz.SimpleTextAdapter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;
import com.garrotec.lyjy.ui.main.qb.model.QBDayLxBean;

import java.util.ArrayList;
import java.util.List;

import base.HttpObserver;

import app.api.repository.ExamRepository;
import app.binding.ActivityQbLxDayBinding;
import app.util.StatusBarUtils;
import app.util.TimeUtil;

public class QBDayLxActivity extends BaseActivity<ActivityQbLxDayBinding> {
    public List<QBBean> qbList;
    public QBChapterAdapter qbAdapter;
    public String subjectId;
    /**
     * Holds a prefix of each item's enable date. While it is empty every item would match, since
     * any string starts with "".
     */
    public String selectedDate = "";
    /**
     * Keeps the last server response, so changing the day only re-filters it.
     */
    public QBDayLxBean dayLxData;

    @Override
    public void initViewBinding() {
        vb = ActivityQbLxDayBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.noDataView.getRetry(), this::onRetryClick);
    }

    private void onRetryClick(View v) {
        initData();
    }

    @Override
    public void initData() {
        // Uses the same category id string as the fourth tab of the collect and error-book
        // screens.
        ExamRepository.getInstance().getDayChapters(subjectId, "683B3F45-67E2-590F-CB76-39F81488C763")
                .subscribe(new HttpObserver<HttpResult<QBDayLxBean>>(disposables) {
                    @Override
                    public void onFailure(int errno, String errmsg) {
                        showNetError(errmsg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBDayLxBean> httpResult) {
                        // The result is stored before filtering, so a day tapped before the reply
                        // arrives is applied once the reply lands.
                        dayLxData = httpResult.result;
                        showTodayExams(selectedDate);
                    }
                });
    }

    @Override
    public void initRecyclerView() {
        qbList = new ArrayList<>();
        qbAdapter = new QBChapterAdapter(mContext, qbList, subjectId);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(qbAdapter);
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightMode(this, false);
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.fitStatusBar(mContext, vb.llTop);
        subjectId = getIntent().getStringExtra("PARAM_CONTENT");

        List<TimeUtil.DayItem> weekDays = TimeUtil.getLastWeekDays();
        SimpleTextAdapter weekAdapter = new SimpleTextAdapter(mContext, weekDays);
        vb.gvWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        vb.gvWeek.setAdapter(weekAdapter);

        FilterTagAdapter tagAdapter2 = new FilterTagAdapter(mContext, weekDays);
        vb.gvDay.setLayoutManager(new GridLayoutManager(mContext, 7));
        vb.gvDay.setAdapter(tagAdapter2);
        // Clears the today flag on every day and sets it only on the tapped one, so exactly one
        // entry is marked. Both adapters were built from this same list, and only the lower one is
        // refreshed here.
        tagAdapter2.setOnItemClickListener(index -> {
            for (int i = 0; i < weekDays.size(); i++) {
                weekDays.get(i).today = false;
            }
            weekDays.get(index).today = true;
            tagAdapter2.notifyDataSetChanged();
            selectedDate = weekDays.get(index).date;
            showTodayExams(selectedDate);
        });

        // 默认选中最后一天
        selectedDate = weekDays.get(weekDays.size() - 1).date;
    }

    public void showTodayExams(String selectedDay) {
        // With no data at all, the empty view shows and the current list is left as it was.
        if (dayLxData == null || dayLxData.getExamSetPaperCategoryDto() == null || dayLxData.getExamSetPaperCategoryDto().size() == 0) {
            vb.noDataView.setVisibility(View.VISIBLE);
        } else {
            // Rebuilds the list from scratch. It keeps only items whose enable date starts with
            // the selected day, each named "今日练习(name)" and given this subject id.
            qbList.clear();
            for (int i = 0; i < dayLxData.getExamSetPaperCategoryDto().size(); i++) {
                QBDayLxBean.ExamSetPaperCategoryDtoBean item = dayLxData.getExamSetPaperCategoryDto().get(i);
                if (item.getEnableFromDate().startsWith(selectedDay)) {
                    QBBean qbBean = new QBBean();
                    qbBean.setChildExamId(item.getChildExamId());
                    qbBean.setSubjectId(subjectId);
                    qbBean.setName("今日练习(" + item.getName() + ")");
                    qbList.add(qbBean);
                }
            }
            qbAdapter.notifyDataSetChanged();
            // The empty view follows the filter result, so a day without papers shows it even when
            // other days have some.
            if (qbList.size() > 0) {
                vb.noDataView.setVisibility(View.GONE);
            } else {
                vb.noDataView.setVisibility(View.VISIBLE);
            }
        }
    }
}
