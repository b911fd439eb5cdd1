package com.zalravo;

import android.content.Context;

/**
 * 语音播报
 */
public interface IReadTts {

    /**
     * The context is passed with each call, so implementations need not keep one.
     */
    void readText(Context context, String text);
}
