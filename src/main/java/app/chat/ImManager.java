/*
 * Manages the app's IM client session. connect logs in with the stored tokens and registers one
 * connection listener and one message listener; disconnect removes the message listener and logs
 * out. Incoming SDK messages are parsed from the JSON in their "extra" attribute into MsgBody
 * objects and broadcast as CHAT_NEW_MESSAGE events through App.postEvent. Sending runs through
 * sendChecked, which validates the target and screens text through ApiHelper's illegal-word check,
 * and then doSend, which serialises the MsgBody into the SDK message and reports the result on the
 * main thread. sendSystemNotice only injects a local event into the current chat room, using
 * ChatRoomManager's room id.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import event.EventMessage;
import event.EventType;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.im.model.MsgBody;
import com.garrotec.lyjy.im.model.MsgExtraBody;
import com.garrotec.lyjy.ui.common.model.CheckIllegalWordBean;

import java.util.List;

import app.logging.JsonUtil;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.UserSession;
import net.rentarex.ApiHelper;

public class ImManager {
    public static class InstanceHolder{
        public static ImManager instance = new ImManager();
    }

    public static ImManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * Separates the first connection from later reconnects. It is set on the first onConnected and
     * reset by disconnect. It is not the same as isConnected(), which asks the SDK.
     */
    public boolean connected = false;

    /**
     * Each message that parses is posted as its own event, and messages parseMessage rejects are
     * skipped.
     */
    void notifyNewMessages(List<EMMessage> messages){
        for(int i=0;i<messages.size();i++){
            MsgBody msgBody = parseMessage(messages.get(i));
            if(msgBody!=null){
                App.postEvent(new EventMessage(EventType.CHAT_NEW_MESSAGE,msgBody));
            }
        }
    }

    /**
     * Null until registerMessageListener runs. The null check there keeps it from being added
     * twice, and disconnect nulls it so a later connect adds a fresh one.
     */
    public EMMessageListener messageListener;

    /**
     * Unlike the message listener, disconnect leaves this registered, so it is added at most once
     * for the life of this instance.
     */
    public EMConnectionListener connectionListener;

    /**
     * Returns null for non-text bodies and for an empty "extra" attribute. An exception thrown
     * before fromJson returns also gives null. An exception after it, such as a null tenant id,
     * still returns the partly filled body without the SDK msgId or the parsed extra. The SDK
     * msgId replaces the JSON one only when the tenants match or the current tenant equals the
     * fixed id.
     */
    public MsgBody parseMessage(EMMessage message){
        MsgBody msgBody = null;
        try{
            if(message.getBody() instanceof EMTextMessageBody){
                String content = message.getStringAttribute("extra");
                LogUtils.logError("新消息>>"+content);
                if(!TextUtils.isEmpty(content)){
                    msgBody = JsonUtil.fromJson(content,MsgBody.class);
                    if(msgBody.getTenantId().equalsIgnoreCase(UserSession.getTenantId())
                            ||UserSession.getTenantId().equalsIgnoreCase("CFF5C8A3-FB92-D211-6219-39F8D1B82F06")) {
                        msgBody.setMsgId(message.getMsgId());
                    }
                    if(!TextUtils.isEmpty(msgBody.getContentExtra())){
                        MsgExtraBody extra = JsonUtil.fromJson(msgBody.getContentExtra(),MsgExtraBody.class);
                        msgBody.setExtra(extra);
                    }
                }
            }
        }catch (Exception e){
            LogUtils.logError("新消息异常>>"+e.getMessage());
        }
        LogUtils.logError("新消息是否正常>>"+(msgBody!=null));
        return msgBody;
    }

    /**
     * Idempotent. Every disconnect posts a notice with its code, and every connect after the first
     * posts an "已连接" notice. Both appear only while ChatRoomManager holds a room id.
     */
    public final void registerConnectionListener(){
        if(connectionListener==null) {
            connectionListener = new EMConnectionListener() {
                @Override
                public void onConnected() {
                    LogUtils.logError("IM已连接>>");
                    //首次连接只记录状态，之后的重连才发提示
                    if(connected){
                        sendSystemNotice("已连接");
                    }else {
                        connected = true;
                    }
                }

                @Override
                public void onDisconnected(int i) {
                    LogUtils.logError("IM已断开连接>>");
                    sendSystemNotice("已断开连接:"+i);
                }
            };
            EMClient.getInstance().addConnectionListener(connectionListener);
        }
    }

    public final void registerMessageListener(){
        if(messageListener==null) {
            messageListener = new ChatMessageListener(this);
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }
    }

    /**
     * When already connected, the callback runs at once on the caller's thread. Otherwise both
     * tokens are required, and without them nothing happens and the callback never runs. A login
     * error is only logged. Listeners are registered right after login starts, without waiting for
     * its result.
     */
    public void connect(ConnectCallback callback){
        if(isConnected()){
            LogUtils.logError("isConnected>>true");
            callback.onConnected();
            registerConnectionListener();
            registerMessageListener();
        }else {
            if(!TextUtils.isEmpty(UserSession.getAccessToken())&&!TextUtils.isEmpty(UserSession.getImToken())) {
                EMClient.getInstance().loginWithToken(UserSession.getImUserName(), UserSession.getImToken(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.logError("IM登录成功>>");
                        callback.onConnected();
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.logError("IM登录失败>>" + i + "，" + s);
                    }
                });
                registerConnectionListener();
                registerMessageListener();
            }
        }
    }

    /**
     * Clearing connected makes the next onConnected count as a first connection, so no "已连接"
     * notice is posted for it. The true argument asks the SDK to unbind the device token on
     * logout.
     */
    public void disconnect(){
        connected = false;
        if(messageListener!=null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            messageListener = null;
            LogUtils.logError("disconnect:移除消息监听>>");
        }
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.logError("disconnect:success");
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.logError("disconnect:error:"+i+","+s);
            }
        });
    }

    public boolean isConnected(){
        return EMClient.getInstance().isConnected();
    }

    public interface MessageListCallback{
        void onMessages(List<MsgBody> messageList);
    }

    public interface ConnectCallback{
        void onConnected();
    }

    public interface SendCallback{
        void onSent(MsgBody msgBody);
        void onSendFailed(MsgBody msgBody,int code,String msg);
    }

    /**
     * Created lazily in doSend and used to move send results onto the main thread.
     */
    public Handler handler;

    /**
     * Chat type 2 sends to a chat room. On success the sent body is re-posted locally as
     * CHAT_NEW_MESSAGE with an extra true flag.
     */
    public void sendMessage(MsgBody message){
            sendChecked(message, 2, new SendCallback() {
                @Override
                public void onSent(MsgBody msgBody) {
                    App.postEvent(new EventMessage(EventType.CHAT_NEW_MESSAGE,msgBody,true));
                }

                @Override
                public void onSendFailed(MsgBody msgBody, int code, String msg) {
                    ToastUtils.showToast(App.getInstance(), "消息发送失败:" + msg);
                }
            });
    }

    /**
     * The send time is stamped before serialisation, so it travels inside the "extra" JSON. The
     * text body is a fixed placeholder, and receivers read the real content from that attribute. A
     * chatType outside 0–2 leaves the SDK's default chat type. On success the SDK msgId is copied
     * onto the MsgBody and contentExtra is parsed into extra before onSent.
     */
    public final void doSend(MsgBody message,int chatType,SendCallback callback){
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }

        message.setSendTime(System.currentTimeMillis());

        LogUtils.logError("sendMsg>>"+message.getTargetId());
        EMMessage emMessage = EMMessage.createTxtSendMessage("消息", message.getTargetId());

        emMessage.setAttribute("extra", JsonUtil.toJson(message));
        switch (chatType){
            case 0:
                emMessage.setChatType(EMMessage.ChatType.Chat);
                break;
            case 1:
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
                break;
            case 2:
                emMessage.setChatType(EMMessage.ChatType.ChatRoom);
                break;
        }
        emMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.logError("消息发送成功>>" + JsonUtil.toJson(emMessage));
                message.setMsgId(emMessage.getMsgId());
                if(!TextUtils.isEmpty(message.getContentExtra())){
                    MsgExtraBody extra = JsonUtil.fromJson(message.getContentExtra(),MsgExtraBody.class);
                    message.setExtra(extra);
                }
                handler.post(() -> {
                    callback.onSent(message);
                });
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.logError("error>>" + i + "," + s);
                handler.post(() -> {
                    // Code 219 shows a fixed toast and skips onSendFailed, so the caller's failure
                    // handling never runs for it.
                    if(i==219){
                        ToastUtils.showToast(App.getInstance(),"你已被禁言");
                    }else {
                        callback.onSendFailed(message,i,s);
                    }
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

    /**
     * Every rejection path shows a toast and calls neither callback method: an empty target, a
     * null check response, or content the check refuses. Only content type 1 with non-empty text
     * goes through the asynchronous check. When the check allows sending, the filtered text
     * replaces the original before doSend.
     */
    public void sendChecked(MsgBody message, int chatType, SendCallback callback){
        if(TextUtils.isEmpty(message.getTargetId())){
            ToastUtils.showToast(App.getInstance(), "消息发送失败:" + "-1");
        }else {
            if(message.getContentType()==1&&!TextUtils.isEmpty(message.getContent())) {
                ApiHelper.checkIllegalWord(message.getContent(), body -> {
                    if (body == null) {
                        ToastUtils.showToast(App.getInstance(), "发送失败，请重试！");
                    } else {
                        CheckIllegalWordBean checkIllegalWordBean = (CheckIllegalWordBean) body;
                        if (checkIllegalWordBean.isContinue()) {
                            message.setContent(checkIllegalWordBean.getFilteredMsg());
                            doSend(message, chatType, callback);
                        } else {
                            ToastUtils.showToast(App.getInstance(), "您发送的内容包含敏感词，请修改后发送！");
                        }
                    }
                });
            }else {
                doSend(message, chatType, callback);
            }
        }
    }

    /**
     * Chat type 0 sends a one-to-one message.
     */
    public void sendSingle(MsgBody msgBody,SendCallback callback){
        sendChecked(msgBody,0,callback);
    }

    /**
     * 发送系统通知
     */
    public void sendSystemNotice(String content){
        if(!TextUtils.isEmpty(content)&&!TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) {
            MsgBody msgBody = new MsgBody();
            msgBody.setMsgId(System.currentTimeMillis()+"");
            msgBody.setTargetId(ChatRoomManager.getInstance().getRoomId());
            msgBody.setUserId("");
            msgBody.setUserRole(0);
            msgBody.setMsgType(2);
            msgBody.setContentType(0);
            msgBody.setContent(content);
            App.postEvent(new EventMessage(EventType.CHAT_NEW_MESSAGE, msgBody));
        }
    }
}
