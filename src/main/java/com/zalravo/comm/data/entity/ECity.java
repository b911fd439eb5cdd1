package com.zalravo.comm.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One area of the area tree: areaType "0" province, "1" city, "2" county; displayType "-1" marks
 * the made-up whole-country/province/city entries.
 */
public class ECity implements Serializable {

    /**
     * Codes are compared as text by ECityAddress.isEquals and isFather.
     */
    private String areaCode;
    private String areaName;
    /**
     * Level and display values are strings, so they are compared as text, never as numbers.
     */
    private String areaType;
    private String displayType;
    /**
     * Null for an area without children; copyNoChild leaves it null.
     */
    private List<ECity> childList;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public List<ECity> getChildList() {
        return childList;
    }

    public void setChildList(List<ECity> childList) {
        this.childList = childList;
    }
}
