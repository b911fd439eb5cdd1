package com.zalravo.comm.socket;

import com.zalravo.comm.req.RspPendingTask;

import java.util.List;

/**
 * A WebSocket message carrying task counts and badges.
 */
public class MessageTask extends MessageType {

    /**
     * May be null; this class sets no default.
     */
    private List<RspPendingTask> msgData;

    public List<RspPendingTask> getMsgData() {
        return msgData;
    }

    public void setMsgData(List<RspPendingTask> msgData) {
        this.msgData = msgData;
    }
}
