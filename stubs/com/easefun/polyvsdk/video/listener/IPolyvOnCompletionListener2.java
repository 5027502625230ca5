// Stand-in for Polyv's IPolyvOnCompletionListener2 (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired when playback reaches the end.
 */
public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
