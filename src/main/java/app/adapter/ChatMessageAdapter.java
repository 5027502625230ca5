/*
 * Binds chat messages into rows: a message goes on the right when its user id matches the id read
 * from UserSession at construction, and on the left otherwise. Messages from another tenant that
 * were not sent by the current user are hidden when the stored isOnlyShowSelfMessage preference is
 * true. Every shown message text goes through bindContent. It attaches a throttled long-press that
 * opens a one-item dialog, and choosing that item copies the text through ScreenUtils.
 */
package app.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrotec.lyjy.im.model.MsgBody;

import java.util.List;

import app.binding.ItemLiveInteractBinding;
import app.base.adapter.BaseRecyclerAdapter;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.UserSession;
import app.util.view.ClickUtils;

public class ChatMessageAdapter extends BaseRecyclerAdapter<ItemLiveInteractBinding, MsgBody> {

    /**
     * Set once in the constructor, so a later login change is not picked up: own messages are
     * matched against the user who was signed in when the adapter was built.
     */
    public String currentUserId = ("");

    public ChatMessageAdapter(Activity activity, List<MsgBody> list) {
        super(activity, list);
        currentUserId = UserSession.getUserId();
    }

    @Override
    public void initItemView() {
        binding = ItemLiveInteractBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemLiveInteractBinding item, MsgBody bean, int position) {

        // Read on every bind, so toggling the preference takes effect as rows are rebound. It only
        // matters in the cross-tenant branch below.
        final boolean isOnlyShowSelfMessage = PrefsHelper.getBooleanValue("isOnlyShowSelfMessage");
        String tenantId = UserSession.getTenantId();

        if (TextUtils.equals(tenantId, bean.getTenantId())) { // 同一组织发出的消息
            // A message with a null or empty user id is never treated as the current user's, so it
            // lands on the left.
            if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().equals(currentUserId)) {
                // 发送，右边显示
                if (TextUtils.isEmpty(bean.getUserName())) {
                    item.rightNameText.setText("匿名用户");
                } else {
                    item.rightNameText.setText(bean.getUserName());
                }
                // Both layouts are set on every bind because rows are recycled and may still show
                // the other side.
                item.leftLayout.setVisibility(View.GONE);
                item.rightLayout.setVisibility(View.VISIBLE);
                bindContent(item.rightMsgText, bean.getContent());
            } else {
                // 接受，左边显示
                if (TextUtils.isEmpty(bean.getUserName())) {
                    item.leftNameText.setText("匿名用户");
                } else {
                    item.leftNameText.setText(bean.getUserName());
                }
                item.leftLayout.setVisibility(View.VISIBLE);
                item.rightLayout.setVisibility(View.GONE);
                bindContent(item.leftMsgText, bean.getContent());
            }
        } else { // 跨组织
            if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().equals(currentUserId)) {
                // 发送，右边显示
                if (TextUtils.isEmpty(bean.getUserName())) {
                    item.rightNameText.setText("匿名用户");
                } else {
                    item.rightNameText.setText(bean.getUserName());
                }
                item.leftLayout.setVisibility(View.GONE);
                item.rightLayout.setVisibility(View.VISIBLE);
                bindContent(item.rightMsgText, bean.getContent());
            } else {
                // 接受，左边显示
                if (!isOnlyShowSelfMessage) {
                    if (TextUtils.isEmpty(bean.getUserName())) {
                        item.leftNameText.setText("匿名用户");
                    } else {
                        item.leftNameText.setText(bean.getUserName());
                    }
                    item.leftLayout.setVisibility(View.VISIBLE);
                    item.rightLayout.setVisibility(View.GONE);
                    bindContent(item.leftMsgText, bean.getContent());
                } else {
                    // Hiding both layouts leaves the row in the list but blank, so the item count
                    // does not change.
                    item.leftLayout.setVisibility(View.GONE);
                    item.rightLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void bindContent(TextView textView, String content) {
        textView.setText(content);
        // Attached on every bind so that the copy action refers to the TextView of this row.
        ClickUtils.onLongClickThrottled(textView, v -> showCopyMenu(textView, v));
    }

    private boolean showCopyMenu(TextView view, View clickedView) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"复制"}, (dialog, which) -> copyMessage(view, dialog, which)).show();
        return true;
    }


    private void copyMessage(TextView view, DialogInterface dialog, int which) {
        ScreenUtils.copyToClipboard(getContext(), view);
    }
}
