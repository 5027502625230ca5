// Stand-in for Polyv's IPolyvOnPlayPauseListener (com.easefun.polyvsdk.video.listener); a plain stand-in.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPlay();

    void onPause();

    void onCompletion();
}
