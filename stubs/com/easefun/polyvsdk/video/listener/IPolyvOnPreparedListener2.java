// Stand-in for Polyv's IPolyvOnPreparedListener2 (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired once a video is ready to play.
 */
public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
