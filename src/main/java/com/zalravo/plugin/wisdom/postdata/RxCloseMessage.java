/*
 * A single-flag event that is posted on the Rx bus after a password is set successfully.
 */
package com.zalravo.plugin.wisdom.postdata;

public class RxCloseMessage {
    private boolean isClose;

    public void setClose(boolean close) {
        isClose = close;
    }

    public boolean isClose() {
        return isClose;
    }
}
