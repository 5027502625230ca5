// Stand-in for Polyv's IPolyvOnVideoStatusListener (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired with 0 when a video is accepted for playing.
 */
public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
