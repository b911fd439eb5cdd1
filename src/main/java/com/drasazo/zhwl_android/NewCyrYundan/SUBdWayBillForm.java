/*
 * Serializable holder for a single long examineState, read and written only through its getter and
 * setter.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import java.io.Serializable;

public class SUBdWayBillForm
        implements Serializable {
    private long examineState;

    public long getExamineState() {
        return examineState;
    }

    public void setExamineState(long examineState) {
        this.examineState = examineState;
    }
}
