/*
 * Sends account-status queries for password setup, real-name verification, relative and bank
 * relations, face info and video face recognition through BaseViewModel.execute with the loading
 * flag set. Each callback hides loading first, then passes its outcome on as a string-keyed value
 * through setValue. Methods differ in how they handle failure: some show a dialog toast, some
 * publish a failure key, and some pass on the raw response or stay silent. A listener that renames
 * or relies on a key must match these exact strings.
 */
package com.zalravo.plugin.wisdom.modle.password

import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo
import com.zalravo.plugin.wisdom.bank.req.ReqHaveRelative
import com.zalravo.plugin.wisdom.bank.req.ReqRecall
import com.zalravo.plugin.wisdom.req.ReqCheckSetPassword
import com.zalravo.plugin.wisdom.req.ReqFaceRecognitionForVideo
import com.zalravo.plugin.wisdom.req.ReqQueryMemberVerifyStatus
import com.zalravo.plugin.wisdom.req.bank.ReqHaveAuthRelationBank

class WisdomManageModle : BaseViewModel() {

    /**
     * 查询是否已设置密码
     */
    fun checkCashOptEnable() {
        execute(true, ReqCheckSetPassword()) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckSetPassWordSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查询实名认证结果
     */
    fun queryMemberVerifyStatus() {
        execute(true, ReqQueryMemberVerifyStatus()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryMemberVerifyStatusSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Publishes the whole response whatever its success state, so the receiver has to check
     * success itself.
     */
    fun haveRelative() {
        execute(true, ReqHaveRelative()) {
            hideLoading()
            setValue("onHaveRelativeSuccess", it)
        }
    }

    fun getFaceInfo() {
        execute(true, ReqFaceInfo()) {
            hideLoading()
            if (it.success()) {
                setValue("onAuthSuccess", it.data)
            } else {
                // On failure the result message is read from data, falling back to the response
                // message when data is absent.
                setValue("onAuthFailed", it.data?.resultMsg ?: it.msg)
            }
        }
    }

    fun faceRecognitionV2(req: ReqFaceRecognitionForVideo) {
        execute(true, req) {
            hideLoading()
            if (it.success()) {
                setValue("faceRecognitionSuccess", it.data)
            } else {
                // Same as the face-info failure path: a failed response without data reports
                // the response message.
                setValue("faceRecognitionFailed", it.data?.resultMsg ?: it.msg)
            }
        }
    }

    /**
     * Like haveRelative, the raw response goes out unchecked and the receiver decides what success
     * means.
     */
    fun reqRecall() {
        execute(true, ReqRecall()) {
            hideLoading()
            setValue("onReqRecallSuccess", it)
        }
    }

    fun haveAuth() {
        execute(true, ReqHaveAuthRelationBank()) {
            hideLoading()
            if (it.success()) {
                // Success carries no payload; only the key itself signals it.
                setValue("onHaveAuthSuccess")
            } else if (!TextUtils.equals("0001", it.data?.resultCode)) {
                showDialogToast(it.msg)
            }
        }
    }

}
