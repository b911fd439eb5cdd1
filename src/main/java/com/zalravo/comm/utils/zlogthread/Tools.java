package com.zalravo.comm.utils.zlogthread;

final class Tools {

    /**
     * Names the pool thread after the task it now runs, and routes an exception the task does not
     * catch to the task's callback.
     */
    static void resetThread(Thread thread, final String name, final Callback callback) {
        thread.setUncaughtExceptionHandler((t, e) -> {
            if (callback != null) {
                callback.onError(name, e);
            }
        });
        if (name != null) {
            thread.setName(name);
        }
    }
}
