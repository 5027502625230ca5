package com.garrotec.lyjy.ui.base.event;

/**
 * An EventBus message of the older screens: a MsgCode and up to two payloads.
 */
public class EventMsg {
    public MsgCode code;
    public Object obj;
    public Object obj2;

    public EventMsg(MsgCode code) {
        this.code = code;
    }

    public EventMsg(MsgCode code, Object obj, Object obj2) {
        this.code = code;
        this.obj = obj;
        this.obj2 = obj2;
    }
}
