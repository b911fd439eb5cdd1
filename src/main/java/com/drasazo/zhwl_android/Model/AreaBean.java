package com.drasazo.zhwl_android.Model;

/**
 * Leaf of the region tree; CityBean holds a list of these.
 */
public class AreaBean {
    private String area;
    private String id;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
