package com.zalravo.comm.scan;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Shows the back camera full screen and reads the QR code or barcode in view. Each code read goes
 * to the OnScanListener on the main thread; unless the scan is continuous, scanning stops after
 * the first one. The screen holding it must have asked for the camera permission.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnScanListener {
        void handleDecode(RxCodeResult rxCodeResult);
    }

    private OnScanListener listener;
    /**
     * Read on the decode thread after being set from the main thread.
     */
    private boolean continuous;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * At most one frame is decoded at a time; frames arriving meanwhile are dropped. It is
     * volatile because the camera callback and the decode thread both touch it.
     */
    private volatile boolean decoding;
    /**
     * Once set, every later frame is ignored for the life of this instance; nothing clears it.
     */
    private volatile boolean finished;

    /**
     * @param continuous true to keep scanning after a code was read
     */
    public void setOnScanListener(boolean continuous, OnScanListener listener) {
        this.continuous = continuous;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.getHolder().addCallback(this);
        return surfaceView;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A new decode thread is made for each surface and quit when the surface goes. Decoding
        // never runs on the main thread.
        decodeThread = new HandlerThread("ScanFragment-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        try {
            // With no id this is the first back camera, or null if there is none. The exception
            // that follows is caught below.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // Only the shown preview is turned for portrait; frames reach decode in sensor
            // orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // no camera, or it is in use: nothing to scan with
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
        // Quitting drops any decode already posted but not yet run.
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoding || finished || decodeHandler == null) {
            return;
        }
        // The luminance source reads the first width × height bytes as the Y plane. For 1280 × 720
        // that is 921,600 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(() -> decode(data, size.width, size.height));
    }

    private void decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Set before the result is posted, so a single scan never delivers twice.
            if (!continuous) {
                finished = true;
            }
            RxCodeResult codeResult = new RxCodeResult(result.getText(), result.getBarcodeFormat());
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.handleDecode(codeResult);
                }
            });
        } catch (ReaderException e) {
            // no code in this frame; the next one is tried
        } finally {
            // Runs on success and on no code alike, so the next frame is always allowed in.
            reader.reset();
            decoding = false;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
