/*
 * Feeds an ExpandableListView with course chapters as groups and each chapter's
 * getAdminCourseVideo list as their children. Group rows show the chapter name. Child rows show
 * the video title, a play icon and a trial label that depend on the purchased flag, plus study
 * progress worked out from the video's record. Both row kinds reuse inflated views through holders
 * kept in the view tag, so every bind must rewrite each view it changes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.widget.AudioColumnView;

import java.util.List;

import app.util.TimeUtil;

public class CourseChapterAdapter2 extends BaseExpandableListAdapter {

    /**
     * Positions from the list view index straight into this list and into each chapter's nested
     * video list, so both must hold the rows being shown.
     */
    public List<CourseDetailsBean.CourseDetails.CourseChapter> chapters;
    public Context context;
    /**
     * Picks the play icon and decides whether free videos show the trial label; rows only reflect
     * a change to it when they are bound again.
     */
    public boolean purchased = false;

    public CourseChapterAdapter2(List<CourseDetailsBean.CourseDetails.CourseChapter> chapters, boolean purchased, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.purchased = purchased;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getAdminCourseVideo().get(childPosition);
    }

    /**
     * The child id is just the child's position inside its group; hasStableIds returns false, so
     * these ids are not relied on across data changes.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A fresh row is inflated and its views are looked up once, then cached in the tag; a
        // recycled row gets its holder back from the tag instead.
        ChapterItemHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_item2, parent, false);
            holder = new ChapterItemHolder();
            holder.itemLayout = convertView.findViewById(R.id.ll_itme);
            holder.icon = convertView.findViewById(R.id.img_icon);
            holder.sectionName = convertView.findViewById(R.id.tv_section);
            holder.auditionLabel = convertView.findViewById(R.id.tv_audition);
            holder.audioView = convertView.findViewById(R.id.audioColumnView);
            holder.studyLayout = convertView.findViewById(R.id.ll_study);
            holder.progressLayout = convertView.findViewById(R.id.ll_progress);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            holder.progressBar = convertView.findViewById(R.id.mProgressBar);
            holder.studyTimeText = convertView.findViewById(R.id.tv_study_time);
            holder.studyText = convertView.findViewById(R.id.tv_study);
            convertView.setTag(holder);
        } else {
            holder = (ChapterItemHolder) convertView.getTag();
        }
        // The icon is set on every bind because a recycled row may still carry the icon for the
        // other purchase state.
        if (!purchased) {
            holder.icon.setImageResource(R.mipmap.icon_buy_play);
        } else {
            holder.icon.setImageResource(R.mipmap.icon_video_item_play);
        }
        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo videoBean = chapters.get(groupPosition).getAdminCourseVideo().get(childPosition);
        // The trial label appears only when the course is not purchased and this video is free.
        holder.auditionLabel.setVisibility(!purchased && videoBean.isFree() ? View.VISIBLE : View.GONE);
        holder.sectionName.setText(videoBean.getTitle());

        if (videoBean.getVideoRecord() != null) {
            holder.studyLayout.setVisibility(View.VISIBLE);
            // Total length is formatted by TimeUtil.formatMinuteSecondText and prefixed with "共".
            holder.timeText.setText("共" + TimeUtil.formatMinuteSecondText(videoBean.getVideoRecord().getTotalTime()));
            // A completed record forces 100% whatever the stored times are, and offers the relearn
            // label.
            if (videoBean.getVideoRecord().isIsComplete()) {
                holder.progressBar.setProgress(100);
                holder.studyTimeText.setText("已学100%");
                holder.studyText.setText("重新学习");
            } else {
                int sum = 0;
                // The guard skips division when the total is zero or negative, leaving sum at 0.
                // Multiplying before dividing keeps the integer percentage: progress 90 of total
                // 300 gives 9000 / 300 = 30.
                if (videoBean.getVideoRecord().getTotalTime() > 0) {
                    sum = videoBean.getVideoRecord().getProgressTime() * 100 / videoBean.getVideoRecord().getTotalTime();
                }
                holder.progressBar.setProgress(sum);
                holder.studyTimeText.setText("已学" + sum + "%");
                String title = "开始学习";
                // Any percentage above 0 switches the label from start to continue; progress 1 of
                // total 300 gives 100 / 300 = 0, so it still reads as start.
                if (sum > 0) {
                    title = "继续学习";
                }
                holder.studyText.setText(title);
            }

        } else {
            // With no record the study area is hidden and every field is reset to zero progress,
            // which also clears values left over from a recycled row.
            holder.studyLayout.setVisibility(View.GONE);
            holder.timeText.setText("共0分钟");
            holder.progressBar.setProgress(0);
            holder.studyTimeText.setText("已学0%");
            holder.studyText.setText("开始学习");
        }
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // An empty chapter list returns 0 before any indexing; otherwise groupPosition must be a
        // valid index.
        if (chapters.size() != 0)
            return chapters.get(groupPosition).getAdminCourseVideo().size();
        else
            return 0;
    }

    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    public int getGroupCount() {
        return chapters.size();
    }

    public long getGroupId(int groupPosition) {
        // The group id is the group's position, matching getChildId's position-based scheme.
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ChapterGroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_group2, parent, false);
            holder = new ChapterGroupHolder();
            holder.titleText = convertView.findViewById(R.id.tv_chapter);
            convertView.setTag(holder);
        } else {
            holder = (ChapterGroupHolder) convertView.getTag();
        }
        // Group rows show only the chapter name, rewritten on each bind.
        holder.titleText.setText(chapters.get(groupPosition).getName());
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Children are selectable, so child clicks reach the list view's click listener.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the child row's views and is stored in the row's tag.
     */
    public static class ChapterItemHolder {
        public LinearLayout itemLayout;
        public ImageView icon;
        public TextView sectionName;
        public TextView auditionLabel;
        public AudioColumnView audioView;
        public LinearLayout studyLayout;
        public LinearLayout progressLayout;
        public TextView timeText;
        public ProgressBar progressBar;
        public TextView studyTimeText;
        public TextView studyText;
    }

    /**
     * Caches the group row's title view and is stored in the row's tag.
     */
    public static class ChapterGroupHolder {
        public TextView titleText;
    }

}
