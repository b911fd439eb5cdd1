package com.zalravo.comm.data.event;

/**
 * Posted when the login has been dropped (logout or a lost session).
 */
public class LogoutEvent {

    private final String msg;

    /**
     * The text is kept as given, null included.
     */
    public LogoutEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
