package com.zalravo.plugin.order.bill;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.zalravo.plugin.order.databinding.FragmentHWScanBinding;

/**
 * 华为扫码: a camera scan view (HMS RemoteView) framed by scan_area inside rim, with a flash toggle.
 * Each decoded code goes to the listener; unless continuous scanning was asked for, the first
 * result stops further callbacks until {@link #restartScan()}.
 */
public class HWScanFragment extends Fragment {

    /**
     * A decoded code; result is the raw text.
     */
    public static class ScanResult {
        private final String result;

        public ScanResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

    public interface OnScanListener {
        void handleDecode(ScanResult result);
    }

    /**
     * Edge of the square scan box in dp, converted to pixels with the screen density.
     */
    private static final int SCAN_FRAME_SIZE = 240;

    private FragmentHWScanBinding binding;
    private RemoteView remoteView;
    private OnScanListener onScanListener;
    private boolean continuous;
    private boolean handled;

    /**
     * @param continuous true to keep reporting every decoded code, false to stop after the first
     */
    public void setOnScanListener(boolean continuous, OnScanListener listener) {
        this.continuous = continuous;
        this.onScanListener = listener;
    }

    /**
     * Accepts the next decoded code again after a single-shot result.
     */
    public void restartScan() {
        handled = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHWScanBinding.inflate(inflater, container, false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: at density 2.75 the size is 660 px. On a 1080x2340 display the box is left 210,
        // right 870, top 840, bottom 1500.
        int size = (int) (SCAN_FRAME_SIZE * dm.density);
        Rect rect = new Rect();
        // The box is centred on the whole display, not on rim.
        rect.left = dm.widthPixels / 2 - size / 2;
        rect.right = dm.widthPixels / 2 + size / 2;
        rect.top = dm.heightPixels / 2 - size / 2;
        rect.bottom = dm.heightPixels / 2 + size / 2;
        remoteView = new RemoteView.Builder()
                .setContext(requireActivity())
                .setBoundingBox(rect)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.ALL_SCAN_TYPE)
                .build();
        remoteView.setOnResultCallback(results -> {
            // Null or empty result arrays are ignored. Only the first code of each callback is
            // reported.
            if (results == null || results.length == 0 || results[0] == null) {
                return;
            }
            // Single-shot gate. handled is set before the listener runs, so calling restartScan
            // inside handleDecode re-arms it for the next code.
            if (handled && !continuous) {
                return;
            }
            handled = true;
            if (onScanListener != null) {
                onScanListener.handleDecode(new ScanResult(results[0].getOriginalValue()));
            }
        });
        // RemoteView needs every lifecycle call forwarded, starting with onCreate before it is
        // shown.
        remoteView.onCreate(savedInstanceState);
        binding.rim.addView(remoteView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.flushBtn.setOnClickListener(v -> {
            remoteView.switchLight();
            // The button's selected state follows the light status read back after the switch.
            binding.flushBtn.setSelected(remoteView.getLightStatus());
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // remoteView exists only between onCreateView and onDestroyView, so each forward checks
        // for null.
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (remoteView != null) {
            remoteView.onDestroy();
            // Nulling it makes any later lifecycle forward skip the destroyed view. Clearing
            // binding releases the view tree.
            remoteView = null;
        }
        binding = null;
    }
}
