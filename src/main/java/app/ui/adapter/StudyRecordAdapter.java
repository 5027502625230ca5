/*
 * Shows a study history as one flat list mixing date headers (view type 10) and course records
 * (type 20), both wrapped in ExpandSub whose data is a date string or a StudentRecordBean. convert
 * picks the branch by the holder's view type; records look up the subject name in SubjectPrefs,
 * find the current video through findCurrentVideoDetail and compute a whole-number progress
 * percentage.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.SubjectPrefs;

public class StudyRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public StudyRecordAdapter(List<MultiItemEntity> data) {
        super(data);
        // These codes must match each item's getItemType so the library inflates the matching
        // layout.
        addItemType(10, R.layout.item_activity_learn_record_title);
        addItemType(20, R.layout.item_activity_learn_record);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item)
    {
        switch (helper.getItemViewType()) {
            case 10:
                ExpandSub wrapper = (ExpandSub) item;
                // The flag passed for viewTop is true for every header except the one at adapter
                // position 0.
                helper.setGone(R.id.viewTop, helper.getAdapterPosition() != 0);
                // Today is formatted yyyy-MM-dd so the first header shows "今天" (today) when its
                // string equals it; other headers, and a first header of another day, show their
                // raw data, which must be a CharSequence.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (helper.getAdapterPosition() != 0) {
                    helper.setText(R.id.tvTitle, (CharSequence) wrapper.getData());
                } else {
                    helper.setText(R.id.tvTitle, date.equals(wrapper.getData()) ? "今天" : (CharSequence) wrapper.getData());
                }
                break;
            // Every type other than 10 is treated as a record, so its ExpandSub data must be a
            // StudentRecordBean or the cast throws.
            default:
                ExpandSub wrapper2 = (ExpandSub) item;
                StudentRecordBean learnRecord = (StudentRecordBean) wrapper2.getData();
                // The stored value is the Subject as JSON keyed by category id; an empty or
                // missing value hides the subject name.
                String category = SubjectPrefs.getStringValue(learnRecord.getCategoryId());
                if (!TextUtils.isEmpty(category)) {
                    helper.setText(R.id.tvSubjectName, new Gson().fromJson(category, Subject.class).getName());
                    helper.setGone(R.id.tvSubjectName, true);
                } else {
                    helper.setGone(R.id.tvSubjectName, false);
                }

                helper.setText(R.id.tvTitle, learnRecord.getName());
                StudentRecordBean.VideoDetail currentVideoDetail = findCurrentVideoDetail(learnRecord);
                // With no matching video the text ends right after the colon.
                helper.setText(R.id.tvDesc, String.format("已学至：%s", currentVideoDetail != null ? currentVideoDetail.getName() : ""));
                int i = 0;
                // Division runs only for a positive course count, avoiding an ArithmeticException
                // on zero; the ratio is rounded half-even to two places before scaling, e.g. 1 of
                // 3 gives 0.33 → 33 and 2 of 3 gives 0.67 → 67.
                if (learnRecord.getCourseCount() > 0) {
                    i = new BigDecimal(learnRecord.getCompleteCount())
                            .divide(new BigDecimal(learnRecord.getCourseCount()), 2, BigDecimal.ROUND_HALF_EVEN)
                            .multiply(new BigDecimal(100))
                            .intValue();
                }
                helper.setProgress(R.id.pbProgress, i);
                // "%%" prints a literal percent sign, e.g. "已学33%".
                helper.setText(R.id.tvProgress, String.format("已学%d%%", i));

                helper.setText(R.id.tvDate, learnRecord.getLastModificationTime());
                // Taps on btnOk are reported through the adapter's item-child click callback.
                helper.addOnClickListener(R.id.btnOk);
                break;
        }
    }

    /**
     * Linear scan returning the first video record whose id equals the current video, or null when
     * none match; an empty list returns null, while a null current video throws on equals once any
     * record exists.
     */
    public StudentRecordBean.VideoDetail findCurrentVideoDetail(StudentRecordBean learnRecord) {
        for (StudentRecordBean.VideoDetail detail : learnRecord.getVideoDetailRecord()) {
            if (learnRecord.getCurrentVideo().equals(detail.getVideoId()))
                return detail;
        }
        return null;
    }
}
