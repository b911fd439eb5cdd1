/*
 * Holds the time remaining until an order's deadline, split into days, hours, minutes and seconds,
 * plus a flag telling whether the deadline has passed. getTimeJiange builds one from two
 * millisecond timestamps, and getTimerDescriptString renders the parts as text with font and big
 * tags around each number. querySystemNowTime fetches the server's current time asynchronously and
 * reports through ISystemTimeListener, giving callers a now value to pass into getTimeJiange.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.content.Context;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 订单时间间隔
 */
public class ZCZYOrderTimeInterval {

    /**
     * When built by getTimeJiange the parts are remainders: hour 0 to 23, minute and second 0 to
     * 59. The setters do not enforce these ranges.
     */
    private boolean isPassedTime;
    private long orderTimeIntervalDay;
    private long orderTimeIntervalHour;
    private long orderTimeIntervalMin;
    private long orderTimeIntervalSecond;

    public ZCZYOrderTimeInterval() {
    }

    public ZCZYOrderTimeInterval(boolean isPassedTime, long orderTimeIntervalDay, long orderTimeIntervalHour, long orderTimeIntervalMin, long orderTimeIntervalSecond) {
        this.isPassedTime = isPassedTime;
        this.orderTimeIntervalDay = orderTimeIntervalDay;
        this.orderTimeIntervalHour = orderTimeIntervalHour;
        this.orderTimeIntervalMin = orderTimeIntervalMin;
        this.orderTimeIntervalSecond = orderTimeIntervalSecond;
    }

    public boolean isPassedTime() {
        return isPassedTime;
    }

    public void setPassedTime(boolean passedTime) {
        isPassedTime = passedTime;
    }

    public long getOrderTimeIntervalDay() {
        return orderTimeIntervalDay;
    }

    public void setOrderTimeIntervalDay(long orderTimeIntervalDay) {
        this.orderTimeIntervalDay = orderTimeIntervalDay;
    }

    public long getOrderTimeIntervalHour() {
        return orderTimeIntervalHour;
    }

    public void setOrderTimeIntervalHour(long orderTimeIntervalHour) {
        this.orderTimeIntervalHour = orderTimeIntervalHour;
    }

    public long getOrderTimeIntervalMin() {
        return orderTimeIntervalMin;
    }

    public void setOrderTimeIntervalMin(long orderTimeIntervalMin) {
        this.orderTimeIntervalMin = orderTimeIntervalMin;
    }

    public long getOrderTimeIntervalSecond() {
        return orderTimeIntervalSecond;
    }

    public void setOrderTimeIntervalSecond(long orderTimeIntervalSecond) {
        this.orderTimeIntervalSecond = orderTimeIntervalSecond;
    }

    /**
     * The day segment is left out when days are 0, but hours, minutes and seconds are always
     * shown, so 0 days 0 hours 5 minutes 3 seconds still prints a "0小时" segment.
     */
    public String getTimerDescriptString() {
        String returnString;
        if (orderTimeIntervalDay > 0) {
            returnString = "<font color='#ff9a00'><big>" + orderTimeIntervalDay + "</big></font>天" +
                    "<font color='#ff9a00'><big>" + orderTimeIntervalHour + "</big></font>小时" +
                    "<font color='#ff9a00'><big>" + orderTimeIntervalMin + "</big></font>分钟" +
                    "<font color='#ff9a00'><big>" + orderTimeIntervalSecond + "</big></font>秒"
            ;
        } else {
            returnString =
                    "<font color='#ff9a00'><big>" + orderTimeIntervalHour + "</big></font>小时" +
                            "<font color='#ff9a00'><big>" + orderTimeIntervalMin + "</big></font>分钟" +
                            "<font color='#ff9a00'><big>" + orderTimeIntervalSecond + "</big></font>秒";
        }
        return returnString;
    }

    /**
     * 计算当前时间与订单结束时间的大小，然后计算时间差
     *
     * @param nowTimeLong         long型的当前系统时间
     * @param objectTimeLong      long型的订单的结束时间
     */
    public static ZCZYOrderTimeInterval getTimeJiange(long nowTimeLong, long objectTimeLong) {
        Date nowDateObj = new Date(nowTimeLong);

        Date objectDateObj = new Date(objectTimeLong);

        long jiange = objectDateObj.getTime() - nowDateObj.getTime();
        ZCZYOrderTimeInterval interval;
        // A difference of zero or less, including equal timestamps, yields the passed flag with
        // all parts zero.
        if (jiange > 0) {
            long day = jiange / (60 * 60 * 1000 * 24);
            long hour = (jiange / (60 * 60 * 1000) - day * 24);
            long min = ((jiange / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (jiange / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            interval = new ZCZYOrderTimeInterval(false, day, hour, min, s);

        } else {
            interval = new ZCZYOrderTimeInterval(true, 0, 0, 0, 0);
        }

        return interval;
    }


    /**
     * Without network, onError is called at once on the caller's thread and no request is sent;
     * otherwise the listener is called later from the request callbacks.
     */
    public static void querySystemNowTime(final Context context, final ISystemTimeListener iSystemTimeListener) {
        if (!Httpapi.isNetConnect(context)) {
            iSystemTimeListener.onError("网络连接失败");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        ApiClient.Get(context, Https.getTime, params, new RequestManager.RequestListener() {
            @Override
            public void onError(String error, String message, int code) {
                iSystemTimeListener.onError("没有取到服务器倒计时时间");
            }

            @Override
            public void onSuccess(String response, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success needs both a body code of 200 and a "time" string in "yyyy-MM-dd
                    // HH:mm:ss" form. SimpleDateFormat reads it in the device's default time zone
                    // before turning it into epoch milliseconds.
                    if (jsonObject.getInt("code") == 200) {
                        String webTime = jsonObject.getString("time");

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date objectDateObj = df.parse(webTime);
                        long webTimeLong = objectDateObj.getTime();
                        iSystemTimeListener.onSuccess(webTimeLong);
                    } else {
                        iSystemTimeListener.onError("没有取到服务器倒计时时间");
                    }
                } catch (Exception e) {

                    // Bad JSON, missing keys and unparseable time text all end here with the same
                    // message as a failed request.
                    iSystemTimeListener.onError("没有取到服务器倒计时时间");
                }
            }

            @Override
            public void onRequest() {

            }
        });
    }

    /**
     * Callbacks for querySystemNowTime; onSuccess receives the server time as epoch milliseconds.
     */
    public interface ISystemTimeListener {
        public void onSuccess(long timeLong);

        public void onError(String errorStr);
    }
}
