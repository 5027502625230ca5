/*
 * Holds one course inside a resource the user owns: identity and cover, resourceTypeEnum, the
 * parent's name, mgId and gId, its public teachers, allCount and studyCount, and the last
 * modification time. Every field has a plain getter and setter, so an instance can be built or
 * edited field by field.
 */
package com.garrotec.lyjy.ui.main.cytalia.model;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;

import java.util.List;

/** A course inside a resource the user has, with the user's progress. */
public class MyIncludeResourceBean {
    private String id;
    private String name;
    private String coverPic;
    private int resourceTypeEnum;
    private String parentName;
    private String mgId;
    private String gId;
    private List<TeacherBean> publicTeacherDtos;
    /**
     * allCount and studyCount are two separate ints stored as given; nothing in this class
     * combines them.
     */
    private int allCount;
    private int studyCount;
    private String lastModificationTime;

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

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public int getResourceTypeEnum() {
        return resourceTypeEnum;
    }

    public void setResourceTypeEnum(int resourceTypeEnum) {
        this.resourceTypeEnum = resourceTypeEnum;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getMgId() {
        return mgId;
    }

    public void setMgId(String mgId) {
        this.mgId = mgId;
    }

    /**
     * The accessors for gId are named getgId and setgId, with a lower-case g right after get and
     * set.
     */
    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public List<TeacherBean> getPublicTeacherDtos() {
        return publicTeacherDtos;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getPublicTeacherDtos.
     */
    public void setPublicTeacherDtos(List<TeacherBean> publicTeacherDtos) {
        this.publicTeacherDtos = publicTeacherDtos;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }
}
