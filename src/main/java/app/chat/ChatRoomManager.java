/*
 * Wraps the Hyphenate chat-room API in a single shared instance that joins and leaves rooms and
 * fetches recent room history. A join stores the room id. A failed join clears it to an empty
 * string. ImManager.sendSystemNotice reads this id to decide whether a notice can be posted.
 * History comes back from the SDK as EMMessage objects, which are turned into MsgBody objects
 * through ImManager.parseMessage and filtered to the last two hours. Failures and history results
 * reach callers through a main-looper Handler created on first use.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.im.model.MsgBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.UserSession;

public class ChatRoomManager {
    /**
     * Set before the SDK join call starts and reset to "" only when the join fails. It stays null
     * until the first join, and leaveChatRoom does not clear it.
     */
    public String roomId;

    /**
     * The holder class is initialised on the first call, so the instance is created lazily, and
     * the JVM's class-initialisation guarantees make that one-time.
     */
    public static ChatRoomManager getInstance(){
        return InstanceHolder.instance;
    }

    public static class InstanceHolder{
        public static ChatRoomManager instance = new ChatRoomManager();
    }

    public String getRoomId(){
        return roomId;
    }

    /**
     * The int goes in the SDK's page-size position and the start message id is empty. Every
     * outcome (null, empty, error) ends in exactly one onHistory call on the main thread, and a
     * failure yields an empty list rather than an error.
     */
    public void fetchHistory(String conversationId,int startMsgId,HistoryCallback callback){
        LogUtils.logError("获取聊天室消息记录>>"+conversationId);
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(conversationId, EMConversation.EMConversationType.ChatRoom, startMsgId, "", new EMValueCallBack<EMCursorResult<EMMessage>>() {
            @Override
            public void onSuccess(EMCursorResult<EMMessage> emCursorResult) {
                // On a null or empty result, and on error, the callback gets an empty list.
                if(emCursorResult!=null&&emCursorResult.getData()!=null&&emCursorResult.getData().size()!=0) {
                        LogUtils.logError("实际历史消息>>"+emCursorResult.getData().size());
                        List<MsgBody> messageList = toMsgBodies(emCursorResult.getData());
                        List<MsgBody> resultList = new ArrayList<>();
                        if(messageList.size()>0){
                            for(int i=0;i<messageList.size();i++){
                                //只保留2个小时内的
                                    if(System.currentTimeMillis()-messageList.get(i).getSendTime()<120*60*1000){
                                        resultList.add(messageList.get(i));
                                    }
                            }
                        }
                        LogUtils.logError("可用历史消息>>"+resultList.size());
                        // The SDK calls back on its own thread, so the result is posted to the
                        // main looper, where callers may touch UI.
                        handler.post(() -> {
                            callback.onHistory(resultList);
                        });
                } else {
                    handler.post(() -> callback.onHistory(new ArrayList<>()));
                }
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.logError("onError>>"+i+","+s);
                handler.post(() -> callback.onHistory(new ArrayList<>()));
            }
        });
    }

    /**
     * Reverses the caller's list in place, then inserts each parsed body at index 0, so the two
     * reversals cancel: [a,b,c] becomes [c,b,a], and the insertions rebuild [a,b,c]. Messages that
     * parseMessage returns null for are dropped.
     */
    public final List<MsgBody> toMsgBodies(List<EMMessage> messages){
        Collections.reverse(messages);
        List<MsgBody> msgBodyList = new ArrayList<>();
        for(int i=0;i<messages.size();i++){
            final MsgBody msgBody = ImManager.getInstance().parseMessage(messages.get(i));
            if(msgBody!=null) {
                msgBodyList.add(0,msgBody);
            }
        }
        return msgBodyList;
    }

    public Handler handler;

    /**
     * With an empty access token nothing happens and neither callback runs. onJoined runs directly
     * on the SDK's thread, while onJoinFailed is posted to the main thread.
     */
    public void joinChatRoom(String roomId,JoinCallback callback){
        if(!TextUtils.isEmpty(UserSession.getAccessToken())) {
            this.roomId = roomId;
            LogUtils.logError("正在加入聊天室...");
            if(handler == null){
                handler = new Handler(Looper.getMainLooper());
            }
            EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom emChatRoom) {
                    LogUtils.logError("加入聊天室成功>>" + roomId);
                    callback.onJoined();
                }

                @Override
                public void onError(int i, String s) {
                    LogUtils.logError("加入聊天室失败>>" + i);
                    // The notice must go out before roomId is cleared on the next line, because
                    // sendSystemNotice only posts when a room id is set.
                    ImManager.getInstance().sendSystemNotice("加入聊天室失败:" + i + "," + s + "，请尝试重新进入或重新登录解决");
                    ChatRoomManager.this.roomId = "";
                    handler.post(() -> {
                        ToastUtils.showToast(App.getInstance(), "加入聊天室失败");
                        callback.onJoinFailed(i, s);
                    });
                }
            });
        }
    }

    /**
     * 退出聊天室
     */
    public void leaveChatRoom(String roomId){
        LogUtils.logError("退出聊天室...");
        // A blocking SDK call whose outcome is not checked, so the following log runs either way.
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        LogUtils.logError("退出聊天室成功>>" + roomId);
    }

    public interface JoinCallback{
        void onJoined();
        void onJoinFailed(int code,String msg);
    }

    public interface HistoryCallback{
        void onHistory(List<MsgBody> messageList);
    }
}
