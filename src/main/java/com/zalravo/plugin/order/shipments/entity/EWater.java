/*
 * Holds a picture's original URL and its display URL as public fields, also reachable through
 * accessors.
 */
package com.zalravo.plugin.order.shipments.entity;

public class EWater {


    /**
     * Takes the original URL first, the reverse of the field order.
     */
    public EWater(String picOrgUrl, String picUrl) {
        this.picUrl = picUrl;
        this.picOrgUrl = picOrgUrl;
    }

    public String picUrl;
    public String picOrgUrl;


    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicOrgUrl() {
        return picOrgUrl;
    }

    public void setPicOrgUrl(String picOrgUrl) {
        this.picOrgUrl = picOrgUrl;
    }

}
