/*
 * Runs an ID card OCR scan for a React Native caller and reports the outcome through the JS
 * promise. idCardScan checks camera and storage permissions first. It then requests signing data
 * through ReqOcrInfo and passes that data, with the mapped card type, to IDCardScanManager to
 * start the SDK. The promise and the type and viewType strings are captured by the nested
 * callbacks, and each callback puts them into the map it resolves with. action() is empty, so the
 * scan starts only through idCardScan.
 */
package com.zalravo.pluginreact.action

import android.Manifest
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.livecard.IDCardScanManager
import com.zalravo.livecard.OrcInfo
import com.zalravo.livecard.ReqOcrInfo

/**
 * The constructor registers REQUEST_CODE_SCAN_CODE with UIAction as this action's request code.
 */
open class UIOpenScanOcr(context: ReactApplicationContext) : UIAction(context, REQUEST_CODE_SCAN_CODE) {

    companion object {
        private const val REQUEST_CODE_SCAN_CODE = 10006
    }

    var callback: Callback? = null

    /**
     * Returns this so the setter can be chained right after construction.
     */
    fun setCallback(callback: Callback?): UIOpenScanOcr {
        this.callback = callback;
        return this;
    }

    /**
     * Every outcome that reaches a callback resolves the promise, never rejects it. The JS side
     * tells them apart by "code": 200 means the SDK recognized the card, 400 means the SDK failed,
     * 500 means the signing request failed, and -1 means the camera or storage permission was
     * refused. With no current activity, the method returns before anything runs.
     */
    open fun idCardScan(type: String, viewType: String, promise: Promise) {
        val act = currentActivity ?: return
        // All three permissions are requested in one call, and the callback chooses between the
        // refusal map and the signing request.
        PermissionUtil.checkPermissions(act, PermissionUtil.getOpenalbum_txt(), arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                object : PermissionCallBack() {
                    override fun onFailedPermission() {
                        val map = Arguments.createMap()
                        map.putInt("code", -1)
                        map.putString("msg", "权限申请失败！")
                        promise.resolve(map)
                    }

                    override fun onHasPermission() {
                        // The signing request starts only once permissions are granted, so the SDK
                        // is never launched without camera access.
                        ReqOcrInfo().
                        sendRequest(object : IResult<BaseRsp<OrcInfo?>?> {
                            override fun onSuccess(rsp: BaseRsp<OrcInfo?>?) {
                                // Any null field in rsp.data, or a null card type from an
                                // unrecognized type string, is passed as null to the manager
                                // setters.
                                IDCardScanManager()
                                        .setCardType(getStringToWBOCRTYPEMODE(type))
                                        .setUserId(rsp?.data?.userId)
                                        .setNonce(rsp?.data?.nonceStr)
                                        .setSign(rsp?.data?.sign)
                                        .setOrderNo(rsp?.data?.orderNo)
                                        .let { manager ->
                                    manager.startOcrDemo(context, object : IDCardScanManager.OcrListener {

                                        override fun onLoginSuccess(result: EXIDCardResult) {
                                            val map = Arguments.createMap()
                                            map.putInt("code", 200)
                                            // The whole EXIDCardResult is serialized to one JSON
                                            // string so it crosses the bridge as a single field.
                                            map.putString("result", JsonUtil.toJson(result))
                                            // type and viewType are echoed back unchanged, letting
                                            // the JS caller match this result to its request.
                                            map.putString("type", type)
                                            map.putString("viewType", viewType)
                                            promise.resolve(map)
                                        }

                                        override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                            val map = Arguments.createMap()
                                            map.putInt("code", 400)
                                            map.putString("errorCode", errorCode)
                                            map.putString("msg", errorMsg)
                                            promise.resolve(map)
                                        }
                                    })
                                }
                            }

                            override fun onFail(e: HandleException?) {
                                val map = Arguments.createMap()
                                map.putInt("code", 500)
                                map.putString("msg", e?.message)
                                // Built through a string template, so a null exception gives
                                // errorCode "null" rather than a missing key.
                                map.putString("errorCode", "${e?.code}")
                                promise.resolve(map)
                            }
                        })
                    }
                })
    }

    /**
     * Matches the JS string to the SDK enum by exact, case-sensitive name. For example,
     * "WBOCRSDKTypeBackSide" gives WBOCRSDKTypeBackSide, while "backside" or null falls through to
     * null.
     */
    fun getStringToWBOCRTYPEMODE(type: String?): WbCloudOcrSDK.WBOCRTYPEMODE? {
        type ?: return null
        when (type) {
            "WBOCRSDKTypeNormal" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal
            "WBOCRSDKTypeFrontSide" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
            "WBOCRSDKTypeBackSide" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
            "WBOCRSDKTypeBankSide" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide
            "WBOCRSDKTypeVehicleLicenseNormal" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal
            "WBOCRSDKTypeVehicleLicenseFrontSide" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide
            "WBOCRSDKTypeVehicleLicenseBackSide" -> return WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide
        }
        return null
    }

    /**
     * Empty, because the scan runs from idCardScan rather than from this hook.
     */
    override fun action() {

    }
}
