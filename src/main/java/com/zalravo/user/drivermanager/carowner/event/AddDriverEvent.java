/*
 * Holds one boolean flag; DriverManagementFragment's AddDriverEvent receiver reloads the driver
 * list only when it is true.
 */
package com.zalravo.user.drivermanager.carowner.event;

public class AddDriverEvent {

    public AddDriverEvent(boolean addEvent) {
        this.addEvent = addEvent;
    }

    private boolean addEvent;

    public boolean isAddEvent() {
        return addEvent;
    }

    public void setAddEvent(boolean addEvent) {
        this.addEvent = addEvent;
    }
}
