// Stand-in for Polyv's IPolyvOnSeekCompleteListener2 (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired when a seek has finished.
 */
public interface IPolyvOnSeekCompleteListener2 {
    void onSeekComplete();
}
