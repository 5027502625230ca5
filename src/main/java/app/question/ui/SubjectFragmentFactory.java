package app.question.ui;

import androidx.fragment.app.Fragment;

/**
 * Makes the 答疑 page of one subject: its question list, with the subject id as the list's filter.
 */
public class SubjectFragmentFactory {

    private SubjectFragmentFactory() {
    }

    public static Fragment newInstance(String subjectId) {
        return QuestionListFragment.newInstance2(subjectId, 0);
    }
}
