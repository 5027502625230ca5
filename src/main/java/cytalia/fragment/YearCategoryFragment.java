/*
 * Shows a row of year tags above the course list for one content tab and switches the list to the
 * chosen year's courses. initView reads the tab index from the arguments, and initObservers uses
 * that index to fetch the tab's years from the host activity. loadData then builds the year
 * adapter and the course adapter from those years and links them through the tag click listener.
 */
package cytalia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.main.cytalia.CytaLiaNewActivity;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;

import app.study.adapter.CategoryResourceAdapter;
import app.study.adapter.TagAdapter2;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentMyCourseListBinding;

import app.base.adapter.BaseFragment;

/**
 * 学习中心-年份/分类页
 */
public class YearCategoryFragment extends BaseFragment<FragmentMyCourseListBinding> {
    public int contentIndex;
    public List<MyCategoryResourceBean.YearsBean> years;

    public static YearCategoryFragment newInstance(int contentIndex) {
        YearCategoryFragment fragment = new YearCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", contentIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {
        // Relies on contentIndex, which keeps its default of 0 until initView has read the
        // argument; the host must be a CytaLiaNewActivity.
        years = ((CytaLiaNewActivity) activity).getYearsList(contentIndex);
    }

    @Override
    public void loadData() {
        // A missing or empty year list shows the no-data view and builds no adapters.
        if (years == null || years.isEmpty()) {
            binding.noDataView.setVisibility(View.VISIBLE);
            return;
        }

        // Year labels keep the same order as years, so a tag position indexes straight into years.
        List<String> yearNums = new ArrayList<>();
        for (MyCategoryResourceBean.YearsBean bean : years) {
            yearNums.add(bean.year);
        }
        TagAdapter2 tagAdapter = new TagAdapter2(activity, yearNums);
        // The first year starts selected, and its courses are shown below it.
        tagAdapter.setSelectedTag(yearNums.get(0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.yearsRecyclerView.setLayoutManager(layoutManager);
        binding.yearsRecyclerView.setAdapter(tagAdapter);

        CategoryResourceAdapter adapter = new CategoryResourceAdapter(activity, years.get(0).courses);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        tagAdapter.setOnItemClickListener(position -> onYearSelected(tagAdapter, yearNums, adapter, position));
    }

    @Override
    public void initBinding() {
        binding = FragmentMyCourseListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        contentIndex = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initData() {
    }

    private void onYearSelected(TagAdapter2 yearsAdapter, List<String> yearNums, CategoryResourceAdapter contentAdapter, int position) {
        // Redraws the tag adapter to move the highlight and swaps the course adapter to the chosen
        // year's courses; for example, tapping position 1 shows years.get(1).courses.
        yearsAdapter.setSelectedTag(yearNums.get(position));
        yearsAdapter.notifyDataSetChanged();
        contentAdapter.setNewData(years.get(position).courses);
    }
}
