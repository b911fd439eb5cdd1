/*
 * Wraps a single boolean; the fragment's ModifyEventSuccess receiver runs another list refresh
 * only when isModifyEvent returns true.
 */
package com.zalravo.user.drivermanager.carowner.event;

/**
 * Des：司机修改修改车辆成功
 */
public class ModifyDriverEvent {

    public ModifyDriverEvent(boolean modifyEvent) {
        this.modifyEvent = modifyEvent;
    }

    private boolean modifyEvent;

    public boolean isModifyEvent() {
        return modifyEvent;
    }

    public void setModifyEvent(boolean modifyEvent) {
        this.modifyEvent = modifyEvent;
    }
}
