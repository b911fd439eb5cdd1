/*
 * Decides whether a given content type may be shown, from the agreement bundle plus whether face
 * or voice input is ready.
 */
package com.tencent.cloud.apisign.core.ui;

import android.graphics.Bitmap;

public abstract class ContentGate {
    /**
     * Returns false for a null bundle, an empty version or a type not listed in items;
     * "protocol_reading" needs nothing else, and every other listed type also needs a non-null
     * bitmap or voiceReady set to true.
     */
    public static boolean canShowContent(AgreementBundle agreementBundle, String type, Bitmap faceImageBase64, boolean voiceReady) {
        if (agreementBundle == null || agreementBundle.version.isEmpty()) {
            return false;
        }
        if (!agreementBundle.items.contains(type)) {
            return false;
        }
        if ("protocol_reading".equals(type)) {
            return true;
        }
        return faceImageBase64 != null || voiceReady;
    }
}
