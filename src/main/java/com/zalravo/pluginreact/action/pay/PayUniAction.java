/*
 * Starts a UnionPay payment for the transaction number set with setTn and resolves the Promise
 * from setCallback with the launch outcome. The code is "-1" when there is no live Activity,
 * otherwise "0000" right after startPay is called. The payment result itself is not read here.
 */
package com.zalravo.pluginreact.action.pay;

import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.unionpay.UPPayAssistEx;
import com.zalravo.pluginreact.action.UIAction;

public class PayUniAction extends UIAction {

    private String tn;
    private Promise mPromise;


    public PayUniAction(ReactApplicationContext reactContext, int requestCode) {
        super(reactContext, requestCode);
    }

    public PayUniAction setCallback(Promise promise){
        mPromise = promise;
        return this;
    }

    public PayUniAction setTn(String tn) {
        this.tn = tn;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        // Checked before startPay because a finishing or absent Activity cannot host the payment
        // screen.
        if( activity == null || activity.isFinishing()){
            if(mPromise != null){
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", "启动失败，请重试！");
                mPromise.resolve(map);
            }
            return;
        }
        // tn goes in as the fourth argument unchanged, including null when setTn was never called.
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
        if(mPromise != null){
            WritableMap map = Arguments.createMap();
            map.putString("code", "0000");
            map.putString("msg", "已拉取云闪付成功");
            mPromise.resolve(map);
        }

    }
}
