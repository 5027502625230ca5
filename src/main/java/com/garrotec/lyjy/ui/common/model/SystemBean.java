/*
 * Groups catalogue entries for display. A SystemBean gives a block its title and resource type and
 * holds Classifica entries. Each entry is built whole through its constructor, with every value,
 * the price included, passed as a string. Neither class has setters, so a block or entry is fixed
 * once created; changing one means building a new one.
 */
package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** A titled block of the class catalogue holding resources of one type. */
public class SystemBean {
    private String name;
    /**
     * This is a string here, unlike UnifyCourse, where the type is an int, so an int value has to
     * be converted before a block is built.
     */
    private String resourceTypeEnum;
    private List<Classifica> classifica;

    public SystemBean(String name, String resourceTypeEnum, List<Classifica> classifica) {
        this.name = name;
        this.resourceTypeEnum = resourceTypeEnum;
        this.classifica = classifica;
    }

    public String getName() {
        return name;
    }

    public String getResourceTypeEnum() {
        return resourceTypeEnum;
    }

    public List<Classifica> getClassifica() {
        return classifica;
    }

    public static class Classifica {
        private String id;
        private String name;
        private String coverPic;
        private String subject;
        private String teachers;
        /**
         * The price is already a string here, so the caller has to format it before building the
         * entry.
         */
        private String cPrice;

        public Classifica(String id, String name, String coverPic, String subject, String teachers, String cPrice) {
            this.id = id;
            this.name = name;
            this.coverPic = coverPic;
            this.subject = subject;
            this.teachers = teachers;
            this.cPrice = cPrice;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getSubject() {
            return subject;
        }

        public String getTeachers() {
            return teachers;
        }

        public String getcPrice() {
            return cPrice;
        }
    }
}
