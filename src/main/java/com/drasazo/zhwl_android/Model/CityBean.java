package com.drasazo.zhwl_android.Model;

import java.util.List;

/**
 * Middle level of the region tree: StateBean holds cities, each city holds its areas.
 */
public class CityBean {
    private List<AreaBean> areas;
    private String city;
    private String id;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
