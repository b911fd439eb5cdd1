/*
 * Drives the oil payment code screen: it loads the user's fuel cards off the main thread, picks
 * one card, and opens a QR code source for it, publishing cards, code images, pay results and
 * code-type changes to observers as named setValue events. The code source is a two-link chain, a
 * socket listener whose next is an HTTP listener. When the active link reports failure through
 * onNext, the model moves to the next link and reopens it with the same transaction id, refresh
 * time and card. Card and code-type switches go to whichever link is active, and onCleared
 * releases it and its next link.
 */
package com.zalravo.plugin.driver.oil.model;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.oil.entity.EOilCrad;
import com.zalravo.plugin.driver.oil.entity.EQilList;
import com.zalravo.plugin.driver.oil.entity.EmerchantId;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;
import com.zalravo.plugin.driver.oil.model.qr.OilEncodeHttp;
import com.zalravo.plugin.driver.oil.model.qr.OilEncodeSocket;
import com.zalravo.plugin.driver.oil.model.qr.OilQRListener;
import com.zalravo.plugin.driver.oil.model.qr.OilQRReultListener;
import com.zalravo.plugin.driver.oil.model.request.ReqOilCards;
import com.zalravo.plugin.driver.oil.model.request.ReqQueryUserCouponInfoList;
import com.zalravo.plugin.driver.oil.model.request.ReqThirdPartnersMiniAppScheme;

import io.reactivex.Observable;

import java.util.List;

public class OilEncodeModel extends BaseViewModel implements OilQRReultListener {

    /**
     * Refresh interval read from the card list response's getQrfreshTime and handed to each link's
     * open.
     */
    int mCodeTime;
    /**
     * Six-digit id from randomNum, made once per successful card query and reused when the chain
     * falls back to its next link.
     */
    String mTxId;
    /**
     * Active link of the code source chain; it stays null until the first successful card query,
     * and onNext replaces it with its next link.
     */
    OilQRListener oilQRListener;
    /**
     * Card whose codes are shown; written by the background step of queryOilCards, by its success
     * handler and by changeCardTyle.
     */
    EOilCrad mOilCrad;

    public void queryOilCards(ReqOilCards request) {
        execute(Observable.create(emitter -> {
            BaseRsp<EQilList> rsp = request.sendRequest();
            if (rsp.success()) {
                List<EOilCrad> cradList = rsp.getData().getCradList();
                if (cradList != null && !cradList.isEmpty()) {
                    // Every card gets defaultCode before selection, and the loop does not stop at
                    // a match, so the last card whose isLastestPayment is "1" wins. mOilCrad is
                    // not reset first, so a card kept from an earlier call stays here and the
                    // first-card fallback below is skipped.
                    for (EOilCrad bean : cradList) {
                        bean.defaultCode();
                        if (TextUtils.equals("1", bean.getIsLastestPayment())) {
                            mOilCrad = bean;
                        }
                    }
                    if (mOilCrad == null) {
                        mOilCrad = cradList.get(0);
                    }
                }
            }
            // The response is emitted whether or not it succeeded; onSuccess checks success again.
            emitter.onNext(rsp);
            emitter.onComplete();
        }), new IResult<BaseRsp<EQilList>>() {

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<EQilList> rsp) throws Exception {
                if (rsp.success()) {
                    EQilList data = rsp.getData();
                    mTxId = randomNum();
                    mCodeTime = data.getQrfreshTime();
                    // A new chain is built on every successful query and replaces any earlier one;
                    // the model is passed twice, as both callback targets of each link.
                    oilQRListener = new OilEncodeSocket(OilEncodeModel.this, OilEncodeModel.this);
                    oilQRListener .next = new OilEncodeHttp(OilEncodeModel.this, OilEncodeModel.this);
                    // Card choice order: ZtuanOil QR codes first, then ZsyOil QR codes, each
                    // wrapped in a new card whose business code comes from its first QR code,
                    // otherwise the card picked in the background step. If none applies, no code
                    // source is opened, but the event still fires with a null card.
                    if (data.getZtuanOil() != null && data.getZtuanOil().getQrcodes() != null && data.getZtuanOil().getQrcodes().size() > 0) {
                        mOilCrad = new EOilCrad();
                        mOilCrad.setQrcodes(data.getZtuanOil().getQrcodes());
                        mOilCrad.setBusinessCode(data.getZtuanOil().getQrcodes().get(0).businessCode);
                        mOilCrad.defaultCode();
                        oilQRListener.open(mTxId, mCodeTime, mOilCrad);
                    } else if (data.getZsyOil() != null && data.getZsyOil().getQrcodes() != null && data.getZsyOil().getQrcodes().size() > 0) {
                        mOilCrad = new EOilCrad();
                        mOilCrad.setQrcodes(data.getZsyOil().getQrcodes());
                        mOilCrad.setBusinessCode(data.getZsyOil().getQrcodes().get(0).businessCode);
                        mOilCrad.defaultCode();
                        oilQRListener.open(mTxId, mCodeTime, mOilCrad);
                    } else if (mOilCrad != null) {
                        oilQRListener.open(mTxId, mCodeTime, mOilCrad);
                    }
                    setValue("onOilCardList", mOilCrad, rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 切换当前卡的二维码类型
     */
    public void changeCodeType() {
        if (mOilCrad != null) {
            // When nextCode returns null, nothing is forwarded to the link and nothing is
            // published.
            Pair<EOilCrad.Codes, EOilCrad.Codes> codePair = mOilCrad.nextCode();
            if (codePair != null) {
                if (oilQRListener != null) {
                    oilQRListener.changeCodeType();
                }
                setValue("onChangeTypeCode", codePair.first, codePair.second);
            }
        }
    }

    public void changeCardTyle(EOilCrad crad) {
        // Only the active link is told of the new card; a link reached later through onNext is
        // opened with the card that the failing link passes in.
        mOilCrad = crad;
        if (oilQRListener != null) {
            oilQRListener.changeCardTyle(crad);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (oilQRListener != null) {
            oilQRListener.onCleared();
            if (oilQRListener .next != null) {
                oilQRListener .next .onCleared();
            }
        }
    }

    private String randomNum() {
        int max = 9, min = 1, iResult;
        double data = Math.random();
        // Math.random is in [0,1), so data*9+1 is in [1,10) and the result is 100000 to 999999;
        // e.g. data 0.5 gives 5.5*100000 = 550000.
        iResult = (int) ((data * (max - min + 1) + min) * Math.pow(10, 5));
        return String.valueOf(iResult);
    }

    @Override
    public void onNext(String txid, int codeTime, EOilCrad mOilCrad, String msg) {
        // Falls back to the next link with the same txid, time and card; when the active link has
        // no next, the failure message is shown instead.
        if (oilQRListener != null && oilQRListener.next != null) {
            this.oilQRListener = oilQRListener.next;
            oilQRListener.open(txid, codeTime, mOilCrad);
        } else {
            showDialogToast(msg);
        }
    }

    @Override
    public void onEncodeImage(Bitmap bitmap) {
        setValue("onEncodeImage", bitmap);
    }

    @Override
    public void onPayEncodeState(ROilEncodeResult oilEncodeResult) {
        setValue("onPayEncodeState", oilEncodeResult);
    }


    /**
     * 查询优惠卷数量
     */
    public void getOilCouponNum(String merchantId, String stationId) {
        ReqQueryUserCouponInfoList request = new ReqQueryUserCouponInfoList();
        // Asks for page 1 with up to 1000 entries and sends Long.MAX_VALUE as a string for the
        // consumption amount; only a successful response is published.
        request.setCurrent(1);
        request.setCouponTypeId(5);
        request.setQueryType(1);
        request.setSize(1000);
        request.setMerchantId(merchantId);
        request.setStationId(stationId);
        request.setConsumptionAmount(String.valueOf(Long.MAX_VALUE));
        execute(request, rsp -> {
            if (rsp.success()) {
                setValue("onQueryNumSuccess", rsp.getData());
            }
        });
    }


    /**
     * 获取第三方小程序 scheme
     */
    public void getThirdPartnersMiniAppScheme() {
        execute(new ReqThirdPartnersMiniAppScheme(), new IResult<BaseRsp<EmerchantId>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<EmerchantId> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onThirdPartnersMiniApp", rsp.getData().getMiniAppScheme());
                } else {
                    // The failure message comes from the response data's resultMsg, not from the
                    // response's own message.
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }

        });

    }

}
