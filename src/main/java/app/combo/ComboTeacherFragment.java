/*
 * Lists the combo's public teachers, taken from the hosting ComboDetailActivity's loaded
 * comboDetail instead of a network call. initView creates the list and adapter with refresh and
 * load-more turned off, and loadData copies the teachers into that list.
 */
package app.combo;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseFragment;
import app.binding.ComboContentListBinding;
import app.combo.adapter.TeacherAdapter;

public class ComboTeacherFragment extends BaseFragment<ComboContentListBinding> {

    public TeacherAdapter teacherAdapter;
    /**
     * Shared with the adapter by reference, so loadData fills it in place and only needs
     * notifyDataSetChanged.
     */
    public List<TeacherBean> teachers;

    public static ComboTeacherFragment newInstance() {
        return new ComboTeacherFragment();
    }

    @Override
    public void initObservers() {

    }
    
    @Override
    public void loadData() {
        // A null teacher list leaves the list as it is; otherwise the teachers are appended to
        // whatever the list already holds, since it is not cleared first.
        if (((ComboDetailActivity) activity).comboDetail.getPublicTeacherDtos() != null) {
            teachers.addAll(((ComboDetailActivity) activity).comboDetail.getPublicTeacherDtos());
            teacherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initBinding() {
        binding = ComboContentListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        teachers = new ArrayList<>();
        teacherAdapter = new TeacherAdapter(activity,teachers);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(teacherAdapter);
    }

    @Override
    public void initData() {

    }
}
