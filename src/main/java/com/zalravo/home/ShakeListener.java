package com.zalravo.home;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听：注册加速度传感器，两次采样间的速度超过阈值时回调 onShake，stop 注销监听。
 */
public class ShakeListener implements SensorEventListener {

    /** 速度阈值 */
    private static final int SPEED_SHRESHOLD = 3000;
    /** 两次采样的最小时间间隔(ms) */
    private static final int UPTATE_INTERVAL_TIME = 70;

    private final Context mContext;
    private SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;

    /**
     * This registers with the sensor at once; call stop when done, since the sensor service keeps
     * this listener, and its context, referenced until then.
     */
    public ShakeListener(Context context) {
        mContext = context;
        start();
    }

    /**
     * Does nothing on a device without an accelerometer.
     */
    public void start() {
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // A skipped sample leaves lastUpdateTime unchanged, so every measured interval is at least
        // 70ms.
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentUpdateTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        // The first reading is compared against zeros over an interval counted from 1970, so its
        // speed is close to 0.
        lastX = x;
        lastY = y;
        lastZ = z;
        // The change in acceleration per ms, scaled by 10000. E.g. a change of 24 m/s² over 80ms:
        // 24 / 80 * 10000 = 3000, just enough.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // This can fire on consecutive samples for as long as the shaking lasts, because no
        // cool-down is kept.
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
