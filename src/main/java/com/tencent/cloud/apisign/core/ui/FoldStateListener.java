/*
 * Watches window layout updates on foldable devices and logs a warning when the fold posture
 * changes during the identity flow. The last seen posture is kept on the activity itself. Each
 * warning names the current authentication state, read from the shared session state.
 */
package com.tencent.cloud.apisign.core.ui;

import android.util.Log;

import androidx.core.util.Consumer;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

/** Compares fold posture between layout callbacks and logs changes. */
public final class FoldStateListener implements Consumer<WindowLayoutInfo> {
    public final ApiSignIdentityActivity activity;

    public FoldStateListener(ApiSignIdentityActivity act) {
        this.activity = act;
    }

    @Override
    public void accept(WindowLayoutInfo layoutInfo) {
        ApiSignIdentityActivity act = activity;
        FoldingFeature.State newState = null;
        // Only the first folding feature is considered; layouts without one, as on non-foldable
        // displays, leave newState null and are ignored.
        for (DisplayFeature df : layoutInfo.getDisplayFeatures()) {
            if (df instanceof FoldingFeature) {
                newState = ((FoldingFeature) df).getState();
                break;
            }
        }
        if (newState == null) return;
        if (newState.equals(act.foldingState)) return;
        FoldingFeature.State oldState = act.foldingState;
        // The new posture is stored before the null check below, so the first posture reported
        // becomes the baseline without producing a warning.
        act.foldingState = newState;
        if (oldState == null) return;
        int authState = SessionState.shared.state;
        String stateName;
        // Maps the numeric session state codes 1 to 11 to names for the log line; any other code
        // is shown as "null".
        switch (authState) {
            case 1:
                stateName = "IDLE";
                break;
            case 2:
                stateName = "CHECKING_PERMISSION";
                break;
            case 3:
                stateName = "LOADING_AGREEMENTS";
                break;
            case 4:
                stateName = "SHOWING_PROTOCOL";
                break;
            case 5:
                stateName = "REQUESTING_FACE_TOKEN";
                break;
            case 6:
                stateName = "RUNNING_VERIFY";
                break;
            case 7:
                stateName = "SUBMITTING_RESULT";
                break;
            case 8:
                stateName = "RETRYING_SUBMIT";
                break;
            case 9:
                stateName = "SHOW_RESULT_SUCCESS";
                break;
            case 10:
                stateName = "SHOW_RESULT_FAIL";
                break;
            case 11:
                stateName = "TERMINATED";
                break;
            default:
                stateName = "null";
                break;
        }
        Log.w("ApiSignIdentityActivity", "Fold posture changed during identity flow: "
                + oldState + " -> " + newState
                + ", authState=" + stateName
                + "（若核身进行中折叠/展开，可能影响相机会话，属 vendor 能力边界）");
    }
}
