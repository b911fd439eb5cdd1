/*
 * Network levels reported by NetworkTipController; its setLevel folds WEAK into NORMAL.
 */
package com.zalravo.utils.nettip;

public enum NetworkTipLevel {
    NORMAL,
    WEAK,
    OFFLINE
}
