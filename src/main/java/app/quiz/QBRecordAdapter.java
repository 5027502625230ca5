/*
 * Lists the user's past question records. Each row shows a paper type tag, the exam name, the
 * formatted start time, the question total, and the answered share as percent text and a progress
 * bar. A debounced tap on the row reopens that exam on QBExamChooseModeActivity, with no login
 * check.
 */
package app.quiz;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbDoQuestionRecordBinding;
import app.util.TimeUtil;
import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.main.qb.QBExamChooseModeActivity;
import com.garrotec.lyjy.ui.main.qb.model.QBRecordBean;

import java.util.List;

public class QBRecordAdapter extends BaseRecyclerAdapter<ItemQbDoQuestionRecordBinding, QBRecordBean> {

    public QBRecordAdapter(Context context, List<QBRecordBean> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemQbDoQuestionRecordBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbDoQuestionRecordBinding binding, QBRecordBean item, int position) {
        if (position == 0) {
            binding.topLineView.setVisibility(View.VISIBLE);
        } else {
            binding.topLineView.setVisibility(View.GONE);
        }

        binding.tagView.setText(item.getPaperTypeName());
        binding.titleView.setText(item.getExamName());
        binding.dateView.setText(TimeUtil.formatIsoDateTime(item.getStartTime()));
        // The total is wrapped in fixed text, so a total of 20 is shown as 共20题.
        binding.questionCountsView.setText("共" + item.getTotalCount() + "题");
        // Guards the division below. With a total of 0, the progress text and bar are reset to 0.
        if (item.getTotalCount() > 0) {
            // Multiplying before dividing keeps integer math in whole percents: 7 answered of 20
            // gives 700 / 20 = 35, whereas dividing first would give 0 for any partial count.
            binding.progressView.setText(item.getAnwserCount() * 100 / item.getTotalCount() + "%");
            binding.progressBar.setProgress(item.getAnwserCount() * 100 / item.getTotalCount());
        } else {
            binding.progressView.setText("0%");
            binding.progressBar.setProgress(0);
        }

        ClickUtils.onClickDebounced(
                binding.getRoot(),
                v -> openRecord(item, v));

    }

    private void openRecord(QBRecordBean data, View view) {
        Intent intent = new Intent(getContext(), QBExamChooseModeActivity.class);
        intent.putExtra("PARAM_TITLE", data.getExamName());
        // The record's subject id goes into PARAM_ID and its exam id into PARAM_ID2; no PARAM_ID3
        // is sent.
        intent.putExtra("PARAM_ID", data.getSubjectId());
        intent.putExtra("PARAM_ID2", data.getExamId());
        getContext().startActivity(intent);
    }


}
