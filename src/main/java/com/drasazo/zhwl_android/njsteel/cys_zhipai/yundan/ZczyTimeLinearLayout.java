/*
 * A compound view that shows a label plus an optional day and HH:MM:SS countdown. setTimerBean
 * loads the starting counters from a MyYundanListTimerBean. run then ticks once per second by
 * reposting itself with the view's postDelayed, decrementing the counters and updating the texts.
 * When every counter reads zero it stops and notifies the stop listener. isTimerThreadRunning
 * tells callers whether that repost chain is active, and the ticks run on the view's UI thread,
 * not on a separate thread.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

public class ZczyTimeLinearLayout extends LinearLayout implements Runnable {

    private TextView zczy_time_linearlayout_text;
    private LinearLayout zczy_time_linearlayout_text_timer_layout;
    private TextView zczy_time_linearlayout_text_timer_day;
    private TextView zczy_time_linearlayout_text_timer_hour;
    private TextView zczy_time_linearlayout_text_timer_min;
    private TextView zczy_time_linearlayout_text_timer_second;

    private Context mContext;

    private long mHour;
    private long mMin;
    private long mSecond;
    private long mDay;
    private boolean isTimerThreadRunning = false;

    private MyYundanListTimerBean timerBean;
    private ITimeClockRunToStopListener iTimeClockRunToStopListener;

    public boolean isTimerThreadRunning() {
        return isTimerThreadRunning;
    }

    /**
     * The breakdown is recomputed from the bean's timeInterval and copied into local counters, so
     * ticking never changes the bean. This does not start or stop the countdown.
     */
    public void setTimerBean(MyYundanListTimerBean timerBean) {
        this.timerBean = timerBean;
        this.timerBean.calculateTimeDDHHMMSS();
        mDay = this.timerBean.getTimeDay();
        mHour = this.timerBean.getTimeHour();
        mMin = this.timerBean.getTimeMin();
        mSecond = this.timerBean.getTimeSecend();
    }

    /**
     * Inflates the layout into this view and binds the child views. The text and timer methods
     * rely on these fields.
     */
    public ZczyTimeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.zczy_time_linearlayout, this);

        zczy_time_linearlayout_text = (TextView) findViewById(R.id.zczy_time_linearlayout_text);
        zczy_time_linearlayout_text_timer_layout = (LinearLayout) findViewById(R.id.zczy_time_linearlayout_text_timer_layout);
        zczy_time_linearlayout_text_timer_day = (TextView) findViewById(R.id.zczy_time_linearlayout_text_timer_day);
        zczy_time_linearlayout_text_timer_hour = (TextView) findViewById(R.id.zczy_time_linearlayout_text_timer_hour);
        zczy_time_linearlayout_text_timer_min = (TextView) findViewById(R.id.zczy_time_linearlayout_text_timer_min);
        zczy_time_linearlayout_text_timer_second = (TextView) findViewById(R.id.zczy_time_linearlayout_text_timer_second);

    }

    /**
     * This constructor leaves mContext and every child view field unset. setText, setAsStateText
     * and run need the two-argument constructor.
     */
    public ZczyTimeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Borrowing runs from seconds up to days. For example, 1 day 00:00:00 becomes 0 days 23:59:59.
     */
    private void ComputeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
        }
    }

    @Override
    public void run() {
        // The zero check comes before the decrement. For example, starting at 00:00:02, the calls
        // show 01, then 00, and the third call stops without reposting and fires the listener.
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            isTimerThreadRunning = false;
            if (iTimeClockRunToStopListener != null) {
                iTimeClockRunToStopListener.onTimeClockRunToStopListener();
            }
        } else {
            isTimerThreadRunning = true;
            ComputeTime();
            // The day text is shown only while at least one whole day remains.
            if (mDay > 0) {
                zczy_time_linearlayout_text_timer_day.setText(mDay + "天");
            } else {
                zczy_time_linearlayout_text_timer_day.setText("");
            }
            // Each unit below ten gets a leading zero, so 5 shows as "05".
            String strHour = mHour < 10 ? "0" + mHour : "" + mHour;
            String strMin = mMin < 10 ? "0" + mMin : "" + mMin;
            String strSec = mSecond < 10 ? "0" + mSecond : "" + mSecond;

            zczy_time_linearlayout_text_timer_hour.setText(strHour);
            zczy_time_linearlayout_text_timer_min.setText(strMin);
            zczy_time_linearlayout_text_timer_second.setText(strSec);
            postDelayed(this, 1000);
        }
    }

    /**
     * The text is trimmed, so txt must not be null. Color and size are reset to black at 14, which
     * undoes setAsStateText.
     */
    public void setText(String txt, boolean isShowTimer) {
        zczy_time_linearlayout_text.setText(txt.trim());
        zczy_time_linearlayout_text.setTextColor(mContext.getResources().getColor(R.color.black));
        zczy_time_linearlayout_text.setTextSize(14);

        zczy_time_linearlayout_text_timer_layout.setVisibility(isShowTimer ? VISIBLE : GONE);
    }

    public void setText(String txt, boolean isShowTimer, boolean isShowZero) {
        setText(txt, isShowTimer);

        // Placeholder zeros are written to the texts only; the countdown counters are not touched.
        if (isShowZero) {
            zczy_time_linearlayout_text_timer_day.setText("");
            zczy_time_linearlayout_text_timer_hour.setText("00");
            zczy_time_linearlayout_text_timer_min.setText("00");
            zczy_time_linearlayout_text_timer_second.setText("00");
        }
    }

    /**
     * Hides the timer and styles the label red at 16, overriding the black at 14 that setText has
     * just applied.
     */
    public void setAsStateText(String txt) {
        setText(txt, false, false);
        zczy_time_linearlayout_text.setTextColor(mContext.getResources().getColor(R.color.red));
        zczy_time_linearlayout_text.setTextSize(16);
    }

    /**
     * Called from run once the counters all read zero, just before the repost chain ends.
     */
    public interface ITimeClockRunToStopListener {
        void onTimeClockRunToStopListener();
    }

    public void setiTimeClockRunToStopListener(ITimeClockRunToStopListener iTimeClockRunToStopListener) {
        this.iTimeClockRunToStopListener = iTimeClockRunToStopListener;
    }
}
