/*
 * Binds one row per course, showing its name, a try button when any of its chapters holds a free
 * video, and, when the course is selected, a nested chapter list driven by ChapterAdapter. The
 * CourseInfo built here from the course id, resource type and bought flag, plus this adapter's
 * mgId and subjectId, travels down through ChapterAdapter to VideoAdapter. Tapping a row flips the
 * course's select flag and rebinds it.
 */
package app.combo.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;

import java.util.List;

import app.binding.ItemComboCourseListBinding;

import app.base.adapter.BaseRecyclerAdapter;

import event.EventType;

public class CourseAdapter extends BaseRecyclerAdapter<ItemComboCourseListBinding, ComboCourseBean.GroupsDTO.CoursesDTO> {
    public String mgId, subjectId;

    public CourseAdapter(Context context, List<ComboCourseBean.GroupsDTO.CoursesDTO> data, String mgId, String subjectId) {
        super(context, data);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void initItemView() {
        binding = ItemComboCourseListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemComboCourseListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO item, int pos) {
        binding.name.setText(item.getName());

        // Scans chapters, then their videos; the inner break leaves only the video loop, so the
        // outer check repeats the test to stop scanning chapters. Example: a free video in chapter
        // 2 of 3 ends the scan before chapter 3 is visited.
        boolean tryVisible = false;
        for (int i = 0; i < item.getChapters().size(); i++) {
            for (int j = 0; j < item.getChapters().get(i).getVideos().size(); j++) {
                if (item.getChapters().get(i).getVideos().get(j).isIsFree()) {
                    tryVisible = true;
                    break;
                }
            }
            if (tryVisible) {
                // Posted on every bind that finds a free video, so rebinding the same course posts
                // it again.
                App.postEventWrapped(EventType.COMBO_COURSE_HAS_FREE_VIDEO);
                break;
            }
        }

        binding.tryButton.setVisibility(tryVisible ? View.VISIBLE : View.GONE);

        if (item.isSelect()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            ChapterAdapter chapterAdapter = new ChapterAdapter(getContext(), item.getChapters(),
                    new CourseInfo(mgId, subjectId, item.getId(), item.getResourceTypeEnum(), item.isBuy()));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(chapterAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }


        ClickUtils.onClickDebounced(binding.getRoot(), v -> {
            toggleSelect(item, pos, v);
        });
    }

    // 切换选中状态
    private void toggleSelect(ComboCourseBean.GroupsDTO.CoursesDTO item, int pos, View v) {
        item.setSelect(!item.isSelect());
        notifyItemChanged(pos);
    }
}
