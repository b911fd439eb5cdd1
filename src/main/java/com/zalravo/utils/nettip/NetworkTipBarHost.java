/*
 * Adds an offline warning bar to an activity's decor view and keeps it in step with
 * NetworkTipController. attach() finds or inflates the bar, pins it below the status bar, raises
 * it above other content, registers as a listener once and applies the current level; detach()
 * unregisters and removes the bar. Level changes are applied on the UI thread, and the bar is
 * shown only for OFFLINE. Tapping the bar opens NetworkHelpActivity.
 */
package com.zalravo.utils.nettip;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

public final class NetworkTipBarHost implements NetworkTipController.Listener {

    /**
     * 提示条 Z 轴高度（8dp）
     */
    private static final float ELEVATION_DP = 8f;
    /**
     * attach() looks the bar up by this tag, so a second host on the same activity reuses the
     * existing bar instead of stacking another one.
     */
    private static final String BAR_VIEW_TAG = "ol_network_tip_bar";

    private final Activity activity;
    private View barRoot;
    private TextView tvMsg;
    /**
     * Guards against registering twice, because addListener does not reject a listener that is
     * already in the list.
     */
    private boolean listening;

    public NetworkTipBarHost(Activity activity) {
        this.activity = activity;
    }

    public void attach() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) decor;
        // A bar already in the decor wins and its text view is rebound; otherwise a new bar is
        // inflated only when none is held or the held one has been removed from its parent.
        View existed = content.findViewWithTag(BAR_VIEW_TAG);
        if (existed != null) {
            barRoot = existed;
            bindViews();
        } else if (barRoot == null || barRoot.getParent() == null) {
            createAndAdd(content);
        }
        if (barRoot == null) {
            return;
        }
        applyTopInset(barRoot);
        // Bringing the bar to the front and raising it by 8dp keeps it drawn above content added
        // to the decor after it.
        barRoot.bringToFront();
        barRoot.setElevation(dp(ELEVATION_DP));
        barRoot.setTranslationZ(dp(ELEVATION_DP));
        ensureListening();
        // addListener also posts the current level, but that post runs later on the main thread;
        // this call shows the right state at once.
        applyLevel(NetworkTipController.get().getLevel());
    }

    public void detach() {
        stopListening();
        if (barRoot != null) {
            ViewGroup p = (ViewGroup) barRoot.getParent();
            if (p != null) {
                p.removeView(barRoot);
            }
        }
        // Dropping the references lets the next attach inflate a fresh bar.
        barRoot = null;
        tvMsg = null;
    }

    @Override
    public void onLevelChanged(NetworkTipLevel level) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so the
        // view is only touched on the UI thread.
        activity.runOnUiThread(() -> {
            if (barRoot != null) {
                barRoot.bringToFront();
            }
            applyLevel(level);
        });
    }

    private void createAndAdd(ViewGroup content) {
        // attachToRoot is false so the FrameLayout params built below decide the bar's placement.
        barRoot = activity.getLayoutInflater().inflate(R.layout.view_network_tip_bar, content, false);
        barRoot.setTag(BAR_VIEW_TAG);
        bindViews();

        View.OnClickListener helpClick = v -> activity.startActivity(new Intent(activity, NetworkHelpActivity.class));
        barRoot.setOnClickListener(helpClick);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.TOP;
        // The decor view spans the whole window, so without this margin the bar would sit under
        // the status bar.
        lp.topMargin = statusBarHeight();
        content.addView(barRoot, lp);
    }

    private void bindViews() {
        if (barRoot == null) {
            return;
        }
        tvMsg = barRoot.findViewById(R.id.tv_network_tip_msg);
    }

    private void applyTopInset(View root) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            int statusH = statusBarHeight();
            // The params are reassigned only when gravity or margin differ, which avoids a layout
            // pass on every attach.
            if (lp.topMargin != statusH || lp.gravity != Gravity.TOP) {
                lp.gravity = Gravity.TOP;
                lp.topMargin = statusH;
                root.setLayoutParams(lp);
            }
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            int statusH = statusBarHeight();
            if (lp.topMargin != statusH) {
                lp.topMargin = statusH;
                root.setLayoutParams(lp);
            }
        }
    }

    private void ensureListening() {
        if (listening) {
            return;
        }
        NetworkTipController.get().addListener(this);
        listening = true;
    }

    private void stopListening() {
        if (!listening) {
            return;
        }
        NetworkTipController.get().removeListener(this);
        listening = false;
    }

    private void applyLevel(NetworkTipLevel level) {
        if (barRoot == null) {
            return;
        }
        /* 仅无网时显示提示条 */
        if (level != NetworkTipLevel.OFFLINE) {
            barRoot.setVisibility(View.GONE);
            return;
        }
        barRoot.setVisibility(View.VISIBLE);
        // The message is fixed; the level carries no detail beyond OFFLINE.
        String msg = "当前无法连接网络，可检查网络设置是否正常。";
        if (tvMsg == null) {
            bindViews();
        }
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    private int statusBarHeight() {
        // The platform dimension is read by name; if it is missing or not positive, 24dp is used
        // instead, e.g. 48px at a density of 2.0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = 0;
        if (resId > 0) {
            h = activity.getResources().getDimensionPixelSize(resId);
        }
        if (h <= 0) {
            h = (int) dp(24);
        }
        return h;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
