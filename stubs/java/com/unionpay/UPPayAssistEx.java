// Stand-in for UnionPay UPPay (com.unionpay): no UnionPay app or payment plugin here; no wallet is installed and no
// payment starts (nothing is paid).
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {

    /** The payment plugin is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
