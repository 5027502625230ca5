package helper;

import com.garrotec.lyjy.ui.main.qb.model.ExamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a paper's items into the list of questions the exam screens page through.
 */
public class ExamUtil {

    /**
     * A material question stands for its sub questions (which carry its id as parentId); any
     * other item is one question. Order is kept.
     */
    public static List<ExamBean> flatten(List<ExamBean> items) {
        List<ExamBean> questions = new ArrayList<>();
        if (items == null) {
            return questions;
        }
        for (ExamBean item : items) {
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                questions.addAll(flatten(item.getChildren()));
            } else {
                questions.add(item);
            }
        }
        return questions;
    }
}
