/*
 * Holds the per-subject resource response as a tree: a list of categories, each with years, each
 * with courses, and a course may carry one study record. CytaLiaNewActivity makes one tab per
 * category and lets each tab read its years by index. The two outer levels expose public fields.
 * CourseBean and StudyRecordBean keep private fields behind getter and setter pairs that store and
 * return values as given, with no checks or copies. Unset references are null, ints are 0 and
 * booleans are false.
 */
package com.garrotec.lyjy.ui.main.cytalia.model;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.List;

/**
 *  各科目的资源接口
 */
public class MyCategoryResourceBean {

    /**
     * One entry per tab in CytaLiaNewActivity. Null when the field is not set.
     */
    public List<CategoriesBean> categories;




    /**
     * name becomes the tab title in CytaLiaNewActivity.setupTabs, and years is what getYearsList
     * returns for that tab's index.
     */
    public static class CategoriesBean {

        public String id;
        public String name;
        public List<YearsBean> years;


    }

    /**
     * year is text, unlike the int years field of CourseBean; courses is null when not set.
     */
    public static class YearsBean {

        public String year;
        public List<CourseBean> courses;


    }

    /**
     * Fields are declared in two groups, before and after the accessors, but all are plain
     * instance fields of the same course.
     */
    public static class CourseBean {

        private String id;
        private String name;
        private String belongGroupCourseId;
        private String belongMultiGroupCourseId;
        private String paperTypeId;
        private String adminBaseResourceId;
        private String creationTime;
        /**
         * Unlike YearsBean.year this is an int, 0 until set.
         */
        private int years;
        /**
         * expired and creationTime are held as raw text; nothing here parses or compares them.
         */
        private String expired;
        private String examId;
        private String coverPic;
        private String belongGroupCourseName;
        /**
         * Null unless set; read its counters only after a null check.
         */
        private StudyRecordBean studyRecord;
        private String subCategory;
        private String subjectCategory;
        private String mainCategory;
        private int virtualType;
        /**
         * resourceTypeEnum and virtualType are raw ints; this class maps them to no named values.
         */
        private int resourceTypeEnum;
        private String organizationBaseResourceId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBelongGroupCourseId() {
            return belongGroupCourseId;
        }

        public void setBelongGroupCourseId(String belongGroupCourseId) {
            this.belongGroupCourseId = belongGroupCourseId;
        }

        public String getBelongMultiGroupCourseId() {
            return belongMultiGroupCourseId;
        }

        public void setBelongMultiGroupCourseId(String belongMultiGroupCourseId) {
            this.belongMultiGroupCourseId = belongMultiGroupCourseId;
        }

        public String getPaperTypeId() {
            return paperTypeId;
        }

        public void setPaperTypeId(String paperTypeId) {
            this.paperTypeId = paperTypeId;
        }

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
        }

        public void setAdminBaseResourceId(String adminBaseResourceId) {
            this.adminBaseResourceId = adminBaseResourceId;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public String getBelongGroupCourseName() {
            return belongGroupCourseName;
        }

        public void setBelongGroupCourseName(String belongGroupCourseName) {
            this.belongGroupCourseName = belongGroupCourseName;
        }

        public StudyRecordBean getStudyRecord() {
            return studyRecord;
        }

        public void setStudyRecord(StudyRecordBean studyRecord) {
            this.studyRecord = studyRecord;
        }

        /**
         * subCategory, subjectCategory and mainCategory are three separate text fields, set and
         * read independently of each other.
         */
        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public String getSubjectCategory() {
            return subjectCategory;
        }

        public void setSubjectCategory(String subjectCategory) {
            this.subjectCategory = subjectCategory;
        }

        /**
         * multiGroupId, multiGroupName and thirdMarket are typed Object, so a caller has to check
         * the runtime type before casting what the getter returns.
         */
        public Object getMultiGroupId() {
            return multiGroupId;
        }

        public void setMultiGroupId(Object multiGroupIdX) {
            this.multiGroupId = multiGroupIdX;
        }

        public Object getMultiGroupName() {
            return multiGroupName;
        }

        public void setMultiGroupName(Object multiGroupNameX) {
            this.multiGroupName = multiGroupNameX;
        }

        /**
         * The accessors spell the field cPrice with a capital C; the value is an int, 0 until set.
         */
        public int getCPrice() {
            return cPrice;
        }

        public void setCPrice(int cPrice) {
            this.cPrice = cPrice;
        }

        /**
         * The field already starts with is, so the getter reads isIsTrafficAccounting and the
         * setter setIsTrafficAccounting.
         */
        public boolean isIsTrafficAccounting() {
            return isTrafficAccounting;
        }

        public void setIsTrafficAccounting(boolean isTrafficAccounting) {
            this.isTrafficAccounting = isTrafficAccounting;
        }

        public String getMainCategory() {
            return mainCategory;
        }

        public void setMainCategory(String mainCategory) {
            this.mainCategory = mainCategory;
        }

        public int getVirtualType() {
            return virtualType;
        }

        public void setVirtualType(int virtualType) {
            this.virtualType = virtualType;
        }

        public String getThirdId() {
            return thirdId;
        }

        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }

        public Object getThirdMarket() {
            return thirdMarket;
        }

        public void setThirdMarket(Object thirdMarket) {
            this.thirdMarket = thirdMarket;
        }

        public int getResourceTypeEnum() {
            return resourceTypeEnum;
        }

        public void setResourceTypeEnum(int resourceTypeEnum) {
            this.resourceTypeEnum = resourceTypeEnum;
        }

        public String getOrganizationBaseResourceId() {
            return organizationBaseResourceId;
        }

        public void setOrganizationBaseResourceId(String organizationBaseResourceId) {
            this.organizationBaseResourceId = organizationBaseResourceId;
        }

        /**
         * These fields back the accessors above; they have no initializers, so their place after
         * the methods changes nothing, and they start at null, 0 or false.
         */
        private Object multiGroupId;
        private Object multiGroupName;
        private int cPrice;
        private boolean isTrafficAccounting;

        private String thirdId;

        private Object thirdMarket;

        private List<TeacherBean> publicTeacher;


        /**
         * Returns the stored list itself, so changes made through it show up in this bean; null
         * until set.
         */
        public List<TeacherBean> getPublicTeacher() {
            return publicTeacher;
        }

        public void setPublicTeacher(List<TeacherBean> publicTeacher) {
            this.publicTeacher = publicTeacher;
        }

        /**
         * Nested progress record for one course: counters, the current video and timestamps, again
         * with plain accessors and no logic.
         */
        public static class StudyRecordBean {

            private boolean isThirdVideo;
            private String adminBaseResourceId;
            private String studentId;
            /**
             * name and coverPic are Object here, whereas CourseBean declares both as String.
             */
            private Object name;
            private String categoryId;
            private Object coverPic;
            /**
             * No accessor checks ranges, so any int, negative included, is stored as given for
             * these three counters.
             */
            private int totalStudyTime;
            private int courseCount;
            private int completeCount;
            private String currentVideo;
            private int resourceRecordEnum;
            /**
             * extraParams and videoDetailRecord are untyped Object values held as given.
             */
            private Object extraParams;
            /**
             * Both timestamps are kept as unparsed strings.
             */
            private String creationTime;
            private String lastModificationTime;
            private Object videoDetailRecord;

            /**
             * Same doubled is prefix as isIsTrafficAccounting, since the field is isThirdVideo.
             */
            public boolean isIsThirdVideo() {
                return isThirdVideo;
            }

            public void setIsThirdVideo(boolean isThirdVideo) {
                this.isThirdVideo = isThirdVideo;
            }

            /**
             * adminBaseResourceId appears both here and on the owning CourseBean; the two are
             * separate fields and nothing here ties them together.
             */
            public String getAdminBaseResourceId() {
                return adminBaseResourceId;
            }

            public void setAdminBaseResourceId(String adminBaseResourceId) {
                this.adminBaseResourceId = adminBaseResourceId;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public Object getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(Object coverPic) {
                this.coverPic = coverPic;
            }

            /**
             * Returns the stored total with no unit conversion.
             */
            public int getTotalStudyTime() {
                return totalStudyTime;
            }

            public void setTotalStudyTime(int totalStudyTime) {
                this.totalStudyTime = totalStudyTime;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public void setCourseCount(int courseCount) {
                this.courseCount = courseCount;
            }

            public int getCompleteCount() {
                return completeCount;
            }

            public void setCompleteCount(int completeCount) {
                this.completeCount = completeCount;
            }

            public String getCurrentVideo() {
                return currentVideo;
            }

            public void setCurrentVideo(String currentVideo) {
                this.currentVideo = currentVideo;
            }

            public int getResourceRecordEnum() {
                return resourceRecordEnum;
            }

            public void setResourceRecordEnum(int resourceRecordEnum) {
                this.resourceRecordEnum = resourceRecordEnum;
            }

            public Object getExtraParams() {
                return extraParams;
            }

            public void setExtraParams(Object extraParams) {
                this.extraParams = extraParams;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public void setCreationTime(String creationTime) {
                this.creationTime = creationTime;
            }

            public String getLastModificationTime() {
                return lastModificationTime;
            }

            public void setLastModificationTime(String lastModificationTime) {
                this.lastModificationTime = lastModificationTime;
            }

            public Object getVideoDetailRecord() {
                return videoDetailRecord;
            }

            /**
             * Stores the reference itself, so later changes to that object are seen through the
             * getter.
             */
            public void setVideoDetailRecord(Object videoDetailRecord) {
                this.videoDetailRecord = videoDetailRecord;
            }
        }
    }
}
