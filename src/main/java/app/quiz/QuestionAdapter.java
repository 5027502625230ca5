/*
 * Lists the questions of a chapter and opens the matching exam screen when one is tapped. A
 * logged-out user is sent to the login screen instead. The target screen and the extras it
 * receives depend on the collect mode that ChapterAdapter sets on each instance.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamLxActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbQuestionBinding;
import app.quiz.mode.CollectMode;
import app.util.UserSession;
import app.util.view.ClickUtils;

public class QuestionAdapter extends BaseRecyclerAdapter<ItemQbQuestionBinding, QBBean> {
    public String examId;
    public String paperId;
    /**
     * Passed on only by the ordinal-0 branch, as PARAM_ID3.
     */
    public String childExamId;
    public QuestionAdapter(Context context, List<QBBean> list, String examId, String paperId, String childExamId) {
        super(context, list);
        this.examId=examId;
        this.paperId=paperId;
        this.childExamId=childExamId;
    }
    /**
     * Must be set through setMode before any click, because openExam reads its ordinal;
     * ChapterAdapter sets it right after construction.
     */
    public CollectMode mode;

    @Override
    public void initItemView() {
        binding= ItemQbQuestionBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbQuestionBinding binding, QBBean data, int position) {
        binding.tvTitle.setText(data.getName());
        // The click handler captures this row's bean, so the exam opened is the one bound to the
        // row.
        ClickUtils.onClickDebounced(binding.llItem, view -> openExam(data,view));
    }

    private void openExam(QBBean data, View view) {
        // An empty or missing access token counts as logged out.
        if(TextUtils.isEmpty(UserSession.getAccessToken())) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            // 按模式在枚举中的序号选择跳转页面，0 为 NORMAL
            switch (mode.ordinal()){
                case 0:
                    // Opens the mode-choice screen with type 1 and all three ids: the examId
                    // field, the question's child exam id and the childExamId field.
                    Intent intent = new Intent(getContext(), QBExamChooseModeActivity.class);
                    intent.putExtra("PARAM_TITLE",data.getName());
                    intent.putExtra("PARAM_TYPE",1);
                    intent.putExtra("PARAM_ID", examId);
                    intent.putExtra("PARAM_ID2", data.getChildExamId());
                    intent.putExtra("PARAM_ID3",childExamId);
                    getContext().startActivity(intent);
                    break;
                case 1:
                    // Opens the practice screen with type 1, without PARAM_ID3.
                    Intent intentLx = new Intent(getContext(), QBExamLxActivity.class);
                    intentLx.putExtra("PARAM_TYPE",1);
                    intentLx.putExtra("PARAM_TITLE",data.getName());
                    intentLx.putExtra("PARAM_ID", examId);
                    intentLx.putExtra("PARAM_ID2", data.getChildExamId());
                    getContext().startActivity(intentLx);
                    break;
                case 2:
                    // Same practice screen and extras as ordinal 1, but with PARAM_TYPE 2.
                    // Ordinals above 2 match no case and open nothing.
                    Intent intentSc = new Intent(getContext(), QBExamLxActivity.class);
                    intentSc.putExtra("PARAM_TYPE",2);
                    intentSc.putExtra("PARAM_TITLE",data.getName());
                    intentSc.putExtra("PARAM_ID", examId);
                    intentSc.putExtra("PARAM_ID2", data.getChildExamId());
                    getContext().startActivity(intentSc);
                    break;

            }


        }
    }

    public void setMode(CollectMode mode) {
        this.mode = mode;
    }
}
