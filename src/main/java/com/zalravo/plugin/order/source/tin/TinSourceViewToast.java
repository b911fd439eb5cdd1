/*
 * An overlay banner sits at the top of an activity's decor view. While attached, it registers a
 * content observer for TinOrderAdd. On each change it checks whether its host activity is the one
 * on top of TinActivityLifecycleCallbacks' stack. Only then does it load the TinOrder, show the
 * title and cargo summary, hand the voice text to the main plugin server, and schedule a hide 10
 * seconds later. Tapping the banner opens a detail page chosen by the order's flags and logs the
 * click. Detaching cancels the pending hide and unregisters the observer.
 */
package com.zalravo.plugin.order.source.tin;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.TinOrder;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity;

public class TinSourceViewToast extends ConstraintLayout {

    public static final String TIN_TAG = "TinSourceViewToast";

    /**
     * Filled in by init from the inflated layout.
     */
    TextView tv_start;
    TextView tv_content;
    /**
     * The order currently displayed. It is null while hidden, so a tap at that point does nothing.
     */
    private TinOrder mTinOrder;

    public TinSourceViewToast(Context context) {
        super(context);
        init();
    }

    public TinSourceViewToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The view starts GONE with a fixed id and becomes visible only through show.
     */
    void init() {
        inflate(getContext(), R.layout.tin_source_view, this);
        setBackgroundColor(Color.parseColor("#79000000"));
        setId(R.id.id_tin_source_view);
        setVisibility(GONE);
        tv_start = findViewById(R.id.tv_start);
        tv_content = findViewById(R.id.tv_content);
        // The checks run in order and the first match wins. For example, set_flag "1" with tmsFlag
        // "1" opens the set detail using set_id. If neither flag is "1", navigation goes through
        // the order plugin server. When that server is null nothing opens, but the statistics
        // click is still recorded.
        setOnClickListener(view -> {
            if (mTinOrder != null) {
                if (TextUtils.equals("1", mTinOrder.getSet_flag())) {
                    OrderSourceSetDetailActivity.start(getContext(), mTinOrder.getSet_id(), false);
                } else if (TextUtils.equals("1", mTinOrder.getTmsFlag())) {
                    OrderSourceDetailActivity.start(getContext(), mTinOrder.getOrder_id(), false, false, true, "0", "0");
                } else {
                    AOrderServer pluginServer = AOrderServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.openWaybillDetails(getContext(), mTinOrder.getOrder_id().startsWith("90"), mTinOrder.getOrder_id(), false, "", "", "0");
                    }
                }
                ZStatistics.onViewClick(TIN_TAG, "tv_content", "requestParam", JsonUtil.toJson(mTinOrder));
            }
        });
    }

    /**
     * Hides and clears the order only while attached. This runnable serves the timed hide and the
     * back key alike.
     */
    private Runnable hide = () -> {
        if (isAttachedToWindow()) {
            setVisibility(GONE);
            mTinOrder = null;
        }
    };

    /**
     * The order is stored at once, so a tap works straight away. The visibility change, voice and
     * text updates are posted to the view's message queue.
     */
    private void show(TinOrder tinOrder) {
        this.mTinOrder = tinOrder;
        post(() -> {
            setVisibility(VISIBLE);
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.readText(tinOrder.getVoiceText());
            }
            // Every show schedules its own hide 10_000 ms later.
            postDelayed(hide, 10_000);
            tv_start.setText(tinOrder.getTitle());
            tv_content.setText(String.format("%s  %s %s", tinOrder.getAllCargoName(), tinOrder.getVehicleLength(), tinOrder.getVehicleType()));
        });
    }

    private ContentObserver observable = new ContentObserverListener() {

        @Override
        public void onChangeNew(boolean selfChange) {
            String stackTop = TinActivityLifecycleCallbacks.getStackTop();
            // getContext() is the activity the overlay was created with. Only the overlay of the
            // activity on top of the resumed stack reacts; every other attached overlay ignores
            // the change.
            if (TextUtils.equals(getContext().getClass().getName(), stackTop)) {
                UtilLog.d(TinSourceViewToast.TIN_TAG, "当前TOP界面显示====" + stackTop);
                // If no order can be read, the result is null and the banner stays as it is.
                TinOrder tinOrder = UriMatcherType.TinOrderAdd.getData(getContext(), TinOrder.class);
                if (tinOrder != null) {
                    show(tinOrder);
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregistration on detach, so each attached overlay
        // holds exactly one observer registration.
        UriMatcherType.TinOrderAdd.registerContentObserver(getContext(), observable);
        UtilLog.d(TIN_TAG, "====onAttachedToWindow()==绑定==");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending hide keeps it from running after the view has left the window.
        removeCallbacks(hide);
        mTinOrder = null;
        UriMatcherType.TinOrderAdd.unregisterContentObserver(getContext(), observable);
        UtilLog.d(TIN_TAG, "====onDetachedFromWindow()==销毁==");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key hides the banner immediately. The event is still passed to super, so normal
        // back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide.run();
        }
        return super.onKeyDown(keyCode, event);
    }
}
