package com.zalravo.comm.data.role;

import android.text.TextUtils;

/**
 * A user's role for the location upload: only an audited senior carrier counts as VIP_CYR.
 */
public enum Role {
    VIP_CYR,
    CYR,
    OTHER;

    public static Role getRole(String userType, String examineType) {
        if (TextUtils.equals("2", userType)) {
            return TextUtils.equals("1", examineType) ? VIP_CYR : CYR;
        }
        return TextUtils.equals("7", userType) ? CYR : OTHER;
    }
}
