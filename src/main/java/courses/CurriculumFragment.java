/*
 * Builds a tabbed pager with one page per child subject under a parent subject. initObservers asks
 * the presenter for subjects, taking the ParentId from the activity's PARAM_ID extra or else the
 * saved subject preference. showSubjects then gives the pager one FreeCourseFragment per subject,
 * titled by the subject's name, and links the tab strip to the pager. Errors loading the subjects
 * go to handleError.
 */
package courses;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.CourseCenterBinding;
import app.mvp.presenter.SubjectPresenter;
import app.mvp.view.SubjectView;
import app.util.PrefsHelper;

public class CurriculumFragment extends BaseFragment<CourseCenterBinding> implements SubjectView {

    @Inject
    public SubjectPresenter presenter;

    @Override
    public void initBinding() {
        binding = CourseCenterBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initObservers() {
        Map<String, Object> parameter = new HashMap<>();

        Intent intent = getActivity().getIntent();
        String id = null;
        // The extra wins over the saved preference whenever the hosting activity was started with
        // PARAM_ID.
        if (intent != null && intent.hasExtra("PARAM_ID")) {
            id = intent.getStringExtra("PARAM_ID");
        } else {
            id = PrefsHelper.getStringValue("SP_SUBJECT_ID");
        }
        parameter.put("ParentId", id);
        parameter.put("IncludeSubject", true);
        presenter.loadSubjects(parameter);
    }

    @Override
    public void showUserSubject(UserSubject userSubject) {

    }

    @Override
    public void showUserSubjectError(int code, String errorMsg) {

    }

    @Override
    public void showSubjects(ArrayList<Subject> subjects) {
        List<FragmentInfo> fragments = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            Fragment freeCourse = new FreeCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_ID", subjects.get(i).getId());
            bundle.putString("PARAM_TITLE", subjects.get(i).getName());
            freeCourse.setArguments(bundle);
            fragments.add(new FragmentInfo(subjects.get(i).getName(), FreeCourseFragment.class));
        }
        // getCount, getItem and getPageTitle all read the same subjects list by position, so that
        // list must stay unchanged while the adapter is in use.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return subjects.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are created on demand, each a fresh FreeCourseFragment whose only argument
                // is PARAM_ID, set to that subject's id.
                Fragment freeCourse = new FreeCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("PARAM_ID", subjects.get(position).getId());
                freeCourse.setArguments(bundle);
                return freeCourse;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return subjects.get(position).getName();
            }
        };
        binding.viewPager.setAdapter(adapter);
        // The tab strip takes its tab count and titles from the adapter, so each tab shows the
        // name returned by getPageTitle.
        binding.tabOrder.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void showSubjectsError(int code, String error) {
        // The error text is passed on to the base class's handleError; the code is not used.
        handleError(error);
    }
}
