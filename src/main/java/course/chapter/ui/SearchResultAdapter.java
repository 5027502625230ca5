/*
 * Binds search results to rows with a rounded cover and a name, and routes button taps to the
 * screen that matches the result's resource type. Five resource types open an activity and type 3
 * posts an event through App.postEvent instead.
 */
package course.chapter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.common.activity.SystemDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.main.home.model.SeachBean;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.HashMap;
import java.util.List;

import app.binding.SearchItemBinding;

import app.util.LogUtils;

import app.util.view.ClickUtils;

import app.base.adapter.BaseRecyclerAdapter;

import event.EventMessage;
import event.EventType;

import image.ImageLoader3;

/**
 * 搜索结果
 */
public class SearchResultAdapter extends BaseRecyclerAdapter<SearchItemBinding, SeachBean> {

    public Context context;

    public SearchResultAdapter(Activity context, List<SeachBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void initItemView() {
        binding = SearchItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(SearchItemBinding binding, SeachBean item, int position) {
        // Loads the cover with radius 10, using icon_tiku_error as the fallback image.
        ImageLoader3.loadRounded(item.getCoverPic(), R.mipmap.icon_tiku_error, 10, binding.icon);
        binding.nameText.setText(item.getName());
        // Only the buy button opens the result, and the click is registered through
        // ClickUtils.onClickDebounced.
        ClickUtils.onClickDebounced(binding.buyButton, view -> openResource(item, view));

    }

    /**
     * 按资源类型打开对应详情
     */
    private void openResource(SeachBean item, View view) {
        // Logs the resource type before dispatching, so unmatched values can be seen in the log.
        LogUtils.logInfo("resourceTypeEnum:" + item.getResourceTypeEnum());
        // Types 1 and 4 both open VideoDetailsActivity with the resource id; any type outside 1 to
        // 6 does nothing.
        if (item.getResourceTypeEnum() == 1) {
            Intent intent = new Intent(context, VideoDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getAdminBaseResourceId());
            context.startActivity(intent);
        } else if (item.getResourceTypeEnum() == 2) {
            // Live details also receive type "0" alongside the resource id.
            Intent intent = new Intent(context, LiveDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getAdminBaseResourceId());
            intent.putExtra("type", "0");
            context.startActivity(intent);
        } else if (item.getResourceTypeEnum() == 3) {
            // Type 3 opens nothing here; it posts a question-jump event carrying the resource id
            // and name.
            App.postEvent(new EventMessage(EventType.SEARCH_JUMP_QUESTION, item.getAdminBaseResourceId(), item.getName()));
        } else if (item.getResourceTypeEnum() == 4) {
            Intent intent = new Intent(context, VideoDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getAdminBaseResourceId());
            context.startActivity(intent);
        } else if (item.getResourceTypeEnum() == 5) {
            // Type 5 opens SystemDetailsActivity with the resource id.
            Intent intent = new Intent(context, SystemDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getAdminBaseResourceId());
            context.startActivity(intent);
        } else if (item.getResourceTypeEnum() == 6) {
            // Type 6 goes through ActivityUtils with a parameter map keyed PARAM_ID and
            // PARAM_TITLE, not through an Intent built here.
            HashMap<String, Object> params = new HashMap<>();
            params.put("PARAM_ID", item.getAdminBaseResourceId());
            params.put("PARAM_TITLE", item.getName());
            ActivityUtils.startActivity(ComboDetailActivity.class, params);
        }
    }

}
