/*
 * Holds a location result as strings: longitude and latitude, plus province, city and district
 * names and codes, each with a getter and setter. getName joins the three names into one display
 * label.
 */
package com.zalravo.user.model.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ELocationCity extends ResultData {

    /**
     * Coordinates stay as strings here. Nothing in this class parses or checks them.
     */
    String longitude;        //经度

    String latitude;                //纬度

    String areaCode;    //区ID
    String proNm;    //省名

    String proCode;    //省code

    String cityCode;    //城市code

    String cityNm;//城市名

    String areaNm;//区县名


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProNm() {
        return proNm;
    }

    public String getProCode() {
        return proCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityNm() {
        return cityNm;
    }


    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setProNm(String proNm) {
        this.proNm = proNm;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public String getName(){
        // Each non-empty name is appended, and the province and city names are each followed by
        // one space. For example, proNm "A", cityNm "B" and an empty areaNm give "A B " with a
        // trailing space. "A", empty, "C" gives "A C", and all three empty give "".
        // TextUtils.isEmpty treats null like "". The capacity of 20 is only a starting size, so
        // longer labels still fit.
        StringBuilder builder = new StringBuilder(20);
        if(!TextUtils.isEmpty(proNm)){
            builder.append(proNm);
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(cityNm)){
            builder.append(cityNm);
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(areaNm)){
            builder.append(areaNm);
        }
        return builder.toString();
    }
}
