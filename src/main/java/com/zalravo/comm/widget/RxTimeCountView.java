package com.zalravo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A "send code" button that, once started, counts down and stays disabled until the time has
 * run out, then shows its normal text again.
 */
public class RxTimeCountView extends AppCompatTextView {

    private String normalText = "获取验证码";
    /** %s is replaced by the seconds left. */
    private String countFormat = "%ss";
    private Disposable disposable;

    public RxTimeCountView(Context context) {
        super(context);
    }

    public RxTimeCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxTimeCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param normalText  shown while no countdown runs
     * @param countFormat shown during the countdown, %s being the seconds left, e.g. "重新发送(%ss)"
     */
    public void setTextContent(String normalText, String countFormat) {
        this.normalText = normalText;
        this.countFormat = countFormat;
        if (!isCounting()) {
            setText(normalText);
        }
    }

    public boolean isCounting() {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * 开始定时器
     *
     * @param second 定时秒数
     */
    public void startInterval(final int second) {
        stopInterval();
        setEnabled(false);
        setText(String.format(countFormat, second));
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> second - aLong.intValue() - 1)
                .take(second)
                .subscribe(left -> {
                    if (left > 0) {
                        setText(String.format(countFormat, left));
                    }
                }, e -> finishInterval(), this::finishInterval);
    }

    private void finishInterval() {
        stopInterval();
        setText(normalText);
        setEnabled(true);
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
