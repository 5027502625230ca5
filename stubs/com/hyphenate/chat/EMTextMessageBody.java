// Stand-in for Easemob's EMTextMessageBody (com.hyphenate.chat); a plain stand-in.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    // Kept so the message shows its text when written out as JSON.
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }
}
