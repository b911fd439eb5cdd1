package com.zalravo.comm.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shows the time left until an order's deadline as "HH时mm分ss秒", ticking each second. The time
 * is counted from the server time handed in, not from the device clock.
 */
public class RxTimeTextView extends AppCompatTextView {

    private Disposable disposable;

    public RxTimeTextView(Context context) {
        super(context);
    }

    public RxTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param systemTime          the server time now, in milliseconds
     * @param expectPeriod        the quoting deadline; "0" or empty when the order has none
     * @param validityPeriod      the deadline of the order itself
     * @param despatchStartPeriod the departure time, counted to when neither deadline is known
     */
    public void startInterval(long systemTime, String expectPeriod, String validityPeriod, String despatchStartPeriod) {
        stopInterval();
        long end = parseTime(expectPeriod);
        if (end <= 0) {
            end = parseTime(validityPeriod);
        }
        if (end <= 0) {
            end = parseTime(despatchStartPeriod);
        }
        final long left = Math.max(0, end - systemTime);
        final long started = SystemClock.elapsedRealtime();
        showLeft(left);
        if (left == 0) {
            return;
        }
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long remain = Math.max(0, left - (SystemClock.elapsedRealtime() - started));
                    showLeft(remain);
                    if (remain == 0) {
                        stopInterval();
                    }
                }, e -> stopInterval());
    }

    private void showLeft(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.CHINA, "%02d时%02d分%02d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    /** "yyyy-MM-dd HH:mm:ss" or milliseconds; anything else gives 0. */
    private static long parseTime(String time) {
        if (TextUtils.isEmpty(time) || TextUtils.equals("0", time)) {
            return 0;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private void stopInterval() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopInterval();
        super.onDetachedFromWindow();
    }
}
