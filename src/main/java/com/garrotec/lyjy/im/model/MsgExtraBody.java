package com.garrotec.lyjy.im.model;

/** The extra content of a chat message; no caller reads its fields. */
public class MsgExtraBody {
}
