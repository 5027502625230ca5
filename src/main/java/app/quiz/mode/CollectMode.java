package app.quiz.mode;

/**
 * Which list a question-bank row was opened from. QuestionAdapter switches on the ordinal:
 * 0 opens mode selection, 1 the favourites, 2 the error book, so the order must stay.
 */
public enum CollectMode {
    NORMAL,
    FAVORITE,
    ERROR_BOOK
}
