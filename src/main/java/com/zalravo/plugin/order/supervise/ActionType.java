package com.zalravo.plugin.order.supervise;

/**
 * 省货物平台定位上报的操作：初始化、开始（发货）、结束（收货）、暂停、恢复
 */
public enum ActionType {
    /**
     * SuperviseManager switches on these values, and Init is also its fallback.
     */
    Init, Start, Stop, Pause, ReStart
}
