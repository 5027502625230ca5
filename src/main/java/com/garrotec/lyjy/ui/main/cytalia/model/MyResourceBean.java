/*
 * Wraps the resources the user owns in one category as a list of ResourcesDTO, each read-only and
 * carrying its teachers and a StudentRecordBean study record.
 */
package com.garrotec.lyjy.ui.main.cytalia.model;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;

import java.util.List;

/** The resources the user has in one category. */
public class MyResourceBean {
    private List<ResourcesDTO> resources;

    public List<ResourcesDTO> getResources() {
        return resources;
    }

    public static class ResourcesDTO {
        private String id;
        /**
         * Two ids per resource: id and adminBaseResourceId, returned by separate getters.
         */
        private String adminBaseResourceId;
        private String name;
        private String coverPic;
        /**
         * A bare int; this class maps it to no kind of resource.
         */
        private int resourceTypeEnum;
        /**
         * thirdId and multiGroupId are passed through as strings; nothing in this class reads
         * them.
         */
        private String thirdId;
        private String multiGroupId;
        private List<TeacherBean> publicTeacher;
        /**
         * One record per resource, null until the field is filled.
         */
        private StudentRecordBean studyRecord;

        public String getId() {
            return id;
        }

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public int getResourceTypeEnum() {
            return resourceTypeEnum;
        }

        public String getThirdId() {
            return thirdId;
        }

        public String getMultiGroupId() {
            return multiGroupId;
        }

        public List<TeacherBean> getPublicTeacher() {
            return publicTeacher;
        }

        public StudentRecordBean getStudyRecord() {
            return studyRecord;
        }
    }
}
