package com.zalravo.comm.data.role;

import android.text.TextUtils;

/**
 * A user's role for the location upload: VIP_CYR is the certified driver (user type "2").
 */
public enum Role {
    VIP_CYR,
    CYR,
    OTHER;

    /**
     * examineType does not change the role; it is taken for callers that pass the whole login.
     */
    public static Role getRole(String userType, String examineType) {
        // Type "2" gives VIP_CYR, "7" gives CYR, and null or anything else gives OTHER.
        if (TextUtils.equals("2", userType)) {
            return VIP_CYR;
        }
        return TextUtils.equals("7", userType) ? CYR : OTHER;
    }
}
