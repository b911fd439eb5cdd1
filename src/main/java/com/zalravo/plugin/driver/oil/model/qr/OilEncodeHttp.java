/*
 * Gets payment QR codes over HTTP and follows what happens after one is shown. open stores the
 * transaction id, validity time and card, and card switches, code-type switches and the periodic
 * timer reuse that state to apply for a new code, with up to six attempts each time. The first
 * successful code starts, once per instance, a timer that applies again every codeTime minutes. It
 * also starts a background poll that waits for the code to be scanned and then for its payment
 * result. Images, failures and payment results go to the OilQRReultListener, and onCleared stops
 * the polling loops.
 */
package com.zalravo.plugin.driver.oil.model.qr;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.oil.entity.EOilCrad;
import com.zalravo.plugin.driver.oil.entity.EScanQrcode;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;
import com.zalravo.plugin.driver.oil.entity.RspTOilEncode;
import com.zalravo.plugin.driver.oil.model.request.ReqApplyQrcode;
import com.zalravo.plugin.driver.oil.model.request.ReqCheckScanQrcode;
import com.zalravo.plugin.driver.oil.model.request.ReqQueryScanResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OilEncodeHttp extends OilQRListener {

    private BaseViewModel viewModel;
    private OilQRReultListener listener;


    public OilEncodeHttp(BaseViewModel viewModel, OilQRReultListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    private String mTxId;
    private int mCodeTime;
    private EOilCrad mOilCrad;

    @Override
    public void open(String txId, int codeTime, EOilCrad oilCrad) {
        this.mOilCrad = oilCrad;
        this.mCodeTime = codeTime;
        this.mTxId = txId;
        sendEncodeMessage(txId, codeTime, oilCrad);
    }

    @Override
    public void changeCardTyle(EOilCrad oilCrad) {
        // Keeps the new card so later timer refreshes and code-type switches use it.
        this.mOilCrad = oilCrad;
        sendEncodeMessage(mTxId, mCodeTime, oilCrad);
    }


    @Override
    public void changeCodeType() {
        // Requires a prior open, because with no stored card sendEncodeMessage dereferences a null
        // EOilCrad.
        sendEncodeMessage(mTxId, mCodeTime, mOilCrad);
    }

    private void sendEncodeMessage(String txId, int codeTime, EOilCrad oilCrad) {
        // An empty qrType is sent when the card has no current code selected.
        String qrType = "";
        if (oilCrad.mNowCode != null)
            qrType = oilCrad.mNowCode.qrType;
        // The request object is built once and reused by every attempt inside flatMap.
        viewModel.execute(Observable.just(new ReqApplyQrcode(oilCrad.getBusinessCode(), txId, codeTime, qrType))
                        .flatMap(reqApplyQrcode -> {
                            // 最多重试 6 次，直到请求成功
                            int count = 0;
                            BaseRsp<RspTOilEncode> encodeBaseRsp = null;
                            // count is raised before each send, and the check allows up to 5, so
                            // at most six attempts are made. The loop stops early once a response
                            // reports success.
                            while ((encodeBaseRsp == null || !encodeBaseRsp.success()) && count <= 5) {
                                try {
                                    count++;
                                    reqApplyQrcode.setActiveTime(codeTime);
                                    encodeBaseRsp = reqApplyQrcode.sendRequest();
                                } catch (Exception e) {
                                    // An exception becomes a response with code "100" that carries
                                    // the exception message. The loop condition is then checked
                                    // again, and if the attempts run out, onSuccess receives this
                                    // response.
                                    encodeBaseRsp = new BaseRsp<>();
                                    encodeBaseRsp.setCode("100");
                                    encodeBaseRsp.setMsg(e.getMessage());
                                }
                            }
                            // Emits the last response whether or not it succeeded, and onSuccess
                            // decides what to do with it.
                            return Observable.just(encodeBaseRsp);

                        })

                , new IResult<BaseRsp<RspTOilEncode>>() {


                    @Override
                    public void onFail(HandleException handleException) {
                        viewModel.showDialogToast(handleException.getMsg());
                        listener.onEncodeImage(null);
                    }

                    @Override
                    public void onSuccess(BaseRsp<RspTOilEncode> rspTOilEncodeBaseRsp) throws Exception {

                        if (rspTOilEncodeBaseRsp.success()) {
                            // Auto-refresh starts before the image is delivered, and the guard in
                            // autoRefreshEncode makes later successes skip it.
                            autoRefreshEncode();
                            listener.onEncodeImage(rspTOilEncodeBaseRsp.getData().getBitmap());
                        } else {
                            // After the attempts are used up, the listener gets the passed card
                            // with the stored transaction id and time so it can reopen the flow.
                            listener.onNext(mTxId, mCodeTime, oilCrad, "服务请求失败,请重新进入油卡");
                        }


                    }
                });

    }

    /**
     * Only ever set to true, so the refresh timer and the payment poll start at most once per
     * instance, however many codes are fetched.
     */
    private volatile boolean autoRefreshRunning;


    private void autoRefreshEncode() {

        if (autoRefreshRunning) {
            return;
        }

        autoRefreshRunning = true;
        // interval fires first after codeTime minutes and then every codeTime minutes, so with
        // codeTime 5 new codes are requested at 5, 10 and 15 minutes. Each tick reads the fields
        // at that moment, so a card switch is picked up.
        Disposable disposable = RetrofitManager.executeSigin(Observable.interval(mCodeTime, mCodeTime, TimeUnit.MINUTES), new IResult<Long>() {
            @Override
            public void onSuccess(Long aLong) throws Exception {
                sendEncodeMessage(mTxId, mCodeTime, mOilCrad);
            }

            @Override
            public void onFail(HandleException handleException) {

            }
        });


        viewModel.putDisposable(disposable);


        // 轮询扫码状态，拿到二维码后再轮询支付结果
        Disposable disposable1 = RetrofitManager.executeSigin(
                Observable.just(new ReqCheckScanQrcode(mTxId))
                        .map(request -> {

                                    // This map blocks its thread in two loops, and both stop once
                                    // onCleared clears mRun. The first loop asks every 3 seconds
                                    // whether the code was scanned, using the transaction id from
                                    // when polling started. It ignores errors and stops at the
                                    // first non-null record.
                                    EScanQrcode mScanQrcode = null;
                                    ROilEncodeResult RUn = null;

                                    while (mRun) {
                                        try {
                                            BaseRsp<EScanQrcode> baseRsp = request.sendRequest();
                                            if (baseRsp.success()) {
                                                mScanQrcode = baseRsp.getData();
                                                if (mScanQrcode != null) {
                                                    break;
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                        try {
                                            TimeUnit.SECONDS.sleep(3);
                                        } catch (Exception e) {

                                        }
                                    }
                                    // Second stage: every 2 seconds the scanned record's qrcode is
                                    // queried until a non-null payment result comes back, and that
                                    // result becomes the emitted value.
                                    while (mRun) {
                                        try {
                                            BaseRsp<ROilEncodeResult> baseRsp = new ReqQueryScanResult(mScanQrcode.getQrcode()).sendRequest();
                                            if (baseRsp.success()) {
                                                RUn = baseRsp.getData();
                                                if (RUn != null) {
                                                    return RUn;
                                                }
                                            }


                                        } catch (Exception e) {

                                        }

                                        try {
                                            TimeUnit.SECONDS.sleep(2);
                                        } catch (Exception e) {

                                        }
                                    }


                                    // Reached only when mRun turned false. RUn is then null, and
                                    // RxJava 2 treats a null from map as an error, so onSuccess is
                                    // not called with it.
                                    return RUn;
                                }
                        )
                , new IResult<ROilEncodeResult>() {
                    @Override
                    public void onSuccess(ROilEncodeResult result) throws Exception {

                        if (result != null) {
                            listener.onPayEncodeState(result);
                        }
                    }

                    @Override
                    public void onFail(HandleException handleException) {

                    }
                });


        viewModel.putDisposable(disposable1);


    }

    /**
     * Read by the polling thread, hence volatile. Only onCleared sets it to false.
     */
    private volatile boolean mRun = true;


    @Override
    public void onCleared() {
        // The loops see the flag only after their current request or sleep ends, so stopping can
        // take up to one request plus three seconds.
        mRun = false;
        super.onCleared();
    }
}
