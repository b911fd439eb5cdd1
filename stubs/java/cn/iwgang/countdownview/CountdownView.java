// Stand-in for CountdownView (cn.iwgang.countdownview): counts down from a given number of milliseconds, showing the
// remaining days / hours / minutes / seconds with their suffixes, and tells a listener when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showDay = false;
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean showSecond = true;
    private boolean showMillisecond = false;
    private String suffixDay = "天";
    private String suffixHour = ":";
    private String suffixMinute = ":";
    private String suffixSecond = "";
    private long endTime;
    private long remainTime;
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
            updateShow(remainTime);
            if (remainTime <= 0) {
                running = false;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            long interval = showMillisecond ? 10 : Math.min(1000, remainTime % 1000 == 0 ? 1000 : remainTime % 1000);
            handler.postDelayed(this, interval);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library's view, which reads its show and suffix settings from these XML
        // attributes, this ignores attrs; only dynamicShow changes them.
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millisecond;
        running = true;
        tick.run();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void pause() {
        stop();
    }

    public void restart() {
        if (!running && remainTime > 0) {
            start(remainTime);
        }
    }

    /** Stops at, and shows, zero in every unit. */
    public void allShowZero() {
        stop();
        updateShow(0);
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    public void dynamicShow(DynamicConfig config) {
        if (config == null) {
            return;
        }
        if (config.timeTextSize != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, config.timeTextSize);
        }
        if (config.timeTextColor != null) {
            setTextColor(config.timeTextColor);
        }
        if (config.timeTextBold != null) {
            setTypeface(config.timeTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (config.backgroundInfo != null && config.backgroundInfo.color != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.backgroundInfo.color);
            if (config.backgroundInfo.radius != null) {
                background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, config.backgroundInfo.radius,
                        getResources().getDisplayMetrics()));
            }
            setBackground(background);
        }
        if (config.showDay != null) {
            showDay = config.showDay;
        }
        if (config.showHour != null) {
            showHour = config.showHour;
        }
        if (config.showMinute != null) {
            showMinute = config.showMinute;
        }
        if (config.showSecond != null) {
            showSecond = config.showSecond;
        }
        if (config.showMillisecond != null) {
            showMillisecond = config.showMillisecond;
        }
        if (config.suffixDay != null) {
            suffixDay = config.suffixDay;
        }
        if (config.suffixHour != null) {
            suffixHour = config.suffixHour;
        }
        if (config.suffixMinute != null) {
            suffixMinute = config.suffixMinute;
        }
        if (config.suffixSecond != null) {
            suffixSecond = config.suffixSecond;
        }
        updateShow(remainTime);
    }

    /** Shows the given remaining time; units not shown are carried into the next larger shown unit. */
    public void updateShow(long ms) {
        remainTime = ms;
        long day = ms / (1000L * 60 * 60 * 24);
        long hour = ms / (1000L * 60 * 60) % 24;
        long minute = ms / (1000L * 60) % 60;
        long second = ms / 1000 % 60;
        long millisecond = ms % 1000 / 10;
        if (!showDay) {
            hour += day * 24;
        }
        if (!showHour) {
            minute += hour * 60;
        }
        StringBuilder text = new StringBuilder();
        if (showDay) {
            text.append(day).append(suffixDay);
        }
        if (showHour) {
            text.append(two(hour)).append(showMinute ? suffixHour : "");
        }
        if (showMinute) {
            text.append(two(minute)).append(showSecond ? suffixMinute : "");
        }
        if (showSecond) {
            text.append(two(second)).append(suffixSecond);
        }
        if (showMillisecond) {
            text.append(two(millisecond));
        }
        setText(text);
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }
}
