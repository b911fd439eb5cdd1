// Stand-in for the ABC mobile-banking caller SDK (com.example.caller): payment is not available here, so the banking
// app always counts as absent and nothing is launched.
package com.example.caller;

import android.app.Activity;

public class BankABCCaller {
    public static boolean isBankABCAvaiable(Activity activity) {
        return false;
    }

    public static void startBankABC(Activity activity, String appId, String callbackId, String method, String tokenId) {
    }
}
