/*
 * Countdown label for a skip button shown over a splash advert. startInterval runs an RxJava
 * one-second interval off the main thread, maps each tick to the seconds remaining, and delivers
 * each value on the main thread to accept, which rewrites the text. When the countdown completes,
 * run notifies the IntervalListener. A click stops the timer early and notifies the same listener.
 * stopInterval disposes the single held subscription before a new one starts.
 */
package com.drasazo.zhwl_android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AdvertRxTimeButton extends TextView implements Consumer<Integer>, Action, View.OnClickListener {

    /**
     * Holds the current countdown subscription, or null when none is running, so stopInterval can
     * be called repeatedly.
     */
    private Disposable disposable;

    public interface IntervalListener {
        void onCompleted();
    }

    private IntervalListener intervalListener;

    public AdvertRxTimeButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public AdvertRxTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public AdvertRxTimeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }

    /**
     * 开始定时器
     *
     * @param second 传递定时数目,单位是秒
     */
    public void startInterval(final int second) {
        // Rejects non-positive counts before the text or the running timer is touched.
        if (second <= 0) {
            throw new IllegalArgumentException("[startInterval] second <= 0");
        }
        setText(String.format("跳过%ss", second));
        // Disposes any earlier countdown so only one subscription updates the text.
        stopInterval();
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // The first tick arrives immediately with index 0, and take(second + 1)
                        // keeps one value per second from second down to 0; with 5 the values are
                        // 5, 4, 3, 2, 1, 0, then completion calls run.
                        return second - aLong.intValue();
                    }
                })
                .take(second + 1)// 定时多长时间,单位是秒
                .subscribe(this, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An error ends the countdown without calling the listener and leaves the
                        // current text in place.
                        stopInterval();
                    }
                }, this);
    }

    /**
     * 运行完成后执行
     */
    @Override
    public void run() throws Exception {
        // Completion notifies the listener only while the view is on screen, so a hidden button
        // ends silently.
        if (isShown()) {
            if (null != intervalListener) {
                intervalListener.onCompleted();
            }
        }
    }

    /**
     * 停止定时器
     */
    private void stopInterval() {
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void accept(Integer integer) throws Exception {
        // Ticks that arrive while the view isn't shown are dropped rather than applied to the
        // text.
        if (isShown()) {
            setText(String.format(" 跳过 %ss", integer));
        }
    }

    @Override
    public void onClick(final View v) {
        // Without a listener a click does nothing. With one, the view is disabled and the timer is
        // disposed before notifying, so the completion callback from run cannot follow.
        if (null != intervalListener) {
            v.setEnabled(false);
            stopInterval();
            intervalListener.onCompleted();
        }

    }

    public void setIntervalListener(IntervalListener intervalListener) {
        this.intervalListener = intervalListener;
    }

}
