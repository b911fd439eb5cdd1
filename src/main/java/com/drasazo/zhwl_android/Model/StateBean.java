package com.drasazo.zhwl_android.Model;

import java.util.List;

public class StateBean {
    /**
     * Top of the region tree: states hold cities, cities hold areas.
     */
    private List<CityBean> cities;
    private String id;
    private String state;

    public List<CityBean> getCities() {
        return cities;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
