/*
 * Describes how to play a video. videoChannel picks the source, url serves the plain case,
 * progress is a start position, and ccVideo carries the id, user and key for the other player.
 */
package com.garrotec.lyjy.ui.common.model;

/** How to play a third-party video: a plain url or a CC (bokecc) video. */
public class ThirdVideo {
    private int videoChannel;
    private String url;
    private int progress;
    /**
     * May be null; nothing in this class ties whether it is present to the value of videoChannel.
     */
    private CcVideo ccVideo;

    public int getVideoChannel() {
        return videoChannel;
    }

    public String getUrl() {
        return url;
    }

    public int getProgress() {
        return progress;
    }

    public CcVideo getCcVideo() {
        return ccVideo;
    }

    public static class CcVideo {
        private String vid;
        private String userId;
        private String apI_Key;

        public String getVid() {
            return vid;
        }

        public String getUserId() {
            return userId;
        }

        public String getApI_Key() {
            return apI_Key;
        }
    }
}
