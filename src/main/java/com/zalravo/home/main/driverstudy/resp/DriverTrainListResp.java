/*
 * One driver's summary row: avatar path, name, phone number, last completion time and user id.
 */
package com.zalravo.home.main.driverstudy.resp;

import com.zalravo.comm.http.entity.ResultData;

public class DriverTrainListResp extends ResultData {

    public String headUrl;
    public String memberName;
    public String lastUptTime;
    public String mobile;
    public long userId;
}
