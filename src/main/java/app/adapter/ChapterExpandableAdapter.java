/*
 * Feeds an ExpandableListView with course chapters as groups and each chapter's videos as their
 * children. Each child row picks a play icon from the purchase flag. The row whose positions match
 * the static chapterIndex and videoIndex held by RecordCatalogFragment shows an animated audio
 * column in place of that icon. Tapping a child writes those two statics, posts an
 * ENTER_VIDEO_PALY event carrying both positions, and redraws the list so the highlight moves.
 * Rows are recycled through holder objects stored as view tags.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.course.detail.RecordCatalogFragment;
import app.util.view.ClickUtils;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import event.EventMessage;
import event.EventType;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.widget.AudioColumnView;

import java.util.List;

public class ChapterExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Group data; each chapter's getAdminCourseVideo() list supplies its children, and getChild,
     * getChildView and getChildrenCount index into it without bounds checks.
     */
    public List<CourseDetailsBean.CourseDetails.CourseChapter> chapters;
    public Context context;
    /**
     * When true every row shows the plain play icon and no audition label; when false rows show
     * the buy-to-play icon and only free videos show the label.
     */
    public boolean purchased;

    public ChapterExpandableAdapter(List<CourseDetailsBean.CourseDetails.CourseChapter> chapters, boolean purchased, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.purchased = purchased;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getAdminCourseVideo().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A row is inflated only when no recycled view is offered; storing the holder as the tag
        // lets recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_item, parent, false);
            holder = new ChildViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_itme);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.sectionTitle = (TextView) convertView.findViewById(R.id.tv_section);
            holder.auditionLabel = (TextView) convertView.findViewById(R.id.tv_audition);
            holder.audioColumn = (AudioColumnView) convertView.findViewById(R.id.audioColumnView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        //判断是否购买
        if (!purchased) {
            holder.icon.setImageResource(R.mipmap.icon_buy_play);
        } else {
            holder.icon.setImageResource(R.mipmap.icon_paly);
        }
        //判断是否在播放
        if (groupPosition == RecordCatalogFragment.chapterIndex && childPosition == RecordCatalogFragment.videoIndex) {
            holder.icon.setVisibility(View.GONE);
            holder.audioColumn.setVisibility(View.VISIBLE);
        } else {
            holder.audioColumn.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
        }

        // Visible only when not purchased and the video is free: purchased gives GONE, and
        // unpurchased but not free also gives GONE.
        holder.auditionLabel.setVisibility(purchased || !chapters.get(groupPosition).getAdminCourseVideo().get(childPosition).isFree() ? View.GONE : View.VISIBLE);
        holder.sectionTitle.setText(chapters.get(groupPosition).getAdminCourseVideo().get(childPosition).getTitle());
        // A new debounced listener is attached on every bind, capturing the current positions, so
        // a recycled row reports the item it now shows.
        ClickUtils.onClickDebounced(
                holder.container,
                v -> onVideoClick(groupPosition, childPosition, v)
        );
        return convertView;
    }

    /**
     * Stores the tapped positions as the playing item before posting the event, then
     * notifyDataSetChanged makes every visible row recompare against the new indices.
     */
    private void onVideoClick(int groupPosition, int childPosition, View v) {
        RecordCatalogFragment.chapterIndex = groupPosition;
        RecordCatalogFragment.videoIndex = childPosition;
        App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupPosition, childPosition));
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty chapter list returns 0 before any indexing; otherwise groupPosition must be a
        // valid chapter index.
        return chapters.size() == 0 ? 0 : chapters.get(groupPosition).getAdminCourseVideo().size();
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
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_group, parent, false);
            holder = new GroupViewHolder();
            holder.chapterTitle = (TextView) convertView.findViewById(R.id.tv_chapter);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.chapterTitle.setText(chapters.get(groupPosition).getName());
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
     * Holds the group row's title view, looked up once per inflated row.
     */
    public static class GroupViewHolder {
        public TextView chapterTitle;

        public GroupViewHolder() {}
    }

    /**
     * Holds the child row's views, looked up once per inflated row and reused on every rebind.
     */
    public static class ChildViewHolder {
        public LinearLayout container;
        public ImageView icon;
        public TextView sectionTitle;
        public TextView auditionLabel;
        public AudioColumnView audioColumn;

        public ChildViewHolder() {}
    }
}
