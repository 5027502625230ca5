/*
 * Shows course chapters as the groups of an expandable list, with each chapter's videos as its
 * children, and marks which video is playing and which ones may only be auditioned. Row views are
 * recycled through holder objects kept in the view tag, so each bind resets every state it shows.
 * The playing video is held in the static groupIndex and videoIndex fields of ComboCourseFragment.
 * Binding reads those fields, while a click on a video writes them, posts an ENTER_VIDEO_PALY
 * event with the two positions and redraws the list.
 */
package course.chapter.ui;

import app.util.view.ClickUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import event.EventMessage;
import event.EventType;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.widget.AudioColumnView;

import java.util.List;

import app.course.ComboCourseFragment;

public class ChapterListAdapter extends BaseExpandableListAdapter {
    public List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters;
    public Context context;
    /**
     * Whether the course is bought; it picks the play icon and hides the audition label on every
     * video.
     */
    public boolean purchased;

    public ChapterListAdapter(List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters, boolean purchased, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.purchased = purchased;
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards an empty chapter list; otherwise the count is the size of that chapter's video
        // list.
        if (chapters.size() == 0) {
            return 0;
        } else {
            return chapters.get(groupPosition).getVideos().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getVideos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, so they shift whenever the list changes; hasStableIds
        // reports false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean
            isExpand, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // A row is inflated and its holder cached in the tag only when no recycled view is
        // offered; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_group, parent, false);
            holder = new GroupViewHolder();
            holder.chapterText = convertView.findViewById(R.id.tv_chapter);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.chapterText.setText(chapters.get(groupPosition).getName());
        return convertView;
    }

    public static class GroupViewHolder {
        public TextView chapterText;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {
        VideoViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_item, parent, false);
            holder = new VideoViewHolder();
            holder.itemLayout = convertView.findViewById(R.id.ll_itme);
            holder.iconView = convertView.findViewById(R.id.img_icon);
            holder.sectionText = convertView.findViewById(R.id.tv_section);
            holder.auditionText = convertView.findViewById(R.id.tv_audition);
            holder.audioColumn = convertView.findViewById(R.id.audioColumnView);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

        // An unpurchased course shows the buy-to-play icon and a purchased one the plain play
        // icon.
        if (!purchased) {
            holder.iconView.setImageResource(R.mipmap.icon_buy_play);
        } else {
            holder.iconView.setImageResource(R.mipmap.icon_paly);
        }

        // The row matching the static playing indices shows the audio column in place of the icon.
        // Both branches set both views because a recycled row may still carry another video's
        // state.
        if (groupPosition == ComboCourseFragment.groupIndex && childPosition == ComboCourseFragment.videoIndex) {
            holder.audioColumn.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.audioColumn.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
        }

        // The audition label appears only when the course is not purchased and the video is free.
        // For example, purchased false with isIsFree true gives VISIBLE, while purchased true
        // hides the label whatever isIsFree says.
        holder.auditionText.setVisibility(purchased || !chapters.get(groupPosition).getVideos().get(childPosition).isIsFree() ? View.GONE : View.VISIBLE);
        holder.sectionText.setText(chapters.get(groupPosition).getVideos().get(childPosition).getName());
        // The debounced listener is set again on every bind, so a recycled row reports its current
        // positions and not the ones it was first inflated for.
        ClickUtils.onClickDebounced(holder.itemLayout, v -> onVideoClick(groupPosition, childPosition, v));
        return convertView;
    }

    /**
     * Stores the clicked positions as the playing video and posts the event through App. It then
     * redraws, so the old playing row gets its icon back and the new one shows its audio column.
     */
    private void onVideoClick(int groupPosition, int childPosition, View itemView) {
        ComboCourseFragment.groupIndex = groupPosition;
        ComboCourseFragment.videoIndex = childPosition;
        App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupPosition, childPosition));
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class VideoViewHolder {
        public LinearLayout itemLayout;
        public ImageView iconView;
        public TextView sectionText;
        public TextView auditionText;
        public AudioColumnView audioColumn;
    }
}
