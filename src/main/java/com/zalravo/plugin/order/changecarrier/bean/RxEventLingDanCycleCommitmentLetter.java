package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 零担循环承诺函
 */
public class RxEventLingDanCycleCommitmentLetter {
}
