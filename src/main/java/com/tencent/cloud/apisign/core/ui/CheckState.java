/*
 * Holds a fixed checked flag and a mutable index that starts at 1 when checked and 0 otherwise.
 */
package com.tencent.cloud.apisign.core.ui;

public final class CheckState {
    public final boolean checked;
    public int index;

    public CheckState(boolean isChecked) {
        this.checked = isChecked;
        this.index = isChecked ? 1 : 0;
    }
}
