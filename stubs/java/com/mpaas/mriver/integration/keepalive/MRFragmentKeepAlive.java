// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.keepalive): the single-stack (fragment)
// keep-alive strategy; no engine runs behind it, so it keeps nothing alive.
package com.mpaas.mriver.integration.keepalive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.ariver.app.api.App;

public class MRFragmentKeepAlive extends MRAbsKeepAlive {
    public MRFragmentKeepAlive() {
    }
    @Override
    public Class[] getKeepAliveActivityList() {
        return new Class[0];
    }
    @Override
    public boolean moveToBackground(App app, Activity activity, boolean isClosePage) {
        return false;
    }
    @Override
    public boolean moveTaskToFront(Context context, Activity ma, Bundle params) {
        return false;
    }
    @Override
    public void cancelDestroyAfterKeepAlive(App app) {
    }
    @Override
    public void checkDestroyAliveApp(App app) {
    }
    @Override
    public void checkBaseMainActivity() {
    }
    @Override
    public void setIntentFlags(Context context, Intent intent) {
    }
}
