/*
 * Runs the periodic location send for one waybill as a chain of one-time WorkManager jobs. Build
 * serializes the waybill info to JSON and enqueues a delayed job named by the order id. doWork
 * decodes it into infoObj and calls LocationOpenApi.send with this worker as listener. A
 * successful send with a non-empty list schedules the next job with the returned interval. Code
 * "888884" hands over to ReStartAction and "110001" reschedules with the stored interval. Any
 * other failure code, an empty list or missing JSON ends the chain.
 */
package com.zalravo.plugin.order.supervise.action;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeWorkerAction extends Worker implements OnSendResultListener {

    /**
     * Set in doWork and read by the send callbacks, which therefore rely on doWork having run
     * first.
     */
    private ESDKInfoObj infoObj;

    public TimeWorkerAction(Context context, WorkerParameters workerParameters){
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data data = getInputData();
        String json = data.getString("json");
        if (TextUtils.isEmpty(json)) {
            return ListenableWorker.Result.success();
        }
        infoObj = new Gson().fromJson(json, ESDKInfoObj.class);
        BaseActionServer.out(String.format("省货物平台系统2.0=TimeWorker=>定时[执行] infoObj:%s", infoObj));
        ShippingNoteInfo shippingNoteInfo = infoObj.getShippingNoteInfo();
        ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
        LocationOpenApi.send(getApplicationContext(), infoObj.getVehicleNumber(), infoObj.getDriverName(), "", shippingNoteInfos, this);
        // Success is returned as soon as send is called; the send outcome arrives later through
        // onSuccess or onFailure.
        return ListenableWorker.Result.success();
    }

    @Override
    public void onFailure(String code, String msg, List<ShippingNoteInfo> list) {
        BaseActionServer.out(String.format("省货物平台系统2.0=TimeWorker=>定时[失败] infoObj:%s,code:%s,msg:%s", infoObj, code, msg));
        // 运单当前不在定位状态
        if (TextUtils.equals("888884", code)) {
            new ReStartAction(infoObj, "").start();
        } else if (TextUtils.equals("110001", code)) {
            new Build().setInfo(infoObj).build();
        }
    }

    @Override
    public void onSuccess(final List<ShippingNoteInfo> list) {
        if (list != null && list.size() > 0) {
            BaseActionServer.out(String.format("省货物平台系统2.0=TimeWorker=>定时[成功] infoObj:%s,size:%s,time:%s", infoObj, list.size(), list.get(0).getInterval()));
            infoObj.setInterval(list.get(0).getInterval());
            new Build().setInfo(infoObj).build();
        }
    }

    public static class Build {
        ESDKInfoObj infoObj;

        public Build setInfo(ESDKInfoObj infoObj) {
            this.infoObj = infoObj;
            return this;
        }

        public void build() {
            String json = new Gson().toJson(infoObj);
            Data data = new Data.Builder()
                    .putString("json", json)
                    .putLong("intervalTime", infoObj.getInterval())
                    .build();
            // A non-positive interval falls back to 17*1000 = 17000 ms, e.g. an interval of 0
            // gives a 17-second initial delay.
            if (infoObj.getInterval() <= 0) {
                infoObj.setInterval(17*1000);
            }
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TimeWorkerAction.class)
                    .setInitialDelay(infoObj.getInterval(), TimeUnit.MILLISECONDS).setInputData(data).build();
            // REPLACE keeps at most one pending job per order id, and the same name lets
            // StopAction cancel it.
            WorkManager.getInstance().enqueueUniqueWork(infoObj.getOrderId(), ExistingWorkPolicy.REPLACE, request);
            BaseActionServer.out(String.format("省货物平台系统2.0=TimeWorker=>定时[开始] json:%s",infoObj));
        }
    }
}
