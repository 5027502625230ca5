/*
 * Lists QBBean exams with a title, an optional answer duration and a top line on the first row,
 * and turns a debounced tap into an activity launch that depends on the mode field. Callers set
 * mode through setMode and examId through setExamId. Both values are read when a row is tapped,
 * not when it is bound, so a change takes effect on the next tap. Without an access token, a tap
 * opens the login screen instead.
 */
package app.quiz;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbMockBinding;
import app.quiz.mode.CollectMode;
import app.util.UserSession;
import app.util.view.ClickUtils;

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

public class QBExamAdapter extends BaseRecyclerAdapter<ItemQbMockBinding, QBBean> {

    public QBExamAdapter(Context context, List<QBBean> items) {
        super(context, items);
    }

    /**
     * Defaults to NORMAL, so an adapter whose mode is never set opens the choose-mode screen.
     */
    public CollectMode mode = CollectMode.NORMAL;
    /**
     * Stays null until setExamId is called; after that it is sent as PARAM_ID for every row.
     */
    public String examId;


    @Override
    public void initItemView() {
        binding = ItemQbMockBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbMockBinding binding, QBBean item, int position) {
        if (position == 0) {
            binding.topLine.setVisibility(View.VISIBLE);
        } else {
            binding.topLine.setVisibility(View.GONE);
        }
        binding.titleText.setText(item.getName());
        // The duration block appears only for a positive value: 90 is shown as the text 90, while
        // 0 or a negative value hides the whole block.
        if (item.getAnswerDuration() > 0) {
            binding.durationLayout.setVisibility(View.VISIBLE);
            binding.durationText.setText(item.getAnswerDuration() + "");
        } else {
            binding.durationLayout.setVisibility(View.GONE);
        }

        // Only contentLayout takes the tap, not the whole row root.
        ClickUtils.onClickDebounced(binding.contentLayout, v -> openExam(item, v));
    }

    public void setMode(CollectMode mode) {
        this.mode = mode;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    private void openExam(QBBean data, View view) {
        // 未登录时先跳转登录页
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            Intent intent;
            // FAVORITE and ERROR_BOOK both open QBExamLxActivity with the child exam id and differ
            // only in PARAM_TYPE, 1 or 2. A mode with no case here matches no branch, so the tap
            // starts nothing.
            switch (mode) {
                case FAVORITE:
                    intent = new Intent(getContext(), QBExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 1);
                    intent.putExtra("PARAM_TITLE", data.getName());
                    intent.putExtra("PARAM_ID", examId);
                    intent.putExtra("PARAM_ID2", data.getChildExamId());
                    getContext().startActivity(intent);
                    break;
                case ERROR_BOOK:
                    intent = new Intent(getContext(), QBExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 2);
                    intent.putExtra("PARAM_TITLE", data.getName());
                    intent.putExtra("PARAM_ID", examId);
                    intent.putExtra("PARAM_ID2", data.getChildExamId());
                    getContext().startActivity(intent);
                    break;
                case NORMAL:
                    // NORMAL differs from the other two cases: PARAM_ID2 comes from getExamId
                    // rather than getChildExamId, and PARAM_ID3 carries the admin base resource
                    // id.
                    intent = new Intent(getContext(), QBExamChooseModeActivity.class);
                    intent.putExtra("PARAM_TITLE", data.getName());
                    intent.putExtra("PARAM_ID", examId);
                    intent.putExtra("PARAM_ID2", data.getExamId());
                    intent.putExtra("PARAM_ID3", data.getAdminBaseResourceId());
                    getContext().startActivity(intent);
                    break;
            }
        }
    }

}
