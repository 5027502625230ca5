package exam;

import app.api.repository.ExamRepository;

/**
 * The wrong-question book: the questions answered wrong in a subject, per paper type. Failures
 * go to onFailure.
 */
public class ErrorPresenter extends FavoritePresenter {

    public void loadErrors(String categoryId, String paperType) {
        showCollects(ExamRepository.getInstance().getErrorRecords(categoryId, paperType));
    }
}
