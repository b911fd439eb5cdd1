/*
 * A view model that sends certification requests and reports each outcome to the UI under a string
 * key through setValue. The requests cover face verification, e-sign token and result queries,
 * carrier relation consent, user and personal info, silent-sign state, audit time config, rules
 * and protocols, and a file download. Each method builds a request and hands it to the inherited
 * execute with a callback; success posts the payload, sometimes with an extra argument passed
 * through from the caller, and failure shows a toast. The class declares no fields, and several
 * requests read the logged-in user id from CommServer when they are called.
 */
package com.zalravo.certification.carrier.model

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.utils.cache.UILifecycleCache
import com.zalravo.certificate.driver.req.ReqFaceRecognitionForRelationForEmployment
import com.zalravo.certificate.driver.req.ReqFaceRecognitionV2
import com.zalravo.certificate.driver.req.carrierBossSubmit2Examing
import com.zalravo.certification.carrier.req.ESignAuthentication
import com.zalravo.certification.carrier.req.QueryEsignAuthResult
import com.zalravo.certification.carrier.req.QueryEsignAuthToken
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState
import com.zalravo.certification.carrier.req.QueryPersonalInfoByUserId
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew
import com.zalravo.certification.carrier.req.ReqESignAuthentication
import com.zalravo.certification.carrier.req.ReqQueryEsignAuthResult
import com.zalravo.certification.carrier.req.ReqQueryEsignAuthToken
import com.zalravo.certification.carrier.req.ReqQueryMemberSilentSignState
import com.zalravo.certification.carrier.req.ReqQueryPersonalInfoByUserId
import com.zalravo.certification.carrier.req.ReqRulesAndProtocols
import com.zalravo.certification.carrier.req.ReqSubmitPersonalDownLoad
import com.zalravo.certification.carrier.req.RulesAndProtocols
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.req.ReqQueryAuditTimeConfig
import com.zalravo.comm.req.RspQueryAuditTimeConfig
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.ReqFaceInfo

import io.reactivex.Observable

import java.io.File

class SilentProtocolModel : BaseViewModel() {

    /**
     * Posts the FaceInfo under "onAuthAddIdCardSuccess" together with isAddElector, so the
     * observer can tell which identity flow it belongs to; the same key is used by
     * initFaceForRelation with a different extra argument.
     */
    fun initFace(req : ReqFaceInfo, isAddElector: Boolean,) {
        execute(false, req, object : IResult<BaseRsp<FaceInfo>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<FaceInfo>) {
                if (dataBaseRsp.success()) {
                    // A successful response with null data posts nothing and shows nothing.
                    dataBaseRsp.data?.let {
                        setValue("onAuthAddIdCardSuccess",it, isAddElector)
                    }
                } else {
                    // The error text comes from the inner data, so when data is null the toast
                    // receives a null message.
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

    /**
     * @param userId 用户id
     */
    fun queryEsignAuthToken(userId: String?, isAddElector: Boolean) {
        execute(
            false,
            ReqQueryEsignAuthToken(userId),
            object : IResult<BaseRsp<QueryEsignAuthToken>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(baseRsp: BaseRsp<QueryEsignAuthToken>) {
                    val data = baseRsp.data
                    // The token is accepted only when all four checks pass: the wrapper reports
                    // success, data is present, resultCode equals "0000", and verifyToken is
                    // neither null nor empty.
                    if (baseRsp.success()
                        && data != null
                        && data.resultCode == "0000"
                        && !data.verifyToken.isNullOrEmpty()
                    ) {
                        setValue("queryEsignAuthTokenSuccess", data.verifyToken,isAddElector)
                    } else {
                        // The inner resultMsg takes precedence over the wrapper msg. For example,
                        // a successful wrapper whose resultCode is "0001" and whose resultMsg is
                        // "x" shows "x", while a response with null data falls back to
                        // baseRsp.msg.
                        val toast = data?.resultMsg ?: baseRsp.msg
                        showDialogToast(toast)
                    }
                }
            })
    }

    /**
     * 查询认证结果
     * @param userId 用户id
     */
    fun queryEsignAuthResult(userId: String?, tokenId: String, isAddElector: Boolean) {
        execute(
            false,
            ReqQueryEsignAuthResult(userId, tokenId),
            object : IResult<BaseRsp<QueryEsignAuthResult>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(baseRsp: BaseRsp<QueryEsignAuthResult>) {
                    // The whole response is posted without checking success(), so the observer
                    // must inspect the success flag and the result itself.
                    setValue("queryEsignAuthResultSuccess", baseRsp,isAddElector)
                }
            })
    }


    /**
     * 同意线上关系
     */
    fun getAgreeCarrierRelation(req : ReqAgreeCarrierRelationNew) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // The full response wrapper is posted here, not only its data.
                    setValue("onAgreeCarrierRelation", baseRsp)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }
        })
    }


    fun initFaceForRelation(req : ReqFaceInfo, relationIdList: List<Long>) {
        execute(false, req, object : IResult<BaseRsp<FaceInfo>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<FaceInfo>) {
                if (dataBaseRsp.success()) {
                    dataBaseRsp.data?.let {
                        // This uses the same key as initFace, but the extra argument is the list
                        // of relation ids rather than a Boolean, so a shared observer has to
                        // distinguish the two by argument type.
                        setValue("onAuthAddIdCardSuccess",it,relationIdList)
                    }
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

    fun getUserInfo() {
        // This is the overload that takes only a success lambda; no failure callback is supplied
        // here.
        execute(
            ReqUserBriefInfo(),
            { baseRsp: BaseRsp<EUser> ->
                if (baseRsp.success()) {
                    setValue("onQueryUserSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            })
    }

    /**
     * 提交老板信息
     */
    fun submitExaming(req : carrierBossSubmit2Examing) {
        execute(
            req,
            { rsp: BaseRsp<String> ->
                if (rsp.success()) {
                    setValue("submitExamingSuccess", rsp)
                } else {
                    // An unsuccessful response uses showToast, whereas the other methods use
                    // showDialogToast.
                    showToast(rsp.msg)
                }
            })
    }

    /**
     * 本人司机 提交实名认证
     *
     * @param isAddElector 是否更新法人身份证
     */
    fun faceRecognitionV2(req : ReqFaceRecognitionV2, isAddElector: Boolean) {
        execute(
            false,
            req,
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                    // The response is posted whether or not success() is true; isAddElector is
                    // passed along so the observer knows whether the legal-person identity card
                    // was being updated.
                    setValue("faceRecognitionSuccess", baseRsp, isAddElector)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            })
    }


    fun faceRecognitionV3(req: ReqFaceRecognitionForRelationForEmployment) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // The relation ids are read back from the request itself, so the observer receives
                // the same list that was submitted.
                setValue("faceRecognitionEmploymentSuccess", baseRsp, req.relationIdList)
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }


    /**
     * 查询用户信息
     */
    fun queryUserInfo() {
        // This executes an observable obtained from the user server instead of a request object,
        // and the emitted EUser carries its own success() flag.
        execute(CommServer.getUserServer().queryUserInfo(),
            { user: EUser ->
                if (user.success()) {
                    setValue("onQueryUserInfoSuccess", user)
                } else {
                    showDialogToast("获取用户信息失败")
                }
            })
    }


    /**
     * 承运人——查询会员静默签署状态
     */
    fun queryMemberSilentSignState() {
        execute(
            ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId),
            object : IResult<BaseRsp<QueryMemberSilentSignState>> {
                override fun onSuccess(baseRsp: BaseRsp<QueryMemberSilentSignState>) {
                    if (baseRsp.success()) {
                        setValue("queryMemberSilentSignStateSuccess", baseRsp.data)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * 查询审单时间配置，优先使用缓存
     */
    fun queryAuditTimeConfig(){
        // If the cache holds an entry under this key, it is posted immediately and no request is
        // sent. The entry must be an RspQueryAuditTimeConfig or null, otherwise the cast throws.
        UILifecycleCache.get<Any>("sse_rspQueryAuditTimeConfig")?.let {
            setValue("queryAuditTimeConfigSuccess", it as RspQueryAuditTimeConfig?)
        } ?: let {
            execute(
                ReqQueryAuditTimeConfig(),
                object : IResult<BaseRsp<RspQueryAuditTimeConfig>> {
                    override fun onSuccess(baseRsp: BaseRsp<RspQueryAuditTimeConfig>) {
                        if (baseRsp.success()) {
                            setValue("queryAuditTimeConfigSuccess", baseRsp.data)
                        } else {
                            showDialogToast(baseRsp.msg)
                        }
                    }
                    override fun onFail(e: HandleException) {
                        showDialogToast(e.message)
                    }
                }
            )
        }
    }

    /**
     * 承运人——根据用户id查询个人信息
     */
    fun queryPersonalInfoByUserId() {
        execute(
            ReqQueryPersonalInfoByUserId(CommServer.getUserServer().login.userId),
            object : IResult<BaseRsp<QueryPersonalInfoByUserId>> {
                override fun onSuccess(baseRsp: BaseRsp<QueryPersonalInfoByUserId>) {
                    // An unsuccessful response is dropped silently, with no toast, unlike
                    // queryMemberSilentSignState.
                    if (baseRsp.success()) {
                        setValue("queryPersonalInfoByUserIdSuccess",baseRsp.data)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * 个人用户——发送客户信息和电子邮箱
     * @param source 客户来源
     * @param email 客户电子邮箱
     * @param customerName 客户姓名
     * @param mobile 客户手机号
     * @param content 内容
     */
    fun submitPersonalDownLoad(source: String, email: String, customerName: String, mobile: String, content: String) {
        // The five caller strings are placed in the request unchanged, and nothing is checked
        // here, including the format of email or mobile.
        execute(
            ReqSubmitPersonalDownLoad(source, email, customerName, mobile, content),
            object : IResult<BaseRsp<ResultData>> {
                override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                    // Only a successful response is posted, and an unsuccessful one produces no
                    // feedback. The key starts with an upper-case letter, so observers must match
                    // it exactly.
                    if (baseRsp.success()) {
                        setValue("SubmitPersonalDownLoadSuccess", baseRsp)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * 个人用户——查询规则和协议
     */
    fun rulesAndProtocols() {
        execute(
            ReqRulesAndProtocols(CommServer.getUserServer().login.userId),
            object : IResult<BaseRsp<RulesAndProtocols>> {
                override fun onSuccess(baseRsp: BaseRsp<RulesAndProtocols>) {
                    // As in queryPersonalInfoByUserId, an unsuccessful response is ignored without
                    // a message.
                    if (baseRsp.success()) {
                        setValue("queryRulesAndProtocolsSuccess", baseRsp.data)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * 个人用户——E签宝实名认证
     */
    fun eSignAuthentication() {
        execute(
            ReqESignAuthentication(CommServer.getUserServer().login.userId),
            object : IResult<BaseRsp<ESignAuthentication>> {
                override fun onSuccess(baseRsp: BaseRsp<ESignAuthentication>) {
                    if (baseRsp.success()) {
                        // The key is "queryReqESignAuthenticationSuccess", which differs from the
                        // method name; observers must use this exact string.
                        setValue("queryReqESignAuthenticationSuccess", baseRsp.data)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            }
        )
    }


    /**
     * 下载文件到缓存目录
     * @param url 文件地址
     * @param fileName 文件名称
     */
    fun loadFile(url: String, fileName: String) {
        // The download is wrapped in an Observable, so it starts only when execute subscribes; any
        // exception thrown inside map becomes an Rx error instead of a returned path.
        execute(
            true,
            Observable.just(url)
                .map { likeUrl: String ->
                    val file = File(AppCacheManager.getFileCache(), fileName)
                    // The target file is named fileName inside the app file cache directory, and
                    // start() returns the file that was written.
                    val tagFile = HttpDownHelper.Builder(likeUrl).setTagFile(file).start()
                    // The absolute path of the file returned by start() is what gets posted under
                    // "downLoadSuccess".
                    tagFile.absolutePath
                },
            object : IResult<String> {
                override fun onSuccess(path: String) {
                    setValue("downLoadSuccess", path)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            })
    }

}
