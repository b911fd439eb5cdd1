// Stand-in for Huawei HMS ScanKit's RemoteView (com.huawei.hms.hmsscankit): the camera scan view. No camera runs here,
// so it shows nothing and reports no result; the flash toggle only keeps its state.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public interface OnResultCallback {
        void onResult(HmsScan[] results);
    }

    private boolean lightOn;

    private RemoteView(Activity context) {
        super(context);
    }

    /**
     * The callback is dropped in this stub, so it is never called; ScanKit calls it with the codes
     * it decodes.
     */
    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /**
         * The rectangle is ignored in this stub, while ScanKit scans only inside the bounding box.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
