/*
 * Feeds an ExpandableListView with chapters as groups and each chapter's videos as children. The
 * bought flag picks the play icon and decides whether the free-trial tag shows. Group and child
 * rows reuse recycled views through holder objects kept in the view tag, so each bind must reset
 * every field it touches. Child rows read the video's record, if there is one, to show total time,
 * a whole-number percentage and a start, continue or restart label.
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
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.widget.AudioColumnView;

import java.util.List;

import app.util.TimeUtil;

public class ChapterExpandableAdapter2 extends BaseExpandableListAdapter {
    /**
     * Kept by reference, not copied; every count, lookup and bind reads this list directly, and
     * positions index into it and each chapter's videos list.
     */
    public List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters;
    public Context context;
    /**
     * When false, rows show the buy-style play icon and free videos get the audition tag; when
     * true, rows show the regular play icon and no tag.
     */
    public boolean bought;

    public ChapterExpandableAdapter2(List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters, boolean bought, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.bought = bought;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getVideos().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder mHolder;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_item2, parent, false);
            mHolder = new ChildViewHolder();

            mHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_itme);
            mHolder.iconView = (ImageView) convertView.findViewById(R.id.img_icon);
            mHolder.sectionText = (TextView) convertView.findViewById(R.id.tv_section);
            mHolder.auditionTag = (TextView) convertView.findViewById(R.id.tv_audition);
            mHolder.audioColumn = (AudioColumnView) convertView.findViewById(R.id.audioColumnView);
            mHolder.studyLayout = (LinearLayout) convertView.findViewById(R.id.ll_study);
            mHolder.progressLayout = (LinearLayout) convertView.findViewById(R.id.ll_progress);
            mHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.mProgressBar);
            mHolder.studyTimeText = (TextView) convertView.findViewById(R.id.tv_study_time);
            mHolder.studyText = (TextView) convertView.findViewById(R.id.tv_study);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ChildViewHolder) convertView.getTag();
        }

        if (!bought) {
            mHolder.iconView.setImageResource(R.mipmap.icon_buy_play);
        } else {
            mHolder.iconView.setImageResource(R.mipmap.icon_video_item_play);
        }

        ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO video = chapters.get(groupPosition).getVideos().get(childPosition);
        // The tag shows only for a video that is free and not yet bought; it is set both ways
        // because the row may be recycled.
        mHolder.auditionTag.setVisibility((!bought && video.isIsFree()) ? View.VISIBLE : View.GONE);
        mHolder.sectionText.setText(video.getName());

        if (video.getVideoRecord() != null) {
            mHolder.studyLayout.setVisibility(View.VISIBLE);
            mHolder.timeText.setText("共" + TimeUtil.formatMinuteSecondText(video.getVideoRecord().getTotalTime()));
            // A completed record shows 100% whatever its stored times are.
            if (video.getVideoRecord().isIsComplete()) {
                mHolder.progressBar.setProgress(100);
                mHolder.studyTimeText.setText("已学100%");
                mHolder.studyText.setText("重新学习");
            } else {
                int progress = 0;
                // The guard stops a zero or negative total from dividing by zero; progress then
                // stays 0.
                if (video.getVideoRecord().getTotalTime() > 0) {
                    // Integer percentage truncated toward zero, e.g. 90 of 300 seconds gives 9000
                    // / 300 = 30, and 299 of 300 gives 99.
                    progress = video.getVideoRecord().getProgressTime() * 100 / video.getVideoRecord().getTotalTime();
                }
                mHolder.progressBar.setProgress(progress);
                mHolder.studyTimeText.setText("已学" + progress + "%");
                // Any nonzero percent shows the continue label; 0, including progress under 1%
                // that truncates to 0, shows the start label.
                mHolder.studyText.setText(progress > 0 ? "继续学习" : "开始学习");
            }
        } else {
            // The hidden study block still has its texts and bar reset to zero, so a recycled row
            // never carries another video's progress.
            mHolder.studyLayout.setVisibility(View.GONE);
            mHolder.timeText.setText("共0分钟");
            mHolder.progressBar.setProgress(0);
            mHolder.studyTimeText.setText("已学0%");
            mHolder.studyText.setText("开始学习");
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when there are no chapters at all; otherwise groupPosition must be valid and
        // that chapter's videos list must be non-null.
        return chapters.size() != 0 ? chapters.get(groupPosition).getVideos().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_group2, parent, false);
            gholder = new GroupViewHolder();

            gholder.titleText = (TextView) convertView.findViewById(R.id.tv_chapter);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }

        gholder.titleText.setText(chapters.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a child row's looked-up views so that recycled rows skip findViewById.
     */
    public static class ChildViewHolder {
        public LinearLayout container;
        public ImageView iconView;
        public TextView sectionText;
        public TextView auditionTag;
        public AudioColumnView audioColumn;
        public LinearLayout studyLayout;
        public LinearLayout progressLayout;
        public TextView timeText;
        public ProgressBar progressBar;
        public TextView studyTimeText;
        public TextView studyText;
    }

    public static class GroupViewHolder {
        public TextView titleText;

    }
}
