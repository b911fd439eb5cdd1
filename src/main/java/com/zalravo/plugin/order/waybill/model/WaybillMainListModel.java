/*
 * Drives the main waybill page. init reads the user's relation, starts location tracking and, for
 * carriers, queries small-ticket freight display. It then builds a queue of startup dialogs run
 * one at a time. Location updates fill the coordinate fields that the oil station task sends. Each
 * queued task must call onNextDialogTask when it finishes or is dismissed, or the queue stops
 * there.
 */
package com.zalravo.plugin.order.waybill.model;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.utils.DialogQueueTasks;
import com.zalravo.home.main.model.rsp.OilStation;
import com.zalravo.home.main.model.rsp.ReqOilStation;
import com.zalravo.plugin.order.waybill.entity.TrainingState;
import com.zalravo.plugin.order.waybill.model.request.ReqChangeRemindCount;
import com.zalravo.plugin.order.waybill.model.request.ReqShowLessThanCarloadFreight;
import com.zalravo.plugin.order.waybill.model.request.ReqTrainingState;
import com.zalravo.plugin.order.waybill.model.request.RspShowLessThanCarloadFreight;

import io.reactivex.Observable;

/**
 * 页面model
 */
public class WaybillMainListModel extends BaseViewModel {

    private NowLocationHelper locationHelper;
    /**
     * Both coordinates start empty. They change only when a location callback arrives with code
     * 200, so requests made before that send empty strings.
     */
    private String mLongitude = "";
    private String mlatitude = "";

    public void init() {
        // 获取当前用户角色
        execute(Observable.create(emitter -> {
            emitter.onNext(CommServer.getUserServer().getLogin().getRelation());
            emitter.onComplete();
        }), relation -> setValue("onRelationSuccess", relation));
        // The helper is created once and reused, so calling init again restarts the same helper
        // instead of creating another.
        if (locationHelper == null) {
            locationHelper = new NowLocationHelper(AppCacheManager.getApplication());
        }
        locationHelper.start(new NowLocationHelper.LocationListener() {
            @Override public void onLocation(int errorCode, NowLocationHelper.ELocation location) {
                // Only code 200 updates the fields. Other codes leave the previous values in
                // place.
                if (errorCode == 200) {
                    mLongitude = location.longitude;
                    mlatitude = location.latitude;
                }
            }
        });
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // The freight query runs only for a logged-in user whose relation is carrier.
        if (eLogin != null && eLogin.getRelation().isCarrier()) {
            //查询小票运费金额
            queryShowLessThanCarloadFreight();
        }
        // The dialog queue is built and started last, after location tracking has begun.
        createQurueTask();
    }

    @Override protected void onCleared() {
        super.onCleared();
        // Stops the location helper when the model is cleared, if init created one.
        if (locationHelper != null) {
            locationHelper.onDestroy();
        }
    }

    public void queryUserInfo() {
        execute(CommServer.getUserServer().queryUserInfo(), new IResultSuccessNoFail<EUser>() {
            @Override
            public void onSuccess(EUser eUser) throws Exception {
                setValue("onAutoUISuccess");
            }
        });
    }

    /**
     * 查询用户是否展示小票运费
     */
    public void queryShowLessThanCarloadFreight() {
        execute(new ReqShowLessThanCarloadFreight(), new IResult<BaseRsp<RspShowLessThanCarloadFreight>>() {
            @Override
            public void onSuccess(BaseRsp<RspShowLessThanCarloadFreight> rsp) throws Exception {
                // A rejected response and a failure both set the event without data, so the
                // observer is called on every outcome.
                if (rsp.success()) {
                    setValue("onQueryShowLessThanCarloadFreight", rsp.getData());
                } else {
                    setValue("onQueryShowLessThanCarloadFreight");
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onQueryShowLessThanCarloadFreight");
            }
        });
    }

    /**
     * Holds the startup dialog tasks in insertion order, and next() runs them one at a time.
     */
    private DialogQueueTasks mQueueTasks = new DialogQueueTasks();

    /**
     * Adds the training check, then the oil station check, and starts the first with next().
     */
    private void createQurueTask() {
        // 安全培训
        mQueueTasks.addTask(new DialogQueueTasks.Task() {
            @Override
            public void run() {
                execute(new ReqTrainingState(), new IResult<BaseRsp<TrainingState>>() {
                    @Override
                    public void onSuccess(BaseRsp<TrainingState> rsp) throws Exception {
                        if (rsp.success()) {
                            // A haveTrain value of "0" shows the reminder. Any other value, a
                            // rejected response or a failure moves straight to the next task.
                            if (TextUtils.equals(rsp.getData().getHaveTrain(), "0")) {
                                // 0:否
                                DialogBuilder builder = new DialogBuilder();
                                // The dialog cannot be cancelled, so the user must press one of
                                // its two buttons, and each button advances the queue.
                                builder.setCancelable(false);
                                builder.setMessage("您有未完成的安全培训，请尽快培训！\n请在“个人中心”模块-“我的培训”查看");
                                // Cancel dismisses the dialog, advances the queue and then reports
                                // remind count "0".
                                builder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogBuilder.DialogInterface dialog1, int which) {
                                        dialog1.dismiss();
                                        onNextDialogTask();
                                        execute(new ReqChangeRemindCount("0"));
                                    }
                                });
                                // OK dismisses the dialog, sets gotoTrainList, reports remind
                                // count "1" and then advances the queue.
                                builder.setOKTextListener("完成培训", new DialogBuilder.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogBuilder.DialogInterface dialog1, int which) {
                                        dialog1.dismiss();
                                        setValue("gotoTrainList");
                                        execute(new ReqChangeRemindCount("1"));
                                        onNextDialogTask();
                                    }
                                });
                                showDialog(builder);
                            } else {
                                //1:是
                                onNextDialogTask();
                            }
                        } else {
                            onNextDialogTask();
                        }
                    }

                    @Override
                    public void onFail(HandleException e) {
                        onNextDialogTask();
                    }
                });
            }
        });

        //获取油站信息
        mQueueTasks.addTask(new DialogQueueTasks.Task() {
            @Override
            public void run() {
                // The cached flag defaults to true when absent, so the oil station request runs
                // unless the flag was stored as false.
                if (AppCacheManager.getCache("VOICE_OPEN_STATUS_MARKETING", Boolean.class, true)) {
                    // The last received coordinates are sent. A null or empty value is replaced by
                    // "".
                    execute(new ReqOilStation(TextUtils.isEmpty(mLongitude) ? "": mLongitude, TextUtils.isEmpty(mlatitude) ? "": mlatitude, "1"), new IResult<BaseRsp<OilStation>>() {
                        @Override
                        public void onSuccess(BaseRsp<OilStation> rsp) throws Exception {
                            // A station with an id sets onOilStation and does not advance the
                            // queue here. The queue waits at this task until onNextDialogTask is
                            // called.
                            if (rsp.success() && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getStation_id())) {
                                setValue("onOilStation", rsp.getData());
                            } else {
                                onNextDialogTask();
                            }
                        }

                        @Override
                        public void onFail(HandleException e) {
                            onNextDialogTask();
                        }
                    });
                } else {
                    onNextDialogTask();
                }
            }
        });
        mQueueTasks.next();
    }

    /**
     * Public so the page can advance the queue after handling a dialog the model handed to it,
     * such as the oil station result.
     */
    public void onNextDialogTask(){
        mQueueTasks.next();
    }
}
