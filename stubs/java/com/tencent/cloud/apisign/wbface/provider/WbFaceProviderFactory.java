// Stand-in for the API-sign SDK's wbface provider module, the adapter that runs the WBFace face-recognition engine
// (camera and native library). No engine is here: the provider answers no init token, so the registry refuses it and
// a verification ends on the SDK's "face component not available" failure page.
package com.tencent.cloud.apisign.wbface.provider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.cloud.apisign.core.FaceVerifyParams;
import com.tencent.cloud.apisign.core.IVerifyMethodProvider;
import com.tencent.cloud.apisign.core.VerifyFailError;
import com.tencent.cloud.apisign.core.VerifyMethodProviderCallback;
import com.tencent.cloud.apisign.core.VerifyMethodProviderFactory;
import com.tencent.cloud.apisign.identity.ApiSignHuiYanLifecyclePolicy;

public final class WbFaceProviderFactory implements VerifyMethodProviderFactory {

    @Override
    public String cloudType() {
        return "public";
    }

    @Override
    public IVerifyMethodProvider create() {
        return new IVerifyMethodProvider() {
            @Override
            public String getEngineName() {
                return "wbface";
            }

            @Override
            public String getEngineVersion() {
                return "unknown";
            }

            @Override
            public String getVerifyChannel() {
                return null;
            }

            @Override
            public String init(Context context, String appId, String userId, ApiSignHuiYanLifecyclePolicy policy) {
                return null;
            }

            @Override
            public void release() {
            }

            @Override
            public void startVerify(FaceVerifyParams params, FragmentActivity activity, VerifyMethodProviderCallback callback) {
                callback.onFail(new VerifyFailError.Builder()
                        .errorDomain("wbface")
                        .providerMsg("face engine not available")
                        .build(), null);
            }
        };
    }

    @Override
    public String name() {
        return "wbface";
    }
}
