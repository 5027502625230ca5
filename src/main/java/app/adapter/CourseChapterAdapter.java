/*
 * Feeds an ExpandableListView with course chapters as groups and each chapter's admin course
 * videos as children. Group and child views are reused through holder objects stored in the view
 * tag. Each child row shows a play icon that depends on the purchased flag, plus an audition label
 * for free videos.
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

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.widget.AudioColumnView;

import java.util.List;

public class CourseChapterAdapter extends BaseExpandableListAdapter {

    /**
     * Read directly on every call, so changes to this list or to purchased need
     * notifyDataSetChanged before the list redraws.
     */
    public List<CourseDetailsBean.CourseDetails.CourseChapter> chapters;
    public Context context;
    public boolean purchased;

    public CourseChapterAdapter(List<CourseDetailsBean.CourseDetails.CourseChapter> chapters, boolean purchased, Context context) {
        this.chapters = chapters;
        this.context = context;
        this.purchased = purchased;
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Group index i must be within chapters; the child count is the size of that chapter's
        // video list.
        return chapters.size() == 0 ? 0 : chapters.get(i).getAdminCourseVideo().size();
    }

    @Override
    public Object getGroup(int i) {
        return chapters.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return chapters.get(i).getAdminCourseVideo().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds is false, so child ids repeat across groups:
        // the first video of every chapter has id 0.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        CourseGroupHolder groupHolder;
        // A null view means there is nothing to recycle, so the layout is inflated and its
        // TextView cached in a holder; otherwise the holder comes back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_exlist_group, viewGroup, false);
            groupHolder = new CourseGroupHolder();
            groupHolder.titleText = view.findViewById(R.id.tv_chapter);
            view.setTag(groupHolder);
        } else {
            groupHolder = (CourseGroupHolder) view.getTag();
        }
        groupHolder.titleText.setText(chapters.get(i).getName());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        CourseChildHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_exlist_item, viewGroup, false);
            childHolder = new CourseChildHolder();
            childHolder.itemLayout = view.findViewById(R.id.ll_itme);
            childHolder.iconView = view.findViewById(R.id.img_icon);
            childHolder.sectionText = view.findViewById(R.id.tv_section);
            childHolder.auditionText = view.findViewById(R.id.tv_audition);
            childHolder.audioColumn = view.findViewById(R.id.audioColumnView);
            view.setTag(childHolder);
        } else {
            childHolder = (CourseChildHolder) view.getTag();
        }

        // Set on both branches because a recycled row may still carry the icon from a different
        // purchase state.
        if (!purchased) {
            childHolder.iconView.setImageResource(R.mipmap.icon_buy_play);
        } else {
            childHolder.iconView.setImageResource(R.mipmap.icon_paly);
        }

        // Free videos show the audition label. The visibility is set either way so that recycled
        // rows do not keep a stale label.
        if (chapters.get(i).getAdminCourseVideo().get(i1).isFree()) {
            childHolder.auditionText.setVisibility(View.VISIBLE);
        } else {
            childHolder.auditionText.setVisibility(View.GONE);
        }

        childHolder.sectionText.setText(chapters.get(i).getAdminCourseVideo().get(i1).getTitle());

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public static class CourseGroupHolder {
        public TextView titleText;

    }

    public static class CourseChildHolder {
        public LinearLayout itemLayout;
        public ImageView iconView;
        public TextView sectionText, auditionText;
        public AudioColumnView audioColumn;

    }

}
