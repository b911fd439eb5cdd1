/*
 * Splash view shown while a mini program loads: the icon, title, percentage, bottom tip and back
 * button are laid out by hand, with three dots drawn over them. onStart starts a Timer that every
 * 200 ms moves the white dot and, on the main thread, redraws and, after two seconds, raises the
 * percentage; onStop and onFail stop it. Appearance updates go through sendMessage, which posts
 * onHandleMessage to the view's queue. onExit animates the icon and title toward the top.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.ariver.app.api.EntryInfo;
import com.alibaba.ariver.app.api.ui.StatusBarUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.mpaas.mriver.base.util.H5ImageUtil;
import com.mpaas.mriver.base.view.splash.ISplashView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/***
 * 自定义小程序加载 Splash Loading View
 */
public class TinySplashView extends FrameLayout implements ISplashView {

    /**
     * Keys read by onHandleMessage for background, icon, title text, title color and bottom tip;
     * the icon value must be a Drawable and the rest Strings.
     */
    public static final String DATA_UPDATE_APPEARANCE_BG_COLOR = "UPDATE_APPEARANCE_BG_COLOR";
    public static final String DATA_UPDATE_APPEARANCE_LOADING_ICON = "UPDATE_APPEARANCE_LOADING_ICON";
    public static final String DATA_UPDATE_APPEARANCE_LOADING_TEXT = "UPDATE_APPEARANCE_LOADING_TEXT";
    public static final String DATA_UPDATE_APPEARANCE_LOADING_TEXT_COLOR = "UPDATE_APPEARANCE_LOADING_TEXT_COLOR";
    public static final String DATA_UPDATE_APPEARANCE_LOADING_BOTTOM_TIP = "UPDATE_APPEARANCE_LOADING_BOTTOM_TIP";
    public static final String MSG_UPDATE_APPEARANCE = "UPDATE_APPEARANCE";
    public static final String ANIMATION_STOP_LOADING_PREPARE = "ANIMATION_STOP_LOADING_PREPARE";

    private static final String TAG = "CustomLoadingView";
    /**
     * Milliseconds, counted from the first timer tick, before the percentage text may appear.
     */
    private static final long TIME_DELAY_FOR_SHOW_PERCENTAGE = 2000;
    /**
     * ARGB black with alpha 0x33, about 20% opaque, used for the status bar in updateStatusBar.
     */
    private static final int defaultAlphaColor = 0x33000000;
    private final Context mContext;
    private final Activity hostActivity;
    /**
     * Gates dot drawing and blocks a second startLoadingAnimation; stopLoadingAnimation and the
     * exit animation clear it.
     */
    private boolean mPlayingStartAnim = false;
    private Paint mDotPaint;
    /**
     * Dot row geometry in pixels (first dot centre, gap, diameter) plus the index 0 to 2 of the
     * white dot, which the Timer thread writes and main-thread drawing reads.
     */
    private int mDarkDotX = 0, mDarkDotY = 0, mDarkGap = 0, mDotSize = 0, mLightDotIndex = 0;

    protected ImageView mLoadingIcon;
    protected TextView mLoadingTitle;
    protected TextView mLoadingPercentTip;
    protected TextView mBottomTip;
    protected TextView mBackButton;
    /**
     * 0 means no percentage shown yet; it then jumps to 52 and climbs by one per tick, stopping at
     * 99.
     */
    private int mPercentValue = 0;
    private long mStartLoadingTime = 0;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private final OnCancelListener onCancelListener = null;

    public TinySplashView(Context context) {
        this(context, null);
    }

    public TinySplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * hostActivity is set only when the context is itself an Activity; otherwise it stays null and
     * updateStatusBar does nothing. initView must run before the click listener is attached
     * because it creates mBackButton.
     */
    public TinySplashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        } else {
            hostActivity = null;
        }
        initView();

        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (TinySplashView.this.mContext instanceof Activity) {
                    // 关闭当前 Activity
                    RVLogger.d(TAG, "user want close app when splash loading");
                    ((Activity) TinySplashView.this.mContext).finish();
                }
            }
        });
    }

    public void cancel() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    /**
     * onCancel from cancel()
     */
    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Children are built in code and added in this order; onMeasure and onLayout read all five
     * fields, so each must be created here.
     */
    public void initView() {
        // 图标
        mLoadingIcon = new ImageView(mContext);
        mLoadingIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        mLoadingIcon.setImageResource(R.drawable.syappicon);

        // 标题
        mLoadingTitle = new TextView(mContext);
        mLoadingTitle.setGravity(Gravity.CENTER);
        mLoadingTitle.setTextColor(0xFF000000);
        mLoadingTitle.setSingleLine();
        mLoadingTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mLoadingTitle.setEllipsize(TextUtils.TruncateAt.END);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLoadingTitle.setLayoutParams(layoutParams);

        addView(mLoadingIcon);
        addView(mLoadingTitle);

        // back button
        mBackButton = new TextView(mContext);
        mBackButton.setGravity(Gravity.CENTER);
        addView(mBackButton);

        // 显示 percent value
        this.mPercentValue = 0;
        mLoadingPercentTip = new TextView(mContext);
        mLoadingPercentTip.setGravity(Gravity.CENTER);
        mLoadingPercentTip.setSingleLine();
        mLoadingPercentTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mLoadingPercentTip.setEllipsize(TextUtils.TruncateAt.END);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLoadingPercentTip.setLayoutParams(layoutParams);
        mLoadingPercentTip.setText("");
        addView(mLoadingPercentTip);

        // 底部提示
        mBottomTip = new TextView(mContext);
        // No unit here means scaled pixels, unlike the dip sizes used for the title and
        // percentage.
        mBottomTip.setTextSize(12);
        mBottomTip.setGravity(Gravity.CENTER);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomTip.setLayoutParams(layoutParams);
        addView(mBottomTip);

        // 中间的点
        mDotSize = 30;
        mDotPaint = new Paint();
        mDotPaint.setStyle(Paint.Style.FILL);
        mDarkGap = 10;
    }

    /**
     * Child sizes are fixed in pixels whatever the incoming specs: icon 150 by 150, title and
     * percentage up to 500 wide by 200 high, bottom tip 200 wide and up to 100 high, back button
     * 200 by 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = 150;
        mLoadingIcon.measure(makeMeasureSpec(size), makeMeasureSpec(size));
        mLoadingTitle.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), makeMeasureSpec(200));
        mLoadingPercentTip.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), makeMeasureSpec(200));
        mBottomTip.measure(makeMeasureSpec(200), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        mBackButton.measure(makeMeasureSpec(200), makeMeasureSpec(200));
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stacks children from the top edge, and only the bottom tip is pinned to the bottom. On a
     * 1080 px wide view, the 150 px icon starts at x 465, the title starts at y 150, and the dots
     * sit at y 350.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int left = 0;
        int width = 0;

        int backBtnTop = 0;
        mBackButton.layout(0, backBtnTop, mBackButton.getMeasuredWidth(), backBtnTop + mBackButton.getMeasuredHeight());

        // 图标
        width = mLoadingIcon.getMeasuredWidth();
        left = (getMeasuredWidth() - width) / 2;
        mLoadingIcon.layout(left, top, left + mLoadingIcon.getMeasuredWidth(), top + mLoadingIcon.getMeasuredHeight());

        // 标题
        width = mLoadingTitle.getMeasuredWidth();
        top = top + mLoadingIcon.getMeasuredHeight();
        left = (getMeasuredWidth() - width) / 2;
        mLoadingTitle.layout(left, top, left + mLoadingTitle.getMeasuredWidth(), top + mLoadingTitle.getMeasuredHeight());

        mDarkDotX = getMeasuredWidth() / 2 - mDotSize - mDarkGap;
        mDarkDotY = top + mLoadingTitle.getMeasuredHeight();

        // 进度百分比
        width = mLoadingPercentTip.getMeasuredWidth();
        left = (getMeasuredWidth() - width) / 2;
        // With the title at y 150 and this view 200 px high, the percentage is laid out from y
        // 350.
        top = top + mLoadingPercentTip.getMeasuredHeight();
        mLoadingPercentTip.layout(left, top, left + mLoadingPercentTip.getMeasuredWidth(), top + mLoadingPercentTip.getMeasuredHeight());

        // 底部 tip
        width = mBottomTip.getMeasuredWidth();
        left = (getMeasuredWidth() - width) / 2;
        top = getMeasuredHeight() - mBottomTip.getMeasuredHeight();
        mBottomTip.layout(left, top, left + mBottomTip.getMeasuredWidth(), top + mBottomTip.getMeasuredHeight());
    }

    /**
     * Dots are drawn after the children so they appear over them, and only while the loading flag
     * is set.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mPlayingStartAnim) {
            int dotX = 0;
            mDotPaint.setColor(Color.BLACK);
            dotX = mDarkDotX = getMeasuredWidth() / 2 - mDotSize - mDarkGap;
            for (int i = 0; i <= 2; i++) {
                mDotPaint.setColor(mLightDotIndex == i ? 0xFFFFFFFF : 0xFF000000);
                // Radius uses integer division: 15 for a diameter of 30.
                canvas.drawCircle(dotX, mDarkDotY, mDotSize / 2, mDotPaint);
                dotX += mDarkGap + mDotSize;
            }
        }
    }

    /**
     * Returning true consumes every touch, so nothing reaches views behind the splash.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    /**
     * The early return and the null checks on the task and Timer keep repeated calls from adding a
     * second schedule.
     */
    public void startLoadingAnimation() {
        if (mPlayingStartAnim) {
            return;
        }
        mPlayingStartAnim = true;

        if (this.mTimerTask == null) {
            this.mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and cycles 0, 1, 2, 0; view work is handed to the
                    // main thread below.
                    mLightDotIndex = mLightDotIndex + 1;
                    if (mLightDotIndex > 2) {
                        mLightDotIndex = 0;
                    }

                    ExecutorUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            invalidate(); // refresh animation
                            // Nothing shows during the first two seconds. The first tick after
                            // that shows 52%, the next 53%, and so on until it holds at 99%.
                            if (isCanShowPercentage()) {
                                if (mPercentValue == 0) {
                                    // 从1开始有点突兀（体验太差），这里采取的方案是延迟后、跳变到52%
                                    int oneQuarterPercentValue = 52;
                                    mPercentValue = oneQuarterPercentValue;
                                } else if (mPercentValue < 99) {
                                    mPercentValue = mPercentValue + 1;
                                }
                                // 注意本处不要到100%
                                mLoadingPercentTip.setText(String.format("%d%%", mPercentValue));
                            }
                        }
                    });
                }
            };
        }

        if (mTimer == null) {
            try {
                mTimer = new Timer();
                // The first run is immediate, then one every 200 ms, so going from 52% to 99%
                // takes 47 ticks, about 9.4 seconds.
                mTimer.schedule(mTimerTask, 0, 200);
            } catch (Throwable e) {
                RVLogger.e(TAG, "printMonitor error", e);
            }
        }
        RVLogger.d(TAG, "SplashLoadingView... startLoading Animation");
    }

    public void stopLoadingAnimation() {
        mPlayingStartAnim = false;
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }
        if (this.mTimerTask != null) {
            this.mTimerTask.cancel();
        }
        invalidate();

        RVLogger.d(TAG, "SplashLoadingView... stopLoading Animation");
    }

    private int makeMeasureSpec(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    public void onStart() {
        updateStatusBar();
        startLoadingAnimation();
    }

    @Override
    public void onStop() {
        stopLoadingAnimation();
        // Nothing in this class makes the percentage visible again.
        mLoadingPercentTip.setVisibility(View.GONE);
        RVLogger.d(TAG, "SplashLoadingView... stop");
    }

    @Override
    public void onFail() {
        // Stops as onStop does, then clears the bottom tip through the posted message. An empty
        // string passes the null check in onHandleMessage and sets empty text.
        onStop();
        Map<String, Object> data = new HashMap<>();
        data.put(DATA_UPDATE_APPEARANCE_LOADING_BOTTOM_TIP, "");
        sendMessage(MSG_UPDATE_APPEARANCE, data);
    }

    /**
     * Each key is optional: a missing or null value, or an empty color string, leaves that part
     * unchanged. Color.parseColor throws on a string it cannot parse; via sendMessage that is
     * logged, and fields after it stay unapplied.
     */
    public void onHandleMessage(String msg, Map<String, Object> data) {
        if (MSG_UPDATE_APPEARANCE.equals(msg)) {
            // Each cast assumes the value type; any other type raises ClassCastException.
            String bgColor = (String) data.get(DATA_UPDATE_APPEARANCE_BG_COLOR);
            if (!TextUtils.isEmpty(bgColor)) {
                setBackgroundColor(Color.parseColor(bgColor));
            }
            Drawable icon = (Drawable) data.get(DATA_UPDATE_APPEARANCE_LOADING_ICON);
            if (icon != null) {
                mLoadingIcon.setImageDrawable(icon);
            }
            String title = (String) data.get(DATA_UPDATE_APPEARANCE_LOADING_TEXT);
            if (title != null) {
                mLoadingTitle.setText(title);
            }
            String textColor = (String) data.get(DATA_UPDATE_APPEARANCE_LOADING_TEXT_COLOR);
            if (!TextUtils.isEmpty(textColor)) {
                mLoadingTitle.setTextColor(Color.parseColor(textColor));
            }
            String bottomTip = (String) data.get(DATA_UPDATE_APPEARANCE_LOADING_BOTTOM_TIP);
            if (bottomTip != null) {
                mBottomTip.setText(bottomTip);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    //////////////////////
    // 小程序退出时的动画  //
    //////////////////////

    /**
     * 是否需要显示后退按钮
     */
    protected boolean isBackButtonVisible() {
        // Subclass hook: true puts the exit title right of the back button. It does not change the
        // button's own visibility.
        return true;
    }

    /**
     * 获取新的 title 左侧 margin
     */
    protected float getTitleLeftMargin() {
        // Title x for the exit animation when isBackButtonVisible returns false.
        return 0;
    }

    /**
     * Runs at once on the main thread and otherwise posts to this view's queue, so the animation
     * always starts on the UI thread.
     */
    public void performAnimation(final String animation, final Animator.AnimatorListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doPerformAnimation(animation, listener);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    doPerformAnimation(animation, listener);
                }
            });
        }
    }

    private void doPerformAnimation(final String animation, final Animator.AnimatorListener listener) {
        // Without a parent it returns before any animator is built, so the listener is never
        // called.
        if (this.getParent() == null) {
            // 未添加到父容器时不执行动画
            RVLogger.e(TAG, "loading view has not added to parent container");
            return;
        }
        if (ANIMATION_STOP_LOADING_PREPARE.equals(animation)) {
            // Stops dot drawing from the next redraw; the Timer is not cancelled here.
            mPlayingStartAnim = false;
            float iconTargetY = 0;
            // A target scale of 0 on both axes shrinks the icon to nothing as it moves to y 0.
            float iconTargetScaleX = 0;
            // With the defaults this becomes 200, because the back button sits at x 0 and measures
            // 200 wide.
            float titleTargetX = 0;
            // Centres the title in a 200 px band: a 50 px title moves to y 75.
            float titleTargetY = (200 - mLoadingTitle.getMeasuredHeight()) / 2;
            // 标题移到后退按钮右侧, 无后退按钮时使用左侧 margin
            titleTargetX = isBackButtonVisible() ? mBackButton.getX() + mBackButton.getMeasuredWidth() : getTitleLeftMargin();

            // All five animators run together for 400 ms: icon y and both scales, and title x and
            // y.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(400);
            if (listener != null) {
                animatorSet.addListener(listener);
            }
            animatorSet.play(ObjectAnimator.ofFloat(mLoadingIcon, "y", new float[] { mLoadingIcon.getY(), iconTargetY })).with(ObjectAnimator.ofFloat(mLoadingIcon, "scaleX", new float[] { mLoadingIcon.getScaleX(), iconTargetScaleX }))
                    .with(ObjectAnimator.ofFloat(mLoadingIcon, "scaleY", new float[] { mLoadingIcon.getScaleY(), iconTargetScaleX })).with(ObjectAnimator.ofFloat(mLoadingTitle, "x", new float[] { mLoadingTitle.getX(), titleTargetX })).with(ObjectAnimator.ofFloat(mLoadingTitle, "y", new float[] { mLoadingTitle.getY(), titleTargetY }));

            animatorSet.start();

        } else {
            RVLogger.d(TAG, "unsupported animation: " + animation);
        }
    }

    /**
     * Getters are found by reflection, so any public no-arg method with that name works. The title
     * comes from getTitle, else getAppName, else an empty string.
     */
    @Override
    public void updateLoadingInfo(EntryInfo entryInfo) {
        Map<String, Object> messageData = new HashMap<>();
        Method method = null;

        // update loading title
        try {
            method = entryInfo.getClass().getMethod("getTitle");
            messageData.put(DATA_UPDATE_APPEARANCE_LOADING_TEXT, method.invoke(entryInfo));
        } catch (Exception e) {
            try {
                method = entryInfo.getClass().getMethod("getAppName");
                messageData.put(DATA_UPDATE_APPEARANCE_LOADING_TEXT, method.invoke(entryInfo));
            } catch (Exception e2) {
                messageData.put(DATA_UPDATE_APPEARANCE_LOADING_TEXT, "");
            }
        }
        sendMessage(MSG_UPDATE_APPEARANCE, messageData);

        // 加载小程序图标
        try {
            // The icon URL comes from getIconUrl, falling back to getIcon; an error is logged only
            // when both fail.
            method = entryInfo.getClass().getMethod("getIconUrl");
            H5ImageUtil.loadImage((String) method.invoke(entryInfo), null, null);
        } catch (Exception e) {
            try {
                method = entryInfo.getClass().getMethod("getIcon");
                H5ImageUtil.loadImage((String) method.invoke(entryInfo), null, null);
            } catch (Exception e2) {
                RVLogger.e(TAG, "loadImage error", e2);
            }
        }
    }

    @Override
    public void onExit() {
        performAnimation(ANIMATION_STOP_LOADING_PREPARE, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                RVLogger.d(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                RVLogger.d(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                RVLogger.d(TAG, "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Sets the translucent color only when the host Activity's class has exactly this name; any
     * other host leaves the status bar alone.
     */
    private void updateStatusBar() {
        if (this.hostActivity != null) {
            if (this.hostActivity.getClass().getName().equals("com.alipay.mobile.core.loading.impl.LoadingPage")) {
                StatusBarUtils.setTransparentColor(this.hostActivity, defaultAlphaColor);
            }
        }
    }

    /**
     * The first call records the start time and returns false, so the delay counts from the first
     * timer tick. The test is strict: at exactly 2000 ms it is still false.
     */
    private boolean isCanShowPercentage() {
        if (mStartLoadingTime == 0) {
            mStartLoadingTime = System.currentTimeMillis();
        }
        long currentTime = System.currentTimeMillis();
        return currentTime - mStartLoadingTime > TIME_DELAY_FOR_SHOW_PERCENTAGE;
    }

    /**
     * Always posts, even on the main thread, so handling runs on a later loop pass; any Throwable
     * from onHandleMessage is logged and never reaches the caller.
     */
    public void sendMessage(final String msg, final Map<String, Object> data) {
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    onHandleMessage(msg, data);
                } catch (Throwable e) {
                    RVLogger.e(TAG, e);
                }
            }
        });
    }
}
