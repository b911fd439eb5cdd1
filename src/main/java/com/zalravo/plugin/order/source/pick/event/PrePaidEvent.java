/*
 * Event object carrying one prepaid flag. The constructor sets the flag, and setPrepaid can change
 * it afterwards.
 */
package com.zalravo.plugin.order.source.pick.event;

public class PrePaidEvent {
    boolean isPrepaid=false;
    public PrePaidEvent(boolean isPrepaid){
        this.isPrepaid=isPrepaid;
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    public void setPrepaid(boolean prepaid) {
        isPrepaid = prepaid;
    }
}
