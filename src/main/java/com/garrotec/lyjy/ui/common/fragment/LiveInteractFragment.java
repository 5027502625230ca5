/*
 * Runs the chat panel of a live lesson, with messages held in msgList and drawn by a RecyclerView.
 * The list is filled from room history, from incoming chat events and from the user's own sent
 * messages. A GET_CHATROOM_ID_SUCCESS event drives joining: it leaves any current room, stores the
 * live flag and room id, then goes through joinRoom, connect and join before fetching history.
 * chatRoomId also marks membership, being cleared on leaving, on a failed join and when the lesson
 * is not live. Sending is refused while it is empty or isLive is false.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentLiveInteractBinding;
import app.chat.ChatRoomManager;
import app.chat.ImManager;
import com.garrotec.lyjy.im.model.MsgBody;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import app.adapter.ChatMessageAdapter;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.UserSession;
import com.garrotec.lyjy.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 直播互动
 */
public class LiveInteractFragment extends BaseFragment<FragmentLiveInteractBinding> {
    private ChatMessageAdapter mLiveInteractAdapter;
    /**
     * The adapter holds this same list, so each change to it is followed by notifyDataSetChanged.
     */
    private List<MsgBody> msgList = new ArrayList<>();
    /**
     * An empty string means no room; every check uses TextUtils.isEmpty, so null would be treated
     * the same way.
     */
    private String chatRoomId = "";
    private boolean isLive;

    @Override
    public void initView() {
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mLiveInteractAdapter = new ChatMessageAdapter(mContext, msgList);
        vb.recycler.setAdapter(mLiveInteractAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvSend, view -> {
            // Both a live lesson and a room id are required, so a recorded lesson or a failed join
            // only produces a toast.
            if(!isLive || TextUtils.isEmpty(chatRoomId)){
                ToastUtils.showToast(mContext, "非直播状态不能互动哦~");
                return;
            }
            String text = vb.editSend.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                MsgBody body = new MsgBody();
                body.setTargetId(chatRoomId);
                body.setUserId(UserSession.getUserId());
                body.setMsgType(1);
                body.setUserRole(2);
                body.setContentType(1);
                body.setUserName(UserSession.getUserName());
                body.setContent(text);
                body.setTenantId(UserSession.getTenantId());
                // 2 is a chat-room message in ImManager's numbering.
                ImManager.getInstance().sendChecked(body, 2, new ImManager.SendCallback() {
                    @Override
                    public void onSent(MsgBody msgBody) {
                        // Only a confirmed send adds the message and clears the input; on failure
                        // the text stays in the box for another try.
                        msgList.add(msgBody);
                        mLiveInteractAdapter.notifyDataSetChanged();
                        vb.recycler.scrollToPosition(msgList.size() - 1);
                        vb.editSend.setText("");
                        hideSoftInputView();
                    }

                    @Override
                    public void onSendFailed(MsgBody msgBody, int i, String s) {
                        showNetError(s);
                    }
                });
            }
        });
    }

    public void joinRoom() {
        // Without a login token no connection is attempted, but chatRoomId keeps its value.
        if (TextUtils.isEmpty(chatRoomId) || TextUtils.isEmpty(UserSession.getToken())) {
            return;
        }
        connect();
    }

    void connect() {
        // The room is joined only from the IM connect callback, after the connection is up.
        ImManager.getInstance().connect(() -> {
            join();
        });
    }

    void join() {
        ChatRoomManager.getInstance().joinChatRoom(chatRoomId, new ChatRoomManager.JoinCallback() {
            @Override
            public void onJoined() {
                getHistoryMsgList();
            }

            @Override
            public void onJoinFailed(int i, String s) {
                // Clearing the id makes later sends show the toast and makes quitRoom do nothing.
                chatRoomId = "";
            }
        });
    }

    public void quitRoom() {
        if (!TextUtils.isEmpty(chatRoomId)) {
            ChatRoomManager.getInstance().leaveChatRoom(chatRoomId);
            // Clearing the id makes repeated calls harmless, for example onDestroy after an
            // ENTER_LIVE_RECORD event has already left the room.
            chatRoomId = "";
        }
    }


    //历史消息
    void getHistoryMsgList() {
        // Fetches at most 50 past messages and replaces anything already in the list with them.
        ChatRoomManager.getInstance().fetchHistory(chatRoomId, 50, list -> {
            msgList.clear();
            msgList.addAll(list);
            mLiveInteractAdapter.notifyDataSetChanged();
            vb.recycler.scrollToPosition(msgList.size() - 1);
        });

    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.ENTER_LIVE_RECORD) { //进入录播，退出聊天室
            LogUtils.logError("切换视频>>");
            quitRoom();
        } else if (eventMsg.code == MsgCode.CHAT_NEW_MESSAGE) {
            LogUtils.logError("收到新消息>>");
            // The event's obj must be a MsgBody, or the cast throws.
            MsgBody body = (MsgBody) eventMsg.obj;
            msgList.add(body);
            mLiveInteractAdapter.notifyDataSetChanged();
            vb.recycler.scrollToPosition(msgList.size() - 1);
        } else if (eventMsg.code == MsgCode.GET_CHATROOM_ID_SUCCESS) {
            LiveUrlBean bean = (LiveUrlBean) eventMsg.obj;
            // quitRoom leaves the room named in the field, so it has to run before the field is
            // overwritten with the new id.
            quitRoom();
            isLive = bean.getIsLive();
            chatRoomId = bean.getChatRoomId();
            if (isLive && !TextUtils.isEmpty(chatRoomId)) {
                joinRoom();
            } else {
                // Dropping the id for a lesson that is not live keeps the send guard closed.
                chatRoomId = "";
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the room so the chat room stops delivering to a destroyed view.
        quitRoom();
    }
}
