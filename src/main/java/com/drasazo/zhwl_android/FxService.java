/*
 * Shows a draggable floating button as a separate window through WindowManager while the service
 * runs. The layout is held in a static field so the static goneview and showview can hide or show
 * it from anywhere, and onStart shows it again on each start. A drag moves the window so the
 * button stays centred under the finger. Two clicks within one second open CallCenterActivity
 * unless it is already the top activity. onDestroy removes the window and clears the static field,
 * after which the static helpers do nothing.
 */
package com.drasazo.zhwl_android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.drasazo.zhwl_android.Activity.CallCenterActivity;
import com.drasazo.zhwl_android.common.UIHelper;

public class FxService extends Service {
    private static final String TAG = "FxService";
    Button mFloatView;
    static RelativeLayout mFloatLayout;

    WindowManager.LayoutParams wmParams;
    WindowManager mWindowManager;
    Context context;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "oncreat");
        // Create the layout parameters for the overlay view
        createFloatView();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public static void goneview() {
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
        }
    }

    public static void showview() {
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.VISIBLE);
        }
    }


    private void createFloatView() {

        wmParams = new LayoutParams();
        // 获取WindowManagerImpl.CompatModeWrapper
        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        // 设置window type
        wmParams.type = LayoutParams.TYPE_PHONE;
        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;

        // 调整悬浮窗显示的停靠位置为左侧置顶
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = 0;
        // y is measured from the top edge because gravity is TOP, so the button first appears 1000
        // px down on the left edge.
        wmParams.y = 1000;

        // 设置悬浮窗口长宽数据
        wmParams.width = LayoutParams.WRAP_CONTENT;
        wmParams.height = LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        // 获取浮动窗口视图所在布局
        mFloatLayout = (RelativeLayout) inflater.inflate(R.layout.float_layout, null);
        // 添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);
        Log.i(TAG, "mFloatLayout-->left" + mFloatLayout.getLeft());
        Log.i(TAG, "mFloatLayout-->right" + mFloatLayout.getRight());
        Log.i(TAG, "mFloatLayout-->top" + mFloatLayout.getTop());
        Log.i(TAG, "mFloatLayout-->bottom" + mFloatLayout.getBottom());

        // 浮动窗口按钮
        mFloatView = (Button) mFloatLayout.findViewById(R.id.float_id);

        // Measuring with UNSPECIFIED makes getMeasuredWidth and getMeasuredHeight usable before
        // layout, and the drag code needs them to centre the button.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Log.i(TAG, "Width/2--->" + mFloatView.getMeasuredWidth() / 2);
        Log.i(TAG, "Height/2--->" + mFloatView.getMeasuredHeight() / 2);
        // 设置监听浮动窗口的触摸移动
        mFloatView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:
                        // For example, a raw touch at (300, 800) on a 100x60 button gives x = 250
                        // and y = 800 - 30 - 25 = 745.
                        wmParams.x = (int) event.getRawX() - mFloatView.getMeasuredWidth() / 2;
                        Log.i(TAG, "RawX" + event.getRawX());
                        Log.i(TAG, "X" + event.getX());
                        // 减25为状态栏的高度
                        wmParams.y = (int) event.getRawY() - mFloatView.getMeasuredHeight() / 2 - 25;
                        Log.i(TAG, "RawY" + event.getRawY());
                        Log.i(TAG, "Y" + event.getY());
                        // 刷新
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        break;

                }
                // Returning false leaves the event to the button's own handling, so a tap still
                // reaches the click listener below.
                return false;
            }
        });


        mFloatView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (AppManager.getAppManager().currentActivity() instanceof CallCenterActivity) {
                    Log.e("KEFU", "当前栈顶顶" + AppManager.getAppManager().currentActivity());
                } else {
                    // The time of the previous click is kept as the button's text. On the first
                    // click the text does not parse, so it stays 0, the gap is huge and only the
                    // toast shows.
                    long lasterMFloatViewTag = 0;
                    try {
                        lasterMFloatViewTag = Long.parseLong(mFloatView.getText().toString());
                    } catch (Exception e) {
                    }
                    long currentMFloatViewTag = System.currentTimeMillis();
                    mFloatView.setText(String.valueOf(currentMFloatViewTag));

                    // A second click 600 ms after the first gives a gap below 1000 and opens the
                    // activity. FLAG_ACTIVITY_NEW_TASK is set because the activity is started from
                    // a Service context.
                    if (currentMFloatViewTag - lasterMFloatViewTag < 1000) {
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), CallCenterActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    } else {
                        UIHelper.ToastMessage(FxService.this.getApplicationContext(), "请再次点击客服图标！");
                    }
                }
            }
        });

    }

    /**
     * Hides the overlay and removes it from the window manager.
     */
    @Override
    public void onDestroy() {
        // Setting the static field to null turns goneview and showview into no-ops once the window
        // is gone.
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
            mWindowManager.removeView(mFloatLayout);
            mFloatLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean stopService(Intent name) {
        // Unlike onDestroy, this only hides the layout; the window stays attached to the window
        // manager.
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
        }
        return super.stopService(name);
    }
}
