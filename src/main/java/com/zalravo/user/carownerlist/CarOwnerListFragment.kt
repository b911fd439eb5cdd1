/*
 * Shows a paged list of carrier–boss relationships and turns the buttons on each row into server
 * requests, confirmation dialogs and screen launches. Each row click first stores the row's
 * relationId in mRelationId and its originateBy value, and every asynchronous step after that
 * reads those fields, so a click must come before them. Face data (faceId, orderNo, sign, nonce,
 * userId) is copied from a FaceInfo into fields, then used to start face verification, and the
 * resulting recognition request is answered by the @LiveDataMatch methods further down. List pages
 * are requested in onLoadUI and handed to the swipe layout in
 * OnQueryCarrierBossRelationListSuccess. Most successful actions, an RxBus event and an activity
 * result with request code 1 all end in a fresh list load.
 */
package com.zalravo.user.carownerlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.home.main.fragment.AddBossFaceFailActivity
import com.zalravo.home.main.fragment.AddBossFaceFailActivityV1
import com.zalravo.home.main.fragment.FaceTimeOutActivity
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.ui.R
import com.zalravo.user.carownerlist.bean.CarOwnerBean
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean
import com.zalravo.user.carownerlist.model.CarOwnerModel
import com.zalravo.user.carownerlist.req.ReqHandleCarrierBossRelation
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass
import com.zalravo.user.carownerlist.req.ReqQueryCarrierBossRelationList
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass
import com.zalravo.user.carownerregister.EmploymentContractWebActivity
import com.zalravo.user.carownerregister.RxBossUserMent
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo
import com.zalravo.user.drivermanager.carowner.CarownerRelationReqActivitiy
import com.zalravo.user.drivermanager.carowner.req.ReqRelieveDriver
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateRelationByRelationId
import com.zalravo.user.message.fragment.MessageRelevenceDialog
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation

/**
 * 关联关系
 */
class CarOwnerListFragment : AbstractLifecycleFragment<CarOwnerModel>(), OnLoadingListener2 {

    /**
     * Read from the arguments in initData and sent with every list request built in onLoadUI.
     */
    var fromTag = ""
    /**
     * Nullable because it is looked up from the view in initData; every later use goes through ?.
     * and does nothing if the view was not found.
     */
    var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null


    companion object {
        /**
         * Puts fromTag in the arguments Bundle, which Android keeps when it recreates the
         * fragment, so initData can read it back.
         */
        fun newInstance(fromTag: String): CarOwnerListFragment {
            val f = CarOwnerListFragment()
            val b = Bundle()
            b.putString("fromTag", fromTag)
            f.arguments = b
            return f
        }
    }

    override fun initData(view: View?) {
        // Falls back to an empty string when there are no arguments or no fromTag key.
        fromTag = arguments?.getString("fromTag") ?: ""
        swipeRefreshMoreLayout = view?.findViewById(R.id.swipe_refresh_more_layout)
        // The adapter gets the raw argument, which can be null, unlike the fromTag field.
        val adapter = CarOwnerListAdapter(arguments?.getString("fromTag"))

        swipeRefreshMoreLayout?.run {
            setAdapter(adapter, true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            setEmptyView(
                CommEmptyView.creator(
                    this.context,
                    com.example.liblease.R.drawable.management_novehicle,
                    com.example.liblease.R.string.driver_management_novehicle
                )
            )
            // Registers this fragment as the load listener, which is how page requests reach
            // onLoadUI; the auto refresh below starts the first load.
            setOnLoadListener2(this@CarOwnerListFragment)
            onAutoRefresh()
        }

        adapter.setOnItemChildClickListener { baseAdapter, view1, position ->
            val bossBean = baseAdapter!!.getItem(position) as CarOwnerBean
            // Saved for every click, including buttons that do not use it, because
            // faceRecognitionSuccess reads it later to pick the failure screen.
            originateBy = bossBean.originateBy
            when (view1.id) {
                //同意
                com.drasazo.zhwl_android.R.id.tv_agree -> {
                    mRelationId = bossBean.relationId
                    // Before agreeing, the e-signing state is checked: "1" shows a blocking dialog
                    // that leads to e-signing, and any other value shows the relation warning. If
                    // the response is not a success, no dialog appears.
                    getViewModel(BaseViewModel::class.java)?.execute(
                        true,
                        ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)
                    )
                    { rsp ->
                        if (rsp.success()) {
                            // The cast assumes the response data has this type and throws if it
                            // does not.
                            val data = rsp.data as RspQueryMemberSilentSignState
                            if (TextUtils.equals(
                                    "1",
                                    data.silentSignState
                                )
                            ) {
                                val builder = DialogBuilder()
                                builder.setTitle("温馨提示")
                                builder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                                builder.setHideCancel(true)
                                builder.setOKTextListener(
                                    "前往电签认证"
                                ) { dialog: DialogBuilder.DialogInterface, which: Int ->
                                    dialog.dismiss()
                                    // Hands an openElectorn event to the plugin server so the user
                                    // lands on the e-signing page.
                                    AMainServer.getPluginServer().changeMenuToEvent(
                                        requireContext(), 5, 500,
                                        ERNToNativeEvent("openElectorn")
                                    )
                                }
                                showDialog(builder)
                            } else {

                                val builder = DialogBuilder()
                                builder.setTitle("温馨提示")
                                // The message is built with Html.fromHtml so the coloured font
                                // span and line breaks render, and it is left-aligned.
                                builder.setMessageGravity(
                                    Html.fromHtml(
                                        "尊敬的会员：<br>您即将关联车老板。<font color =\"#F86714\">关联后您名下车辆将被冻结，仅可通过车老板模式承运，</font>如需自行接单运输，请先解除关联。" +
                                                "<br>车老板模式运费将结算至车老板账户。产生的纠纷由双方自行协商，平台不承担责任。<br><br>请谨慎确认是否继续关联！"
                                    ), Gravity.LEFT
                                )

                                builder.setOKText("继续关联")
                                builder.setCancelText("取消")
                                builder.setOkListener { dialog, which ->
                                    dialog.dismiss()
                                    // The final-review answer comes back through
                                    // onIsCarrierFinalPassSuccess, which decides whether an extra
                                    // notice is shown before the relation request screen.
                                    getViewModel(CarOwnerModel::class.java)?.isCarrierFinalPass(
                                        ReqIsCarrierFinalPass()
                                    )
                                }
                                showDialog(builder)
                            }
                        }
                    }
                }
                //拒绝
                com.zalravo.pluginreact.R.id.tv_reject -> {
                    mRelationId = bossBean.relationId
                    val reqUpdateBossConfirmStatus = DialogBuilder()
                    reqUpdateBossConfirmStatus.setMessage("确定拒绝吗？")
                    reqUpdateBossConfirmStatus.setTitle("温馨提示")
                    reqUpdateBossConfirmStatus.setGravity(Gravity.CENTER)
                    // Confirming sends a refusal for the stored mRelationId, and a successful
                    // reply refreshes the list through onHandleCarrierBossRelationSuccess.
                    reqUpdateBossConfirmStatus.setOkListener { dialog, which ->
                        queryHandleCarrierBossRelation()
                        dialog?.dismiss()
                    }
                    showDialog(reqUpdateBossConfirmStatus)
                }
                //看协议
                com.drasazo.zhwl_android.R.id.tv_sign_look_carrier -> {
                    mRelationId = bossBean.relationId
                    // The current time in the _t query parameter makes each opened URL different.
                    // The row's signUrl is added after the fragment part of the URL.
                    X5WebNoToolBarActivity.startContentUI(
                        requireContext(),
                        HttpURLConfig.getWebUrl() + "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/cooperationAgreement?type=3&url=" + bossBean.signUrl
                    )
                }
                //电子签章
                com.drasazo.zhwl_android.R.id.tv_sign_carrier -> {
                    mRelationId = bossBean.relationId
                    // Repeats the e-signing check used by the agree button, then goes on to the
                    // employment contract query.
                    signCheck()
                }
                //查看视频
                com.zalravo.pluginreact.R.id.tv_look -> {
                    mRelationId = bossBean.relationId
                    // Both calls differ only in the last argument: "0" when originateBy is "2",
                    // and "1" for any other value, including an empty one.
                    if (TextUtils.equals("2", bossBean.originateBy)) {
                        CommVidioDetailActivity.startAddBoss(
                            activity,
                            "9",
                            "9",
                            "0",
                            mRelationId,
                            "0"
                        )
                    } else {
                        CommVidioDetailActivity.startAddBoss(
                            activity,
                            "9",
                            "9",
                            "0",
                            mRelationId,
                            "1"
                        )
                    }

                }
                //刷脸
                com.drasazo.zhwl_android.R.id.tv_face_direction -> {
                    // Stored first because the face recognition request sent after verification
                    // reads mRelationId.
                    mRelationId = bossBean.relationId
                    getViewModel(CarOwnerModel::class.java)?.getFaceInfoItemChild()
                }
                com.zalravo.comm.R.id.tv_cancel -> {
                    // Works on the row bean directly and does not change mRelationId.
                    getViewModel()?.cancelRelation(bossBean)
                }
                //解绑
                com.drasazo.zhwl_android.R.id.tv_relieve -> {
                    val builder = DialogBuilder()
                    builder.setMessage("您正在解绑车老板，若您名下存在属于车老板车辆，解绑后车辆会与您解除关联关系，是否继续操作？")
                    builder.setOKText("确认")
                    builder.setCancelText("取消")
                    // The relation id is taken from the bean, not from mRelationId, and the reply
                    // is handled in releaseCteRelationSuccess.
                    builder.setOkListener { dialog, which ->
                        dialog.dismiss()
                        val req = ReqRelieveDriver()
                        req.setRelationId(bossBean.relationId)
                        getViewModel()?.releaseCteRelation(req)
                    }
                    showDialog(builder)
                }
            }
        }

    }


    /**
     * Asks the server for the user's silent-sign state. "1" shows the dialog that leads to
     * e-signing; any other value continues to queryEmploymentCheck with the stored mRelationId. A
     * failed response does nothing.
     */
    fun signCheck() {
        getViewModel(BaseViewModel::class.java)?.execute(
            true,
            ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)
        )
        { rsp ->
            if (rsp.success()) {
                val data = rsp.data as RspQueryMemberSilentSignState
                if (TextUtils.equals(
                        "1",
                        data.silentSignState
                    )
                ) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                    builder.setHideCancel(true)
                    builder.setOKTextListener(
                        "前往电签认证"
                    ) { dialog: DialogBuilder.DialogInterface, which: Int ->
                        dialog.dismiss()
                        AMainServer.getPluginServer().changeMenuToEvent(
                            requireContext(), 5, 500,
                            ERNToNativeEvent("openElectorn")
                        )
                    }
                    showDialog(builder)
                } else {
                    queryEmploymentCheck(mRelationId)
                }
            }
        }


    }

    /**
     * The parameter has the same name as the field and hides it here. Callers pass the field, so
     * the request carries the last clicked row's id.
     */
    fun queryEmploymentCheck(mRelationId: String?) {
        val reqDriver = ReqQueryEmploymentContractInfo()
        reqDriver.setRelationId(mRelationId)
        reqDriver.setUserId(CommServer.getUserServer().login.userId)
        getViewModel()?.queryEmploymentContractInfo(reqDriver)
    }

    @LiveDataMatch
    fun queryEmploymentContractInfoSuccess(data: BaseRsp<EmploymentContractInfoBean>) {
        // Only employmentContractState "1" opens the contract page; any other state does nothing.
        // A null data object throws at the !! operator.
        if (TextUtils.equals("1", data.data!!.employmentContractState)) {
            EmploymentContractWebActivity.start(requireContext(), "9", mRelationId!!, "", "")
        }
    }

    @LiveDataMatch
    fun onHandleCarrierBossRelationSuccess() {
        // After a refusal is handled, the list reloads so the row shows its new state.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    /**
     * 无车 跳无车页面
     */
    @LiveDataMatch
    fun addCar() {
        // Opens the add-vehicle screen when the model reports that the user has no vehicle.
        CertificationAddNewVehicleActivity.jumpPage(context)
    }

    /**
     * 终审
     */
    @LiveDataMatch
    fun onIsCarrierFinalPassSuccess(data: RspIsCarrierFinalPass) {
        // When the final review has passed, the relation request screen opens at once with request
        // code 1. Otherwise a notice asks the user to complete their member data, and the same
        // screen opens when they dismiss it. A RESULT_OK return on code 1 refreshes the list in
        // onActivityResult.
        if (data.data)
            // orderNo is the value stored by the last face auth callback, or an empty string if
            // none has run.
            CarownerRelationReqActivitiy.startV1(this, mRelationId, orderNo, 1)
        else {
            val builder = DialogBuilder().apply {
                setMessage("尊敬的会员：您即将与车老板进行关联。您的会员资料还未完善，关联后请尽快完善，以免影响后期的解绑操作。")
                setGravity(Gravity.LEFT)
                setOKText("我知道了")
                setOkListener { dialog, which ->
                    dialog?.dismiss()
                    CarownerRelationReqActivitiy.startV1(
                        this@CarOwnerListFragment,
                        mRelationId,
                        orderNo,
                        1
                    )
                }
            }
            showDialog(builder)
        }
    }

    /**
     * Always sends agree = false, so it only serves the reject button.
     */
    private fun queryHandleCarrierBossRelation(
    ) {
        val req = ReqHandleCarrierBossRelation().apply {
            relationId = mRelationId
            agree = false
            // Qualified with the fragment so the fragment's orderNo is used instead of the
            // request's own property of the same name inside apply.
            orderNo = this@CarOwnerListFragment.orderNo
        }
        getViewModel()?.handleCarrierBossRelation(req)
    }


    /**
     * Holds only the most recently clicked row's id. Async replies for an earlier row read
     * whatever value is stored when they arrive.
     */
    internal var mRelationId: String? = ""
    /**
     * nowPage is not used; the request carries only fromTag.
     */
    override fun onLoadUI(nowPage: Int) {
        val req = ReqQueryCarrierBossRelationList(fromTag)
        getViewModel()?.queryCarrierBossRelationList(req)
    }


    /**
     * Face verification parameters copied from FaceInfo in the onAuth callbacks and passed to the
     * FaceVerifyManager builder.
     */
    private var nonce = ""
    private var userId = ""
    private var sign = ""
    private var faceId = ""

    @LiveDataMatch
    fun onAuthSuccess(faceInfo: FaceInfo) {
        // Unlike the item-child handler, this path continues to liveImage, which sends the
        // recognition request without a relation id.
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId

        liveImage()
    }

    @LiveDataMatch
    fun onAuthSuccessItemChild(faceInfo: FaceInfo) {
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId

        liveImageItemChild()
    }

    /**
     * After the permission check, the face SDK runs, and both its success and failure callbacks
     * send the same recognition request with orderNo and mRelationId. The server reply, not the
     * SDK outcome, decides what happens next in faceRecognitionSuccessV3.
     */
    private fun liveImageItemChild() {
        val context = context
        // A null context, as when the fragment is detached, skips verification without any
        // message.
        if (context != null)
            PermissionUtil.checkPermissions(
                context, PermissionUtil.getOpenalbum_txt(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                object : PermissionCallBack() {
                    override fun onHasPermission() {
                        FaceVerifyManager().setFaceId(faceId)
                            .setUserId(userId)
                            .setNonce(nonce)
                            .setSign(sign)
                            .setOrderNo(orderNo)
                            .startOcrDemo(
                                context,
                                object : FaceVerifyManager.FaceVerifyListener {
                                    override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                        getViewModel()?.faceRecognitionV3(
                                            ReqFaceRecognitionForRelation(
                                                orderNo,
                                                mRelationId
                                            )
                                        )
                                    }

                                    override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                        getViewModel()?.faceRecognitionV3(
                                            ReqFaceRecognitionForRelation(
                                                orderNo,
                                                mRelationId
                                            )
                                        )
                                    }
                                })
                    }
                })

    }

    /**
     * Same permission and verification sequence as liveImageItemChild, but both callbacks call
     * faceRecognitionV2 with only orderNo.
     */
    private fun liveImage() {


        val context = context
        if (context != null)
            PermissionUtil.checkPermissions(
                context, PermissionUtil.getOpenalbum_txt(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                object : PermissionCallBack() {
                    override fun onHasPermission() {
                        FaceVerifyManager().setFaceId(faceId)
                            .setUserId(userId)
                            .setNonce(nonce)
                            .setSign(sign)
                            .setOrderNo(orderNo)
                            .startOcrDemo(
                                context,
                                object : FaceVerifyManager.FaceVerifyListener {
                                    override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                        getViewModel()?.faceRecognitionV2(
                                            ReqFaceRecognitionForRelation(
                                                orderNo
                                            )
                                        )
                                    }

                                    override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                        getViewModel()?.faceRecognitionV2(
                                            ReqFaceRecognitionForRelation(
                                                orderNo
                                            )
                                        )
                                    }
                                })
                    }
                })

    }

    @LiveDataMatch
    fun faceRecognitionSuccess(data: BaseRsp<FaceRegionBean>) {
        // On success, a dialog appears whose click opens the relation request screen with request
        // code 1. On failure, result code MP300362 goes to the timeout screen. Any other failure
        // goes to the failure screen with "8" when originateBy is "1", otherwise with "1". For
        // example, originateBy "2" with code "X" passes "1".
        if (data.success()) {
            MessageRelevenceDialog.showDialogUI(
                activity
            ) { v ->
                CarownerRelationReqActivitiy.startV1(this, mRelationId, orderNo, 1)
            }

        } else {
            if (TextUtils.equals(data.data?.resultCode, "MP300362"))
                FaceTimeOutActivity.start(this, 1, orderNo, mRelationId, true)
            else {
                if (TextUtils.equals("1", originateBy)) {
                    //邀请
                    AddBossFaceFailActivityV1.start(this, 1, "8", orderNo, mRelationId)
                } else
                    AddBossFaceFailActivityV1.start(this, 1, "1", orderNo, mRelationId)
            }
        }
    }

    /**
     * Written by every row click before its branch runs.
     */
    private var originateBy = ""

    @LiveDataMatch
    fun faceRecognitionSuccessV3(data: BaseRsp<FaceRegionBean>) {
        // On success, queries the relation by id, and the reply refreshes the list in
        // onRelationByRelationId. On failure, it opens the failure screen for the stored relation
        // id.
        if (data.success()) {
            val req = ReqUpdateRelationByRelationId(mRelationId)
            getViewModel()?.queryRelationByRelationId(req)
        } else
            AddBossFaceFailActivity.start(activity, 3, "0", mRelationId)
    }

    @LiveDataMatch
    fun faceRecognitionFailed(msg: String) {
        // Shown through the single-button, non-cancelable dialog below.
        showCommDialog(msg)
    }

    @LiveDataMatch
    fun onAuthFailed(msg: String) {
        // Uses the same dialog as a failed recognition.
        showCommDialog(msg)
    }

    /**
     * The cancel button is hidden and the dialog cannot be cancelled, so the only way out is the
     * OK button, which just dismisses it.
     */
    private fun showCommDialog(message: String) {
        val builder = DialogBuilder()
        builder.setCancelable(false)
        builder.setHideCancel(true)
        builder.setMessageGravity(message, Gravity.CENTER)
        builder.setOkListener { dialog, which -> dialog.dismiss() }
        showDialog(builder)
    }

    @LiveDataMatch
    fun OnQueryCarrierBossRelationListSuccess(data: PageList<ResultData>?) {
        // Passes the loaded page to the layout, which shows the rows or the empty view set up in
        // initData.
        swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun releaseCteRelationSuccess(baseRsp: BaseRsp<ResultData>) {
        // Result code RE20220316 shows the server's message with a button to the user
        // authentication screen, and the list is not refreshed. Any other result code reloads the
        // list.
        if (TextUtils.equals("RE20220316", baseRsp.data?.resultCode)) {

            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(baseRsp.msg)
            builder.setOKTextListener(
                "去完善"
            ) { dialog, which ->
                UserAuthentActivity.start(context)
                dialog?.dismiss()
            }
            showDialog(builder)
        } else
            swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @LiveDataMatch
    fun onRelationByRelationId(baseRsp: BaseRsp<ResultData>) {
        // The reply body is not read; any delivery triggers a reload.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 with RESULT_OK reloads the list. Request code 3 with RESULT_OK asks for
        // face info again, which restarts the item-child face verification flow. Any other result
        // is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            swipeRefreshMoreLayout?.onAutoRefresh()
        else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            getViewModel(CarOwnerModel::class.java)?.getFaceInfoItemChild()
        }
    }

    /**
     * Shared by the face callbacks, which write it, and by the relation request, refusal and
     * failure screens, which read it.
     */
    private var orderNo = ""

    /**
     * Listens for bus events tagged with this "from" value, and reloads the list only when the
     * event's loading flag is true.
     */
    @RxBusEvent(from = "关联")
    fun eventPaymentMoney(userPayMent: RxBossUserMent) {
        if (userPayMent.loading) {
            swipeRefreshMoreLayout?.onAutoRefresh()
        }
    }


    override fun getLayout(): Int {
        // The layout must contain swipe_refresh_more_layout; otherwise every list operation above
        // is skipped.
        return com.example.liblease.R.layout.carowner_list_fragment
    }
}
