package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 待电子签约刷新
 */
public class RxEventChangeCarEsign {

}
