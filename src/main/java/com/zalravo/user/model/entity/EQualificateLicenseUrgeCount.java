/*
 * Holds two strings from the license urge-count response, countDown and countTimes, with plain
 * getters and setters. By the field comments, their meaning depends on a yes/no case.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EQualificateLicenseUrgeCount extends ResultData {

    //	是：距离资质到期次数
//    否：当前距离下次可以催办时间时间
    String countDown;

    //：距离资质到期时间天数
//    否：当前剩余次数
    String countTimes;

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getCountTimes() {
        return countTimes;
    }

    public void setCountTimes(String countTimes) {
        this.countTimes = countTimes;
    }

}
