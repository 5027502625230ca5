/*
 * Binds QBBean exams into item_qb_delegate_real rows of a delegate list placed by a LayoutHelper.
 * Each row shows the title, with a top line on the first row, and a debounced tap on the content
 * frame opens an exam screen. As in QBExamAdapter, mode and examId are read at tap time, so
 * setMode and setExamId may be called after binding. Unlike that adapter, this class makes no
 * login check, and examId is an int.
 */
package app.quiz;

import app.base.adapter.BaseDelegate;
import app.base.adapter.ItemViewHolder;
import app.quiz.mode.CollectMode;
import app.util.view.ClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.garrotec.lyjy.ui.main.qb.QBExamLxActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

public class QBExamDelegate extends BaseDelegate<QBBean> {

    public CollectMode mode = CollectMode.NORMAL;
    /**
     * Stays 0 until setExamId is called, and is sent as an int extra under PARAM_ID.
     */
    public int examId;

    public QBExamDelegate(Activity activity, LayoutHelper helper) {
        super(activity, helper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_qb_delegate_real, parent, false);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, QBBean qbBean, int position) {
        FrameLayout flContent = (FrameLayout) holder.getView(R.id.fl_content);
        View vTopLine = holder.getView(R.id.v_top_line);
        TextView tvTitle = (TextView) holder.getView(com.crashmanager.R.id.tv_title);
        TextView tvPeopleDoCounts = (TextView) holder.getView(R.id.tv_people_do_counts);
        TextView tvAnswerCounts = (TextView) holder.getView(R.id.tv_answer_counts);
        TextView tvAllCounts = (TextView) holder.getView(R.id.tv_all_counts);

        // Only the first row shows the top line; resetting it in the else branch keeps a reused
        // row view from keeping it.
        if (position == 0) {
            vTopLine.setVisibility(View.VISIBLE);
        } else {
            vTopLine.setVisibility(View.GONE);
        }
        tvTitle.setText(qbBean.getName());

        ClickUtils.onClickDebounced(flContent, v -> openExam(qbBean, v));
    }

    public void setMode(CollectMode mode) {
        this.mode = mode;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    private void openExam(QBBean data, View view) {
        Intent intent;
        // Only the activity class and some extras depend on mode. FAVORITE adds PARAM_TYPE 1 and
        // ERROR_BOOK adds PARAM_TYPE 2. Any other mode, NORMAL included, opens
        // QBExamChooseModeActivity, and only that case sends PARAM_TITLE.
        switch (mode) {
            case FAVORITE:
                intent = new Intent(activity, QBExamLxActivity.class);
                intent.putExtra("PARAM_TYPE", 1);
                break;
            case ERROR_BOOK:
                intent = new Intent(activity, QBExamLxActivity.class);
                intent.putExtra("PARAM_TYPE", 2);
                break;
            default:
                intent = new Intent(activity, QBExamChooseModeActivity.class);
                intent.putExtra("PARAM_TITLE", data.getName());
                break;
        }
        // These extras are added after the switch for every mode, so each case only builds the
        // intent. Here PARAM_ID2 is always the child exam id, even for NORMAL.
        intent.putExtra("PARAM_ID", examId);
        intent.putExtra("PARAM_ID2", data.getChildExamId());
        activity.startActivity(intent);
    }

}
