// Stand-in for Easemob's EMMessageBody (com.hyphenate.chat); a plain stand-in: the common type of message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
