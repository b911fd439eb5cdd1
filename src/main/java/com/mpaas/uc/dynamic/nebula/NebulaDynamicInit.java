/*
 * Starts the UC core for the container, using the SDK's UC_VERSION as the required version. If
 * canInit passes, the core starts at once. Otherwise it requests the core file from url unless a
 * matching download is already recorded. It then starts the core from the download's completion
 * callback. Cancellation, progress and failure are ignored, so a failed download leaves the core
 * unstarted until init runs again.
 */
package com.mpaas.uc.dynamic.nebula;

import android.os.Bundle;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.mpaas.nebula.adapter.api.MPUcCore;

public class NebulaDynamicInit {

    public static void init(final String url, final String version) {
        if (DynamicUcHelper.canInit(UcSdkConstants.UC_VERSION)) {
            initUC();
        } else {
            // With canInit false, a matching recorded core means a download is running, so no
            // second request is made.
            if (!DynamicUcHelper.hasDownloadUcCore(UcSdkConstants.UC_VERSION)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("coreVersion", UcSdkConstants.UC_VERSION);
                // The file name follows "libWebViewCore_" + version + "_7z_uc.so" and becomes the
                // local file name under the helper's download directory.
                bundle.putString("classifier", "libWebViewCore_" + UcSdkConstants.UC_VERSION + "_7z_uc.so");
                DynamicUcHelper.downloadUcCore(bundle, new TransportCallback() {
                    @Override
                    public void onCancelled(Request request) {

                    }

                    @Override
                    public void onPreExecute(Request request) {

                    }

                    @Override
                    public void onPostExecute(Request request, Response response) {
                        // Runs after the helper has stored path and version, so the started core
                        // can find the downloaded file.
                        initUC();
                    }

                    @Override
                    public void onProgressUpdate(Request request, double percent) {

                    }

                    @Override
                    public void onFailed(Request request, int statusCode, String errorMessage) {

                    }
                });
            }
        }
    }

    private static void initUC() {
        // H5Flag.ucReady keeps an already started core from being initialized again; the init
        // result is not used.
        if (!H5Flag.ucReady) {
            MPUcCore.initUc(new MPUcCore.IUcInitCallback() {
                @Override
                public void onInit(final boolean result) {
                }
            });
        }
    }

}
