package com.garrotec.lyjy.ui.common.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.databinding.FragmentLiveInteractBinding;
import com.garrotec.lyjy.im.IMChatRoomUtils;
import com.garrotec.lyjy.im.IMChatUtils;
import com.garrotec.lyjy.im.model.MsgBody;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.common.adapter.LiveInteractAdapter;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import com.garrotec.lyjy.utils.LogUtil;
import com.garrotec.lyjy.utils.ToastUtil;
import com.garrotec.lyjy.utils.UserUtil;
import com.garrotec.lyjy.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 直播互动
 */
public class LiveInteractFragment extends BaseFragment<FragmentLiveInteractBinding> {
    private LiveInteractAdapter mLiveInteractAdapter;
    private List<MsgBody> msgList = new ArrayList<>();
    /**
     * An empty string means not in a room. Sending, joining and quitting all test for it.
     */
    private String chatRoomId = "";
    private boolean isLive;

    @Override
    public void initView() {
        vb.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mLiveInteractAdapter = new LiveInteractAdapter(mContext, msgList);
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
            // Both flags come from GET_CHATROOM_ID_SUCCESS. Until that event arrives, every send
            // is refused.
            if(!isLive || TextUtils.isEmpty(chatRoomId)){
                ToastUtil.showToast(mContext, "非直播状态不能互动哦~");
                return;
            }
            String text = vb.editSend.getText().toString();
            // Blank input is ignored without a message.
            if (!TextUtils.isEmpty(text)) {
                MsgBody body = new MsgBody();
                body.setTargetId(chatRoomId);
                body.setUserId(UserUtil.getUserId());
                body.setMsgType(1);
                body.setUserRole(2);
                body.setContentType(1);
                body.setUserName(UserUtil.getUserName());
                body.setContent(text);
                body.setTenantId(UserUtil.getTenantId());
                IMChatUtils.getInstance().sendMsg(body, 1, new IMChatUtils.OnSendMsgListener() {
                    @Override
                    public void onSendSuccess(MsgBody msgBody) {
                        msgList.add(msgBody);
                        mLiveInteractAdapter.notifyDataSetChanged();
                        vb.recycler.scrollToPosition(msgList.size() - 1);
                        vb.editSend.setText("");
                        hideSoftInputView();
                    }

                    @Override
                    public void onSendFail(MsgBody msgBody, int i, String s) {
                        showNetError(s);
                    }
                });
            }
        });
    }

    public void joinRoom() {
        // With no room id or no login token, no IM connection is attempted.
        if (TextUtils.isEmpty(chatRoomId) || TextUtils.isEmpty(UserUtil.getToken())) {
            return;
        }
        connect();
    }

    void connect() {
        // join runs from the connect callback, so it always follows a completed connection.
        IMChatUtils.getInstance().connect(() -> {
            join();
        });
    }

    void join() {
        IMChatRoomUtils.getInstance().joinChatRoom(chatRoomId, new IMChatRoomUtils.OnJoinChatRoomListener() {
            @Override
            public void onJoinChatRoomSuccess() {
                getHistoryMsgList();
            }

            @Override
            public void onJoinChatRoomFail(int i, String s) {

            }
        });
    }

    public void quitRoom() {
        // Clearing the id makes repeat calls no-ops and blocks sending until a new room id
        // arrives.
        if (!TextUtils.isEmpty(chatRoomId)) {
            IMChatRoomUtils.getInstance().quitChatRoom(chatRoomId);
            chatRoomId = "";
        }
    }


    //历史消息
    void getHistoryMsgList() {
        // Fetches at most 50 past messages and appends them after anything already in the list.
        IMChatRoomUtils.getInstance().getHistoryMessages(chatRoomId, 50, list -> {
            msgList.addAll(list);
            mLiveInteractAdapter.notifyDataSetChanged();
            vb.recycler.scrollToPosition(msgList.size() - 1);
        });

    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Switching to recorded playback leaves the chat room, which also disables sending.
        if (eventMsg.code == MsgCode.ENTER_LIVE_RECORD) { //进入录播，退出聊天室
            LogUtil.e("切换视频>>");
            quitRoom();
        } else if (eventMsg.code == MsgCode.CHAT_NEW_MESSAGE) {
            LogUtil.e("收到新消息>>");
            MsgBody body = (MsgBody) eventMsg.obj;
            msgList.add(body);
            mLiveInteractAdapter.notifyDataSetChanged();
            vb.recycler.scrollToPosition(msgList.size() - 1);
        } else if (eventMsg.code == MsgCode.GET_CHATROOM_ID_SUCCESS) {
            LiveUrlBean bean = (LiveUrlBean) eventMsg.obj;
            isLive = bean.getIsLive();
            chatRoomId = bean.getChatRoomId();
            // A non-live state or a missing id resets the id to empty, so later sends and quits do
            // nothing.
            if (isLive && !TextUtils.isEmpty(chatRoomId)) {
                joinRoom();
            } else {
                chatRoomId = "";
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is harmless if the room was already left, because quitRoom checks for an empty id.
        quitRoom();
    }
}
