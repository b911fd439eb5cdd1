/*
 * A TextView that counts an order's remaining time down by one second per tick and stops at zero.
 * The caller sets a ZCZYOrderTimeInterval and then posts this Runnable. While the interval is not
 * marked passed, each run decrements it through ComputeTime, renders its HTML description and
 * reposts itself one second later on the view's message queue. Once the interval is marked passed,
 * the next run clears the running flag and calls the optional stop listener instead of reposting.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.R;

public class TimeTextView extends TextView implements Runnable{
    /**
     * Reflects only the most recent run: true while ticks are being reposted, false once the end
     * has been seen.
     */
    private boolean isTimeThreadRuning = false;

    Paint mPaint;

    /**
     * Mutated in place by ComputeTime; it must be set before run first executes, because run reads
     * it unconditionally.
     */
    private ZCZYOrderTimeInterval mOrderTimeInterval;

    private ITimeClockRunToStopListener iTimeClockRunToStopListener;

    public void setiTimeClockRunToStopListener(ITimeClockRunToStopListener iTimeClockRunToStopListener) {
        this.iTimeClockRunToStopListener = iTimeClockRunToStopListener;
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        array.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        array.recycle();
    }

    public interface ITimeClockRunToStopListener {
        void onTimeClockRunToStopListener();
    }

    public ZCZYOrderTimeInterval getmOrderTimeInterval() {
        return mOrderTimeInterval;
    }

    public void setmOrderTimeInterval(ZCZYOrderTimeInterval mOrderTimeInterval) {
        this.mOrderTimeInterval = mOrderTimeInterval;
    }


    /**
     * Subtracts one second with borrowing. For example, 1 day 0:00:00 becomes 0 days 23:59:59,
     * because an hour that goes below zero is reset to 23.
     */
    private void ComputeTime() {
        long mday = mOrderTimeInterval.getOrderTimeIntervalDay();
        long mhour = mOrderTimeInterval.getOrderTimeIntervalHour();
        long mmin = mOrderTimeInterval.getOrderTimeIntervalMin();
        long msecond = mOrderTimeInterval.getOrderTimeIntervalSecond();
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }
        // Checked after the decrement, so a start of 0:00:01 becomes 0:00:00, is flagged passed
        // and is still displayed; the stop happens on the following tick.
        if (mday == 0 && mhour == 0 && mmin == 0 && msecond == 0) {
            mOrderTimeInterval.setPassedTime(true);
        }
        mOrderTimeInterval.setOrderTimeIntervalDay(mday);
        mOrderTimeInterval.setOrderTimeIntervalHour(mhour);
        mOrderTimeInterval.setOrderTimeIntervalMin(mmin);
        mOrderTimeInterval.setOrderTimeIntervalSecond(msecond);
        setmOrderTimeInterval(mOrderTimeInterval);
    }

    public boolean isTimeThreadRuning() {
        return isTimeThreadRuning;
    }

    public void setTimeThreadRuning(boolean timeThreadRuning) {
        isTimeThreadRuning = timeThreadRuning;
    }

    @Override
    public void run() {
        // The passed branch ends the loop simply by not calling postDelayed; the listener runs on
        // the same thread as this tick.
        if (mOrderTimeInterval.isPassedTime()) {
            setTimeThreadRuning(false);
            if (iTimeClockRunToStopListener != null) {
                iTimeClockRunToStopListener.onTimeClockRunToStopListener();
            }
        } else {
            setTimeThreadRuning(true);
            ComputeTime();
            setText(Html.fromHtml(mOrderTimeInterval.getTimerDescriptString()));
            // Each tick schedules the next, so the chain ends only through the passed branch above
            // or if this callback is removed from the view.
            postDelayed(this, 1000);
        }
    }

}
