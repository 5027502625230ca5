package app.question.ui;

import androidx.fragment.app.Fragment;

/**
 * Makes the 答疑 page of one subject: its question list, with no search keyword and the subject id
 * as the list's subject filter.
 */
public class SubjectFragmentFactory {

    private SubjectFragmentFactory() {
    }

    public static Fragment newInstance(String subjectId) {
        QuestionListFragment fragment = QuestionListFragment.newInstance("", 0);
        fragment.getArguments().putString("PARAM_SUBJECT_ID", subjectId);
        return fragment;
    }
}
