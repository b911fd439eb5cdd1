package com.drasazo.zhwl_android.zczylocation.locationcore;

public class EventForInterval {

    /**
     * 上传坐标后，服务器返回了新的时间间隔
     */
    public static class LocationIntervalChangedEvent {
        /**
         * Interval in milliseconds; the upload task multiplies the server's seconds by 1000 before
         * posting this event.
         */
        private long locationInterval;

        public LocationIntervalChangedEvent(long locationInterval) {
            this.locationInterval = locationInterval;
        }

        public long getLocationInterval() {
            return locationInterval;
        }
    }
}
