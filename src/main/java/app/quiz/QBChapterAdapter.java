/*
 * Lists QBBean chapters under one exam, showing each name with a top divider on the first row
 * only. A debounced tap sends a user without an access token to the login screen, and otherwise
 * opens QBExamChooseModeActivity. The examId given to the constructor is shared by every row and
 * passed along as PARAM_ID.
 */
package app.quiz;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.QbDayItemBinding;
import app.util.UserSession;
import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.List;

public class QBChapterAdapter extends BaseRecyclerAdapter<QbDayItemBinding, QBBean> {

    public String examId;

    public QBChapterAdapter(Context context, List<QBBean> items, String examId) {
        super(context, items);
        this.examId = examId;
    }

    @Override
    public void initItemView() {
        binding = QbDayItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(QbDayItemBinding binding, QBBean item, int position) {
        // Only the first row shows the top line; the else branch resets it so a reused row view
        // does not keep it.
        if (position == 0) {
            binding.vTopLine.setVisibility(View.VISIBLE);
        } else {
            binding.vTopLine.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(item.getName());

        ClickUtils.onClickDebounced(
                binding.getRoot(),
                v -> startExam(item, v));
    }

    private void startExam(QBBean data, View view) {
        // 未登录时先跳转登录页
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            Intent intent = new Intent(getContext(), QBExamChooseModeActivity.class);
            // PARAM_ID carries the adapter-wide examId and PARAM_ID2 the row's child exam id.
            // PARAM_ID3 is always sent as an empty string.
            intent.putExtra("PARAM_TITLE", data.getName());
            intent.putExtra("PARAM_ID", examId);
            intent.putExtra("PARAM_ID2", data.getChildExamId());
            intent.putExtra("PARAM_ID3", "");
            context.startActivity(intent);
        }
    }

}
