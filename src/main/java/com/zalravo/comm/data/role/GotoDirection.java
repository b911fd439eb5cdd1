package com.zalravo.comm.data.role;

/**
 * Which certification flow a user is sent to.
 */
public enum GotoDirection {
    /**
     * Plain constants with no label or code; compare by identity or name.
     */
    CARRIER,
    BOSS,
    HZ,
    MERCHANT
}
