/*
 * JobService that checks whether one named app process is running and, if it is not, restarts
 * location tracking through LocationService.startLocationSever with START. startJobScheduler
 * registers a single job under a fixed id, so each new schedule replaces the pending job instead
 * of adding one. On N and later the job is one-shot, delayed by DEFAULT_INTEVAL_MILLIS (120000
 * ms), and onStartJob schedules it again on each run to form a loop. Below N it is a periodic job
 * with the same interval.
 */
package com.zalravo.location;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;

import com.zalravo.zlog.ZLog;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class KeepLbsService extends JobService {

    private static final int JOB_ID = 17;

    /**
     * 启动定时器
     *
     * @param context
     */
    public static void startJobScheduler(Context context) {
        try {
            // Any exception from here through schedule() falls to the catch below and is only
            // logged; no retry follows.
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context.getPackageName(), KeepLbsService.class.getName()));
            /**
             * setPersisted 设置设备重启后，是否继续执行该任务
             * 需要权限：
             * <uses-permission android:name="android.permission.RECEIVE_BOOT_COMPLETED"/>
             */
            builder.setPersisted(true);
            /**设置网络状态**/
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            /**设置是否充电的条件**/
            builder.setRequiresCharging(false);
            /**设置手机是否空闲的条件**/
            builder.setRequiresDeviceIdle(false);
            // A job cannot be both periodic and have a minimum latency, so exactly one branch
            // applies; on N and later the delay is renewed from onStartJob instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setMinimumLatency(LocationService.DEFAULT_INTEVAL_MILLIS);
            } else {
                /**specifies interval for certain amount of time to be called**/
                builder.setPeriodic(LocationService.DEFAULT_INTEVAL_MILLIS);
            }
            int re = scheduler.schedule(builder.build());
            if (re == JobScheduler.RESULT_SUCCESS) {
                out("----定时任务启动成功------");
                ZLog.d("LbsService", "检测----定时任务启动成功------");
            } else {
                out("----定时任务启动失败------");
                ZLog.d("LbsService", "----定时任务启动失败------");
            }
        } catch (Exception e) {
            out("----定时任务启动失败------" + e);
            ZLog.d("LbsService", "----定时任务启动失败------" + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // 判断定位服务进程是否正在运行, 未运行则重启
        out("----定时任务定时执行------");
        ZLog.d("LbsService", "----定时任务定时执行------");
        // Only a process whose name matches exactly counts; any other running process of the app
        // is ignored.
        if (isServiceWork(this, "com.drasazo.zhwl_android:lbs")) {
            out("----后台服务正在运行中------");
        } else {
            out("----后台服务未运行，重启服务进程------");
            LocationService.startLocationSever(this, LocationService.TYPE_TASK_START);
        }
        // Scheduling again keeps the check repeating on N and later, where the job is not
        // periodic; below N it re-registers the periodic job under the same id.
        startJobScheduler(this);
        // The work above runs synchronously, so the job is marked finished with no retry even
        // though true is returned.
        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false tells the system not to retry this run if it is stopped early.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null or empty process list returns false; otherwise every entry is compared by exact name,
     * and one match is enough.
     */
    public boolean isServiceWork(Context mContext, String ProcessName) {
        ActivityManager mActivityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> myList = mActivityManager.getRunningAppProcesses();

        if (myList == null || myList.size() <= 0) {
            return false;
        }

        boolean isWork = false;
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : myList) {
            if (TextUtils.equals(runningAppProcessInfo.processName, ProcessName)) {
                isWork = true;
            }
        }
        return isWork;
    }

    /**
     * Empty sink: all debug text passed here is discarded.
     */
    private static void out(String msg) {
    }

}
