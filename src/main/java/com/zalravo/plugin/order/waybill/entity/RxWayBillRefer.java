/*
 * Lazily creates one shared instance on the first getRefer call and returns that same instance on
 * every later call.
 */
package com.zalravo.plugin.order.waybill.entity;

public class RxWayBillRefer {
    static RxWayBillRefer refer;
    public static RxWayBillRefer getRefer(){
        if(refer==null){
            refer=new RxWayBillRefer();
        }
        return refer;
    }
}
