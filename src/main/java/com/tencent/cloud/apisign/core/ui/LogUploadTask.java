/*
 * Sends one batch of log lines as a CreateEventLog action. The JSON body holds the client time in
 * milliseconds, the lines as a Logs array, a fresh FE_UUID and FE_RETRY set to 0.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogUploadTask implements Runnable {
    public final LogBuffer buffer;
    public final ArrayList entries;

    public LogUploadTask(LogBuffer z, ArrayList list) {
        this.buffer = z;
        this.entries = list;
    }

    @Override
    public final void run() {
        LogBuffer buffer = this.buffer;
        ArrayList entries = this.entries;
        try {
            JSONObject body = new JSONObject();
            body.put("ClientTime", System.currentTimeMillis());
            JSONArray logArray = new JSONArray();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                // Each entry is cast to String; a non-string entry throws and drops the whole
                // batch through the catch.
                String entry = (String) it.next();
                logArray.put(entry);
            }
            body.put("Logs", logArray);
            body.put("FE_UUID", RequestIdGenerator.generate());
            body.put("FE_RETRY", 0);
            // Any exception from building or sending the body is swallowed, so a failed batch is
            // lost and not retried here.
            buffer.uploader.invokeAction("CreateEventLog", body, null, null);
        } catch (Exception ignored) {
        }
    }
}
