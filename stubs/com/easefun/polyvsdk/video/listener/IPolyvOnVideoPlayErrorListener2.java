// Stand-in for Polyv's IPolyvOnVideoPlayErrorListener2 (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

/**
 * Fired when a video cannot play; true means handled.
 */
public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorCode);
}
