/*
 * Lists system sections, each row holding a title and a nested RecyclerView. The section's
 * resource type string picks that list's adapter: "1" record, "2" live, "3" question bank, and
 * anything else practice. Sections with more than four entries show a "more" toggle. The four
 * expanded flags live on this outer adapter, so each is shared by all rows of its type and
 * survives rebinds. A tap flips the flag, passes it to that row's inner adapter and swaps the
 * icon.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemSystemOtherBinding;
import androidx.core.content.ContextCompat;
import app.util.view.ClickUtils;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.SystemBean;

import java.util.List;

public class SystemListAdapter extends BaseRecyclerAdapter<ItemSystemOtherBinding, SystemBean> {

    public Activity activity;
    /**
     * The four adapter fields hold the inner adapter most recently created for their type; each
     * bind overwrites them, so they refer only to the last bound row of that type.
     */
    public ClassificaAdapter liveCourseAdapter;
    public SystemPracticeAdapter practiceAdapter;
    public SystemRecordAdapter classAdapter;
    public ClassificationAdapter questionBankAdapter;

    /**
     * All four flags start true; for the live type, true caps its inner list at four rows.
     */
    public boolean questionBankExpanded = true;
    public boolean classExpanded = true;
    public boolean liveExpanded = true;
    public boolean practiceExpanded = true;

    public SystemListAdapter(Activity activity, List<SystemBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    public void initItemView() {
        binding = ItemSystemOtherBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void bindItem(ItemSystemOtherBinding binding, SystemBean data, int position) {
        binding.tvName.setText(data.getName());
        // The inner list gets a fresh layout manager and adapter on every bind, and a single divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recycler_itme_line));
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Added only when the list has no decoration yet, since a recycled row keeps its
        // decorations and would otherwise stack one divider per bind.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(itemDecoration);
        }
        // Hidden first so a row recycled from a long section drops the toggle when the new section
        // has four or fewer entries.
        binding.more.setVisibility(View.GONE);
        // Calling equalsIgnoreCase on the literal tolerates a null type, which then falls through
        // to the practice branch.
        if ("1".equalsIgnoreCase(data.getResourceTypeEnum())) {
            binding.ivIdentifica.setImageResource(R.mipmap.icon_lbk);
            classAdapter = new SystemRecordAdapter(activity, data.getClassifica());
            // Only sections above four entries get the flag and toggle: 5 entries shows it, 4 does
            // not.
            if (data.getClassifica().size() > 4) {
                classAdapter.setLimited(classExpanded);
                binding.more.setVisibility(View.VISIBLE);
                binding.more.setImageResource(classExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
            }
            binding.recycler.setAdapter(classAdapter);
        } else if ("2".equalsIgnoreCase(data.getResourceTypeEnum())) {
            binding.ivIdentifica.setImageResource(R.mipmap.icon_live_course);
            liveCourseAdapter = new ClassificaAdapter(activity, data.getClassifica());
            if (data.getClassifica().size() > 4) {
                // setExpanded also resets the live adapter's limit to 4.
                liveCourseAdapter.setExpanded(liveExpanded);
                binding.more.setVisibility(View.VISIBLE);
                binding.more.setImageResource(liveExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
            }
            binding.recycler.setAdapter(liveCourseAdapter);
        } else if ("3".equalsIgnoreCase(data.getResourceTypeEnum())) {
            binding.ivIdentifica.setImageResource(R.mipmap.icon_question_bank);
            questionBankAdapter = new ClassificationAdapter(activity, data.getClassifica());
            if (data.getClassifica().size() > 4) {
                questionBankAdapter.setLimited(questionBankExpanded);
                binding.more.setVisibility(View.VISIBLE);
                binding.more.setImageResource(questionBankExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
            }
            binding.recycler.setAdapter(questionBankAdapter);
        } else {
            binding.ivIdentifica.setImageResource(R.mipmap.icon_sx);
            practiceAdapter = new SystemPracticeAdapter(activity, data.getClassifica());
            if (data.getClassifica().size() > 4) {
                practiceAdapter.setLimited(practiceExpanded);
                binding.more.setVisibility(View.VISIBLE);
                binding.more.setImageResource(practiceExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
            }
            binding.recycler.setAdapter(practiceAdapter);
        }
        // Re-registered on every bind so the handler captures the section and binding now shown by
        // this row.
        ClickUtils.onClickDebounced(
                binding.more,
                v -> onHeaderClick(data, binding, v)
        );
    }

    /**
     * Flips the section's flag and pushes it to the tapped row's inner adapter. It then swaps the
     * icon: true shows icon_expand_more.
     */
    private void onHeaderClick(SystemBean data, ItemSystemOtherBinding binding, View v) {
        // Each cast relies on bindItem having set this row's adapter through the same type branch,
        // since data and binding come from the same bind. Flipping a flag redraws only this row
        // now; other rows of the type pick it up when next bound.
        if ("1".equalsIgnoreCase(data.getResourceTypeEnum())) {
            classExpanded = !classExpanded;
            ((SystemRecordAdapter) binding.recycler.getAdapter()).setLimited(classExpanded);
            binding.more.setImageResource(classExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
        } else if ("2".equalsIgnoreCase(data.getResourceTypeEnum())) {
            liveExpanded = !liveExpanded;
            ((ClassificaAdapter) binding.recycler.getAdapter()).setExpanded(liveExpanded);
            binding.more.setImageResource(liveExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
        } else if ("3".equalsIgnoreCase(data.getResourceTypeEnum())) {
            questionBankExpanded = !questionBankExpanded;
            ((ClassificationAdapter) binding.recycler.getAdapter()).setLimited(questionBankExpanded);
            binding.more.setImageResource(questionBankExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
        } else {
            practiceExpanded = !practiceExpanded;
            ((SystemPracticeAdapter) binding.recycler.getAdapter()).setLimited(practiceExpanded);
            binding.more.setImageResource(practiceExpanded ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_away);
        }
    }
}
