/*
 * Holds a live course as a three-level tree, live to liveChapters to liveVideos, with the course's
 * teachers kept beside it in publicTeachers rather than on each lesson. The lesson level alone has
 * setters, for teacherName and teacherAvatar, so per-lesson teacher data can be written in after
 * the tree is filled.
 */
package com.garrotec.lyjy.ui.main.cytalia.model;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.List;

/** A live course with its lessons, for the live calendar. */
public class LiveCourseBean {
    private LiveDTO live;
    /**
     * TeacherBean entries for the whole course; each lesson holds its own teacherName and
     * teacherAvatar strings, so changing this list later does not update lessons already filled.
     */
    private List<TeacherBean> publicTeachers;

    public LiveDTO getLive() {
        return live;
    }

    public List<TeacherBean> getPublicTeachers() {
        return publicTeachers;
    }

    public static class LiveDTO {
        private List<LiveChaptersDTO> liveChapters;

        public List<LiveChaptersDTO> getLiveChapters() {
            return liveChapters;
        }

        public static class LiveChaptersDTO {
            private List<LiveVideosDTO> liveVideos;

            public List<LiveVideosDTO> getLiveVideos() {
                return liveVideos;
            }

            public static class LiveVideosDTO {
                private String baseResourceId;
                private String title;
                /**
                 * Start and end times stay as strings; the bean parses nothing.
                 */
                private String startTime;
                private String endTime;
                // taken from the course's first teacher
                private String teacherName;
                private String teacherAvatar;

                public String getBaseResourceId() {
                    return baseResourceId;
                }

                public String getTitle() {
                    return title;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getTeacherAvatar() {
                    return teacherAvatar;
                }

                public void setTeacherAvatar(String teacherAvatar) {
                    this.teacherAvatar = teacherAvatar;
                }
            }
        }
    }
}
