package com.garrotec.lyjy.ui.main.curriculum.model;

import java.util.List;

/** The live lessons of one day. */
public class LiveNearListBean {
    private String data;
    private List<LiveList> liveList;

    public String getData() {
        return data;
    }

    public List<LiveList> getLiveList() {
        return liveList;
    }

    public static class LiveList {
        private String vedioId;
        private String courseId;
        private String name;
        private String coverPic;
        private String teachers;
        private String time;
        private String startTime;
        private String endTime;
        private boolean subscribe;

        public String getVedioId() {
            return vedioId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getTeachers() {
            return teachers;
        }

        public String getTime() {
            return time;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isSubscribe() {
            return subscribe;
        }
    }
}
