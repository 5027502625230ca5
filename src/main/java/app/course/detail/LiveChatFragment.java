/*
 * Shows a live-class chat and lets the user post to it while the class is live. A
 * GET_CHATROOM_ID_SUCCESS event supplies isLive and the room id. When both allow it and an access
 * token exists, the IM connection is made, the room is joined and history is appended, each step
 * started from the previous one's callback. chatRoomId doubles as the joined flag: it is empty
 * before a join, after a failed join and after leaving, and sending is refused while it is empty.
 */
package app.course.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.im.model.MsgBody;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ChatMessageAdapter;
import app.base.adapter.BaseFragment;
import app.binding.FragmentLiveInteractBinding;
import app.chat.ChatRoomManager;
import app.chat.ImManager;
import app.util.ToastUtils;
import app.util.LogUtils;
import app.util.UserSession;
import app.util.view.ClickUtils;

public class LiveChatFragment extends BaseFragment<FragmentLiveInteractBinding> {

    public ChatMessageAdapter chatAdapter;
    public List<MsgBody> messages = new ArrayList<>();
    /**
     * False until a GET_CHATROOM_ID_SUCCESS event sets it; onSendClick refuses to send while it is
     * false.
     */
    public boolean isLive;
    public String chatRoomId = "";

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        EventType type = msg.type;
        // Switching to a recorded video leaves the room, which also blocks sending until a new
        // room id arrives.
        if (type == EventType.ENTER_LIVE_RECORD) {
            LogUtils.logInfo("切换视频>>");
            leaveChatRoom();
        } else if (type == EventType.CHAT_NEW_MESSAGE) {
            LogUtils.logInfo("收到新消息>>");
            MsgBody body = (MsgBody) msg.content;
            messages.add(body);
            chatAdapter.notifyDataSetChanged();
            // Scrolling to size minus one keeps the newest message in view; with 12 messages it
            // goes to index 11.
            binding.recycler.scrollToPosition(messages.size() - 1);
        } else if (type == EventType.GET_CHATROOM_ID_SUCCESS) {
            LiveUrlBean bean = (LiveUrlBean) msg.content;
            isLive = bean.getIsLive();
            chatRoomId = bean.getChatRoomId();
            if (isLive && !TextUtils.isEmpty(chatRoomId)) {
                joinChatRoomIfLive();
            } else {
                // A room that is not live is never joined, and its id is dropped so that sending
                // and leaving treat it as absent.
                chatRoomId = "";
            }
        }
    }

    @Override
    public void initBinding() {
        binding = FragmentLiveInteractBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        chatAdapter = new ChatMessageAdapter(activity, messages);
        binding.recycler.setAdapter(chatAdapter);
    }

    @Override
    public void initData() {
        ClickUtils.onClickDebounced(binding.tvSend, this::onSendClick);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initObservers() {
    }

    public void registerMessageListener() {
        // Joining waits for the IM connection: enterChatRoom is handed to connect as the callback
        // to run afterwards.
        ImManager.getInstance().connect(this::enterChatRoom);
    }

    public void loadHistory() {
        // Up to 50 history messages are fetched, only after a successful join. A failed join
        // loads nothing.
        ChatRoomManager.getInstance().fetchHistory(chatRoomId, 50, this::appendMessages);
    }

    public void enterChatRoom() {
        ChatRoomManager.getInstance().joinChatRoom(chatRoomId, new ChatRoomManager.JoinCallback() {
            @Override
            public void onJoined() {
                loadHistory();
            }

            @Override
            public void onJoinFailed(int errorCode, String errorMessage) {
                // Clearing the id after a failed join makes onSendClick refuse and leaveChatRoom
                // skip a room that was never joined.
                chatRoomId = "";
            }
        });
    }

    public void joinChatRoomIfLive() {
        // Needs both a room id and a user access token; if either is empty, no connection or join
        // is attempted.
        if (!TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(UserSession.getAccessToken())) {
            registerMessageListener();
        }
    }

    public void leaveChatRoom() {
        if (!TextUtils.isEmpty(chatRoomId)) {
            ChatRoomManager.getInstance().leaveChatRoom(chatRoomId);
            // Clearing the id makes a second call do nothing, so ENTER_LIVE_RECORD followed by
            // onDestroy leaves the room only once.
            chatRoomId = "";
        }
    }

    private void appendMessages(List<MsgBody> list) {
        messages.addAll(list);
        chatAdapter.notifyDataSetChanged();
        binding.recycler.scrollToPosition(messages.size() - 1);
    }

    private void onSendClick(View view) {
        if (!isLive || TextUtils.isEmpty(chatRoomId)) {
            ToastUtils.showToast(activity, "非直播状态不能互动哦~");
            return;
        }
        String content = binding.editSend.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The numeric codes given to setMsgType, setUserRole, setContentType and sendChecked are
        // the same for every message sent from here.
        MsgBody msg = new MsgBody();
        msg.setTargetId(chatRoomId);
        msg.setUserId(UserSession.getUserId());
        msg.setMsgType(1);
        msg.setUserRole(2);
        msg.setContentType(1);
        msg.setUserName(UserSession.getUserName());
        msg.setContent(content);
        msg.setTenantId(UserSession.getTenantId());
        ImManager.getInstance().sendChecked(msg, 1, new ImManager.SendCallback() {
            @Override
            public void onSent(MsgBody body) {
                // The message is shown and the input cleared only after the send succeeds; on
                // failure handleError reports it and the typed text stays for another try.
                messages.add(body);
                chatAdapter.notifyDataSetChanged();
                binding.recycler.scrollToPosition(messages.size() - 1);
                binding.editSend.setText("");
                hideKeyboard();
            }

            @Override
            public void onSendFailed(MsgBody body, int code, String error) {
                handleError(error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        leaveChatRoom();
    }
}
