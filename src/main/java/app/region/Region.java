/*
 * A node in a region tree read from JSON: a code, a display name, the next level down in children,
 * and a selected flag the picker uses to mark the chosen row.
 */
package app.region;

import java.util.List;

public class Region {

    public String code;
    public String name;
    //自定义字段：为了查看该层级是否被选中。
    public boolean selected;

    /**
     * Null for a node read without a children array; RegionLoader checks for null before walking
     * it.
     */
    public List<Region> children;

    public List<Region> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    public boolean isSelected() {
        return selected;
    }

    public void setChildren(List<Region> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
