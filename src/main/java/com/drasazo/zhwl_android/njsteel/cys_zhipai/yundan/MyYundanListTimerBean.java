/*
 * Works out which of three consecutive deadline windows a given time falls in and how many
 * milliseconds remain until that window ends, then splits that remainder into days, hours, minutes
 * and seconds for display. The fields are filled either by calculateZoneAndTime or by
 * setTimeInterval followed by calculateTimeDDHHMMSS. Dates are parsed as "yyyy-MM-dd HH:mm" in the
 * default time zone.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyYundanListTimerBean {
    private long timeInterval;//倒计时总时长(ms)
    private long timeDay;//倒计时-剩余天数
    private long timeHour;//倒计时-剩余小时
    private long timeMin;//倒计时-剩余分钟
    private long timeSecend;//倒计时-剩余秒钟
    private String zoneFlag;

    public String getZoneFlag() {
        return zoneFlag;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * A null or empty time1 leaves longdate1 at 0, so zone A is skipped for any positive sysTime.
     * time2 and time3 must parse, because getTime(String) returns null on failure and getTime() is
     * then called on that result.
     */
    public void calculateZoneAndTime(long sysTime, String time1, String time2, String time3) {
        long longdate1 = 0;

        if (time1 != null && !"".equals(time1)) {
            longdate1 = getTime(time1).getTime();

        }
        long longdate2 = getTime(time2).getTime();
        long longdate3 = getTime(time3).getTime();

        // The boundaries are as follows: A runs up to and including time1, B up to and including
        // time2, and C strictly before time3. At or after time3 the flag is "" and the interval is
        // 0.
        if (sysTime <= longdate1) {//当前时间处于a,b之间,满足(null<sysTime<longdate1)
            this.zoneFlag = "A";
            this.timeInterval = longdate1 - sysTime;
        } else if (sysTime > longdate1 && sysTime <= longdate2) {//当前时间处于b,c之间,满足(longdate1<sysTime<longdate2)
            this.zoneFlag = "B";
            this.timeInterval = longdate2 - sysTime;
        } else if (sysTime > longdate2 && sysTime < longdate3) {//当前时间处于c,d之间,满足(longdate2<sysTime<longdate3)
            this.zoneFlag = "C";
            this.timeInterval = longdate3 - sysTime;
        } else {//其他情况没有.
            this.zoneFlag = "";
            this.timeInterval = 0;
        }

        calculateTimeDDHHMMSS();


    }

    public void calculateTimeDDHHMMSS() {
        if (timeInterval > 0) {
            // Each unit is the total in that unit minus the larger units already counted. For
            // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
            this.timeDay = timeInterval / (1000 * 60 * 60 * 24);//天
            this.timeHour = timeInterval / (1000 * 60 * 60) - this.timeDay * 24;//小时
            this.timeMin = timeInterval / (1000 * 60) - this.timeDay * 24 * 60 - this.timeHour * 60;//分钟
            this.timeSecend = timeInterval / (1000) - this.timeDay * 24 * 60 * 60 - this.timeHour * 60 * 60 - this.timeMin * 60;//秒
        } else {
            this.timeDay = 0;//天
            this.timeHour = 0;//小时
            this.timeMin = 0;//分钟
            this.timeSecend = 0;//秒
        }
    }

    public long getTimeDay() {
        return timeDay;
    }

    public long getTimeHour() {
        return timeHour;
    }

    public long getTimeMin() {
        return timeMin;
    }

    public long getTimeSecend() {
        return timeSecend;
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }

    /**
     * Returns null when the string does not match the pattern.
     */
    private Date getTime(String dateString) {
        Date returnDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            returnDate = format.parse(dateString);
        } catch (Exception e) {
        }

        return returnDate;
    }
}
