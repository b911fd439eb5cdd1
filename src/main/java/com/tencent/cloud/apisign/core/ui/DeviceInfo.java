/*
 * Resolves a stable per-device id and a short "brand model android release" description when
 * constructed. The id comes, in order, from the store's memo, then from its file, or else from a
 * new random UUID. The new UUID is written, read back to confirm it persisted, and otherwise
 * replaced by the process-wide id from DeviceAidStore.rememberAid.
 */
package com.tencent.cloud.apisign.core.ui;

import android.os.Build;

import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

// 本机设备上报使用的稳定标识和终端描述
public final class DeviceInfo {
    public final String aid;
    public final String deviceInfo;

    public DeviceInfo(ApiSignContext ctx) {
        DeviceAidStore store = ctx.helper;
        String saved;
        // Locking on the store keeps two constructions on the same store from both generating and
        // writing different ids.
        synchronized (store) {
            saved = store.deviceAid;
            if (saved == null) {
                saved = store.readAid();
                if (saved != null) {
                    store.deviceAid = saved;
                } else {
                    String newAid = UUID.randomUUID().toString();
                    FileWriter writer = null;
                    try {
                        // false truncates the file, so a malformed value that readAid rejected is
                        // overwritten.
                        writer = new FileWriter(store.file, false);
                        writer.write(newAid);
                        writer.flush();
                    } catch (IOException ignored) {
                    } finally {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    // The id is re-read rather than trusting newAid; a failed write or a malformed
                    // result yields null here.
                    saved = store.readAid();
                    if (saved == null) {
                        // 写入后仍读不到时，退回进程内缓存的 id
                        saved = DeviceAidStore.rememberAid(newAid);
                    }
                    // The memo is set even when the id only comes from the in-process fallback, so
                    // later constructions neither retry the write nor produce another UUID.
                    store.deviceAid = saved;
                }
            }
        }
        aid = saved == null ? "" : saved;
        StringBuilder infoBuilder = new StringBuilder();
        // Null Build fields become empty strings, but the separators stay; a null MODEL gives
        // "brand  android release" with two spaces.
        infoBuilder.append(Build.BRAND != null ? Build.BRAND : "");
        infoBuilder.append(" ").append(Build.MODEL != null ? Build.MODEL : "");
        infoBuilder.append(" android ").append(Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "");
        deviceInfo = infoBuilder.toString();
    }
}
