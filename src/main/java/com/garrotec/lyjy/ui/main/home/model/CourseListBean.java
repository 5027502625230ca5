/*
 * Holds one response listing courses: a list of Items, each with an id, name, cover, teachers text
 * and a price read through getcPrice. Only getters exist, so callers read the data but never
 * change it.
 */
package com.garrotec.lyjy.ui.main.home.model;

import java.util.List;

public class CourseListBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private String adminBaseResourceId;
        private String name;
        private String coverPic;
        private String teachers;
        private double cPrice;

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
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

        public double getcPrice() {
            return cPrice;
        }
    }
}
