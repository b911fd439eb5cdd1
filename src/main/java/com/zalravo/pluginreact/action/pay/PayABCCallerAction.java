/*
 * Starts a payment in an external banking app from the React Native side and reports the result
 * through a Promise. A caller sets the Promise with setCallback and the token with setTokenID,
 * then calls action(). The Promise says only whether the launch was started. It resolves with "-1"
 * when there is no usable Activity, "-2" when BankABCCaller reports the app unavailable, and
 * "0000" once startBankABC has been called.
 */
package com.zalravo.pluginreact.action.pay;

import android.app.Activity;
import android.content.Intent;

import com.example.caller.BankABCCaller;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.zalravo.pluginreact.action.UIAction;

public class PayABCCallerAction extends UIAction {

    /**
     * Fixed identifiers passed to startBankABC ahead of the "pay" action name and the token.
     */
    private final static String APPID = "com.drasazo.zhwl_android";
    private final static String CALLBACKID = "com.zalravo.pluginreact.ReactNativeActivity";

    /**
     * Passed as the last argument of startBankABC; it stays null if setTokenID is never called.
     */
    private String tokenID;

    private Promise mPromise;
    public PayABCCallerAction(ReactApplicationContext reactContext, int requestCode) {
        super(reactContext, requestCode);
    }

    public PayABCCallerAction setCallback(Promise promise){
        mPromise = promise;
        return this;
    }

    public PayABCCallerAction setTokenID(String tokenID) {
        this.tokenID = tokenID;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        // A missing or finishing Activity cannot host the launch, so the Promise resolves with
        // "-1" and nothing is started.
        if( activity == null || activity.isFinishing()){
            if(mPromise != null){
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", "启动失败，请重试！");
                mPromise.resolve(map);
            }
            return;
        }
        boolean isInstalled = BankABCCaller.isBankABCAvaiable(getCurrentActivity());
        if(isInstalled) {
            BankABCCaller.startBankABC(activity, APPID, CALLBACKID, "pay", tokenID);
            // "0000" means the launch call returned, not that the payment itself went through.
            if (mPromise != null) {
                WritableMap map = Arguments.createMap();
                map.putString("code", "0000");
                map.putString("msg", "拉取农行支付成功");
                mPromise.resolve(map);
            }
        }else {
            if(mPromise != null){
                WritableMap map = Arguments.createMap();
                map.putString("code", "-2");
                map.putString("msg", "没安装农行掌银，或已安装农行掌银版本不支持");
                mPromise.resolve(map);
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
