/*
 * Holds one process-wide AtomicBoolean that starts as false and is shared by every caller.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleShotFlag {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
