/*
 * Background service that collects events from the app side, stores them in a local database and
 * uploads them in batches. Messages arrive through a Messenger: code 18 carries the config and
 * code 19 carries one event's JSON. All saving and uploading runs as tasks on a bounded queue
 * drained by one endless loop on the disk-IO executor, so the in-memory cache is touched only by
 * that loop. Each event pushes the upload back by the configured delay, so an upload happens once
 * events have stopped for that long.
 */
package com.zalravo.lib_zstatistics.sdk.center;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.center.data.DBAdapter;
import com.zalravo.lib_zstatistics.sdk.center.data.net.HttpService;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.TaskExecutorImpl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/****************
 * 数据收集服务
 */
public class SDKService extends Service {
    private final Messenger mMessenger = new Messenger(new MessengerHandler());
    private ZczyConfig mConfig;
    private DBAdapter mAdapter;
    /**
     * offer never blocks: when 1024 tasks are already waiting, a new task is not added, and the
     * return value is ignored.
     */
    private LinkedBlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<>(1024);

    /**
     * Runs on the handler; it only queues a TaskPost for the worker loop rather than uploading
     * directly.
     */
    private Runnable mPost = () -> mTaskQueue.offer(new TaskPost());

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.add(LogUtil.DebugUtil.getInstance());
        mAdapter = DBAdapter.getInstance();
        // The adapter may already exist in this process; otherwise it is created with the service
        // as context before first use.
        if (mAdapter == null) {
            DBAdapter.initialize(this);
            mAdapter = DBAdapter.getInstance();
        }
        TaskExecutorImpl.getInstance().executeOnDiskIO(() -> {
            // Tasks are taken one at a time in arrival order, so a SaveTask always finishes before
            // a later TaskPost starts; the loop never exits.
            while (true) {
                Runnable runnable = null;
                try {
                    runnable = mTaskQueue.take();
                    runnable.run();
                } catch (InterruptedException e) {
                    LogUtil.e(SDKService.class.getSimpleName(), e.getLocalizedMessage());
                    if (runnable != null) {
                        mTaskQueue.offer(runnable);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(SDKService.class.getSimpleName(), "绑定通讯==");
        return mMessenger.getBinder();
    }

    private class SaveTask implements Runnable {
        private String json;

        SaveTask(String json) {
            this.json = json;
        }

        @Override
        public void run() {
            // Events collect in memory and are written in groups of at least 10. The cache is
            // cleared only after a successful save, so a failed write is retried with the larger
            // list on the next event.
            mCache.add(json);
            if (mCache.size() >= 10) {
                if (mAdapter.saveEvent(mCache)) {
                    mCache.clear();
                }
            }
        }
    }

    /**
     * Events not yet written to the database; only tasks run by the worker loop use it.
     */
    LinkedList<String> mCache = new LinkedList<>();

    private class TaskPost implements Runnable {
        @Override
        public void run() {
            // Flushes the partial batch first, so events below the threshold of 10 are included in
            // this upload.
            if (!mCache.isEmpty()) {
                if (mAdapter.saveEvent(mCache)) {
                    mCache.clear();
                }
            }
            // export.first is the highest stored id this batch covers; it is used later to delete
            // the uploaded rows.
            final Pair<String, List<String>> export = mAdapter.getEvents();
            // A null result means there is nothing to upload.
            if (export == null) {
                return;
            }
            LogUtil.d(SDKService.class.getSimpleName(), " 数据库最大id=" + export.first);
            if (export != null && !export.second.isEmpty()) {
                Map<String, String> header = new HashMap<>(2);
                JSONObject body = new JSONObject();
                try {
                    // nonce and timestamp share the current milliseconds. Example: appid "A" at
                    // 1000 ms signs the string appid=Anonce=1000timestamp=1000, encrypted with the
                    // app secret.
                    String nonce = String.valueOf(System.currentTimeMillis());
                    String message = "appid=" + mConfig.getAppId() + "nonce=" + nonce + "timestamp=" + nonce;
                    String signature = AESUtils.encrypt(mConfig.getAppSecret(), message);
                    JSONObject object = new JSONObject();
                    object.put("appid", mConfig.getAppId());
                    object.put("nonce", nonce);
                    object.put("timestamp", nonce);
                    object.put("signature", signature);
                    // The Authorization header value is a JSON object holding appid, nonce,
                    // timestamp and signature.
                    String Authorization = object.toString();
                    header.put("Authorization", Authorization);
                    header.put("Content-Type", "application/json;charset=utf-8");
                    JSONArray data = new JSONArray();
                    // Each stored string must be a JSON object. If one fails to parse, the catch
                    // below logs it and the request is still sent with the fields filled so far.
                    for (String str : export.second) {
                        data.put(new JSONObject(str));
                    }
                    body.put("data", data);
                } catch (Exception e) {
                    LogUtil.d(SDKService.class.getSimpleName(), e.getLocalizedMessage());
                }
                String requestBody =  body.toString();
                LogUtil.d(SDKService.class.getSimpleName(), requestBody);
                HttpService.Builder builder = new HttpService.Builder();
                Pair<Integer, byte[]> result = builder
                        .headers(header)
                        .body(requestBody.getBytes())
                        .requestMethod("POST")
                        .uri(mConfig.getUrl())
                        .build()
                        .performRequest();
                // Only HTTP 200 is inspected; any other status leaves the rows stored for a later
                // upload.
                if (result.first == 200) {
                    String json = new String(result.second);
                    try {
                        JSONObject object = new JSONObject(json);
                        String code = object.getString("code");
                        // Rows are deleted only for a business code of "0000" or "200"; other
                        // codes, or a body without a code, keep them for a later attempt.
                        if (TextUtils.equals("0000", code) || TextUtils.equals("200", code)) {
                            mAdapter.cleanupEvents(export.first);
                            LogUtil.d(SDKService.class.getSimpleName(), "删除数据");
                        }
                        LogUtil.d(SDKService.class.getSimpleName(), "上传结果code:", code, "msg:", json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.e(SDKService.class.getSimpleName(), String.format("上传异常 e：%s,result:%s", e.getLocalizedMessage(), json));
                    }
                } else {
                    String code = String.valueOf(result.first);
                    LogUtil.d(SDKService.class.getSimpleName(), String.format("上传失败code：%s", code));
                }
            }

        }
    }

    private class MessengerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.d(SDKService.class.getSimpleName(), "接到消息：", msg);
            Bundle bundle = msg.getData();
            if (bundle == null) return;
            if (msg.what == 18) {
                // The bundle needs this class loader to rebuild the ZczyConfig Parcelable.
                bundle.setClassLoader(this.getClass().getClassLoader());
                mConfig = bundle.getParcelable("config_key");
                // A missing config falls back to defaults, so later reads of mConfig after this
                // message are not null.
                if (mConfig == null) {
                    mConfig = new ZczyConfig();
                }
                // Switches logging between debug and release output as the config says.
                LogUtil.add(mConfig.isDebugMode() ? LogUtil.DebugUtil.getInstance() : LogUtil.ReleaseUitl.getInstance());
            } else if (msg.what == 19) {
                String event = bundle.getString("event");
                String className = bundle.getString("class");
                LogUtil.d(SDKService.class.getSimpleName(), "event=", event, ", className=", className);
                mTaskQueue.offer(new SaveTask(event));
                // Each event cancels the pending upload and restarts the timer, using 17000 ms
                // when no config has arrived. Example: with that default, events at 0 s and 5 s
                // lead to one upload queued at about 22 s.
                removeCallbacks(mPost);
                postDelayed(mPost, mConfig == null ? 17000L : mConfig.getDelayedTime());
            }
        }
    }



}
