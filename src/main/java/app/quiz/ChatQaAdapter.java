/*
 * Renders a question's reply thread as chat bubbles. Item type 2 uses a white left-aligned layout
 * and type 1 a green right-aligned layout, and both are filled with the same HTML rich-text body.
 */
package app.quiz;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.ExpandSub;
import com.garrotec.lyjy.ui.main.answering.model.QuestionReplays;

import java.util.List;

import app.richtext.HtmlTextUtils;

public class ChatQaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ChatQaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_chat_qa_text_white_left);
        addItemType(1, R.layout.item_chat_qa_text_green_right);
    }
    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Both registered layouts must contain tvText, since the lookup does not depend on the
        // item type.
        TextView tv = holder.getView(R.id.tvText);
        // Each item must be an ExpandSub whose data is a QuestionReplays; other entities fail the
        // cast.
        QuestionReplays replays  = (QuestionReplays) ((ExpandSub) item).getData();
        HtmlTextUtils.setRichText(tv, replays.getRemark());
    }
}
