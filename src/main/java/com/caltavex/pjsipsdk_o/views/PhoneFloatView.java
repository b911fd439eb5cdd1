/*
 * Shows the current SIP call in a draggable overlay registered with FloatWindowManager under the
 * key "phoneWindow". initViews renders the call held by SipCallManager's current session, snaps
 * the window to a side edge and registers a CallStateListener on that call, or removes the window
 * if there is no call. Each state change re-reads the current call and re-renders it on the UI
 * thread. The renderer releases the session and schedules the window's removal when the call ends.
 * Touches drag the window through the shared floatParams, snap it to an edge on release, and treat
 * a short, small gesture as a tap that opens PjsipCallMainActivity.
 */
package com.caltavex.pjsipsdk_o.views;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.OnCallStateChangeListener;

import call.SipCall;
import call.SipCallManager;

import com.caltavex.pjsipsdk_o.R;
import com.caltavex.pjsipsdk_o.page.PjsipCallMainActivity;

import util.AppUtils2;
import window.FloatWindowManager;

//悬浮窗布局对象
public class PhoneFloatView extends LinearLayout {
    /**
     * These views are bound in initViews from view_phone_float and must exist before setView runs.
     */
    public RelativeLayout rootLayout;
    public ImageView iconView;
    public TextView statusText;
    public Chronometer timer;

    /**
     * The listener is added to the current call in initViews and taken off again in
     * onDetachedFromWindow.
     */
    public CallStateListener callListener;

    /**
     * lastRawX and lastRawY change on every move so that each drag step is incremental, while
     * downRawX and downRawY keep the press point for the tap test.
     */
    public long touchDownTime;
    public int lastRawX;
    public int lastRawY;
    public int downRawX;
    public int downRawY;

    /**
     * left and right name the edge the window is snapped to; move marks a drag in progress.
     */
    public enum Direction {
        left, right, move
    }

    public PhoneFloatView.Direction direction = PhoneFloatView.Direction.right;
    /**
     * floatParams is changed in place by dragging and snapping, then handed to updateWindow.
     */
    public WindowManager.LayoutParams floatParams;

    public PhoneFloatView(Context context) {
        super(context);
        initViews(context);
    }

    //界面的设置处理
    public class CallStateListener implements OnCallStateChangeListener {
        @Override
        public void onCallStateChange(int callId) {
            // This resolves to null when there is no session or the session has no call, and
            // setView treats null as an ended call.
            SipCall call = (SipCallManager.getInstance().getCurrentSession() != null && SipCallManager.getInstance().getCurrentSession().getCall() != null) ?
                    SipCallManager.getInstance().getCurrentSession().getCall() : null;
            // setView touches views, so it is posted through AppUtils2.runOnUiThread.
            AppUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setView(call);
                }
            });
        }
    }

    /**
     * States 1 and 2 show the waiting text, state 3 shows a running timer, and state 4 or a null
     * call shows the ended text; any other state leaves the view unchanged.
     */
    private void setView(SipCall call) {
        if(call != null) {
            if(call.getState() == 1 || call.getState() == 2) {
                iconView.setBackgroundResource(R.mipmap.phone_green);
                statusText.setText("等待接听");
                statusText.setTextColor(AppUtils2.getColor(getContext(), R.color.caltavex_green));
                statusText.setVisibility(View.VISIBLE);
                timer.setVisibility(View.GONE);
            } else if(call.getState() == 3) {
                iconView.setBackgroundResource(R.mipmap.phone_green);
                statusText.setVisibility(View.GONE);
                timer.setVisibility(View.VISIBLE);
                // The base is moved back by the call's duration so the chronometer shows the time
                // already spent: a 75-second call starts at 01:15 and counts on.
                timer.setBase(SystemClock.elapsedRealtime() -
                        call.getDurationSeconds()*1000);
                timer.start();
            } else if(call.getState() == 4) {
                iconView.setBackgroundResource(R.mipmap.hangup_red);
                statusText.setText("通话结束");
                statusText.setTextColor(AppUtils2.getColor(getContext(), R.color.caltavex_red));
                statusText.setVisibility(View.VISIBLE);
                timer.setVisibility(View.GONE);
                timer.stop();
                // The session is released at once, but the window is only removed 1000 ms later,
                // so the ended state stays on screen for about a second.
                SipCallManager.getInstance().releaseSession(SipCallManager.getInstance().getCurrentSession());
                //延迟关闭悬浮窗
                AppUtils2.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.getInstance().removeWindow("phoneWindow");
                    }
                }, 1000);
            }
        }else {
            // A null call follows the same path as state 4.
            iconView.setBackgroundResource(R.mipmap.hangup_red);
            statusText.setText("通话结束");
            statusText.setTextColor(AppUtils2.getColor(getContext(), R.color.caltavex_red));
            statusText.setVisibility(View.VISIBLE);
            timer.setVisibility(View.GONE);
            timer.stop();
            SipCallManager.getInstance().releaseSession(SipCallManager.getInstance().getCurrentSession());
            //延迟关闭悬浮窗
            AppUtils2.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FloatWindowManager.getInstance().removeWindow("phoneWindow");
                }
            }, 1000);
        }
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_phone_float, this);

        rootLayout = view.findViewById(R.id.rl_view_phone_float);
        iconView = view.findViewById(R.id.img_view_phone_float);
        statusText = view.findViewById(R.id.tv_view_phone_float);
        timer = view.findViewById(R.id.mChronometer_view_phone_float);

        //加载显示界面数据
        setView(SipCallManager.getInstance().getCurrentSession() != null &&
                SipCallManager.getInstance().getCurrentSession().getCall() != null ?
                SipCallManager.getInstance().getCurrentSession().getCall() : null);

        //初始化悬浮窗位置
        floatParams = AppUtils2.getFloatWindowParams();

        // Passing the window's own starting x chooses the edge from where the window begins.
        snapToEdge(floatParams.x, floatParams.y);
        applyFloatBackground();

        //加入监听
        if(SipCallManager.getInstance().getCurrentSession() != null &&
                SipCallManager.getInstance().getCurrentSession().getCall() != null) {
            callListener = new CallStateListener();
            SipCallManager.getInstance().getCurrentSession().getCall().addListener(callListener);
        } else {
            //没有需要展示的通话，移除悬浮窗口
            FloatWindowManager.getInstance().removeWindow("phoneWindow");
        }
    }

    /**
     * The same drawable is used for every Direction; it is reapplied when a drag starts and on
     * release.
     */
    public final void applyFloatBackground() {
        //设置背景
        rootLayout.setBackgroundResource(R.drawable.solid_white_translucent_conner_8);
    }

    //吸边
    public final void snapToEdge(int screenX, int screenY) {
        if (screenX > AppUtils2.getScreenWidth(getContext()) / 2) {
            direction = PhoneFloatView.Direction.right;
            floatParams.x = AppUtils2.getScreenWidth(getContext()) -
                    getMeasuredWidth() - AppUtils2.dpToPxInt(getContext(), 5);
        } else {
            direction = PhoneFloatView.Direction.left;
            floatParams.x = AppUtils2.dpToPxInt(getContext(), 5);
        }
        // The snapped position is also stored in the static fields.
        savedX = floatParams.x;
        savedY = floatParams.y;
    }

    /**
     * These fields are static, so all instances share them; resetSavedPosition puts both back to
     * 0.
     */
    public static int savedX = 0;
    public static int savedY = 0;

    public static void resetSavedPosition() {
        savedX = 0;
        savedY = 0;
    }

    //点击切换页面
    public final void openCallActivity() {
        Context context = getContext();
        Intent intent = new Intent(context, PjsipCallMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        FloatWindowManager.getInstance().removeWindow("phoneWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(SipCallManager.getInstance().getCurrentSession() != null &&
                SipCallManager.getInstance().getCurrentSession().getCall() != null) {
            SipCallManager.getInstance().getCurrentSession().getCall().removeListener(callListener);
        }
        callListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;

            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                int deltaX = rawX - lastRawX;
                int deltaY = rawY - lastRawY;
                lastRawX = rawX;
                lastRawY = rawY;
                // Each move adds only the distance since the previous event. Negative coordinates
                // are clamped to 0, but there is no clamp on the right or bottom side.
                floatParams.x += deltaX;
                floatParams.y += deltaY;
                //避免出屏幕
                if (floatParams.x < 0) {
                    floatParams.x = 0;
                }
                //避免起上滑动的时候划到屏幕状态栏之上
                if (floatParams.y < 0) {
                    floatParams.y = 0;
                }
                // Only the first move of a drag switches to move and reapplies the background.
                if (direction != PhoneFloatView.Direction.move) {
                    direction = PhoneFloatView.Direction.move;
                    applyFloatBackground();
                }
                //移动悬浮窗位置
                FloatWindowManager.getInstance().updateWindow("phoneWindow", floatParams);

                break;
            case MotionEvent.ACTION_UP:
                int upRawX = (int) event.getRawX();
                int upRawY = (int) event.getRawY();
                // The edge is chosen from the finger's raw x, not from the window's x.
                snapToEdge(upRawX, upRawY);
                applyFloatBackground();
                FloatWindowManager.getInstance().updateWindow("phoneWindow", floatParams);
                //判断为点击
                if (System.currentTimeMillis() - touchDownTime < 500 &&
                        Math.abs(upRawX - downRawX) < 30 &&
                        Math.abs(upRawY - downRawY) < 30) {
                    openCallActivity();
                }
                break;
        }
        super.onTouchEvent(event);
        return true;
    }
}
