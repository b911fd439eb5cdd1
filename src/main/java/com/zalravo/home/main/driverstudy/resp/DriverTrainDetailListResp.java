/*
 * One course entry in a driver's training detail. courseStatus 0, 1 or 2 selects the status label
 * the detail adapter shows.
 */
package com.zalravo.home.main.driverstudy.resp;

import com.zalravo.comm.http.entity.ResultData;

public class DriverTrainDetailListResp extends ResultData {

    public long trainId;
    public String title;
    public String createDate;
    public String lastUptTime;
    public int courseStatus;
    public int deleteFlag;
    public int haveTrain;
}
