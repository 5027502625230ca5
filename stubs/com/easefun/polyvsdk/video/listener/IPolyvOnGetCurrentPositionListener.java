// Stand-in for Polyv's IPolyvOnGetCurrentPositionListener (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired each second while playing with the video and its position in ms.
 */
public interface IPolyvOnGetCurrentPositionListener {
    void onGet(String tag, int position);
}
