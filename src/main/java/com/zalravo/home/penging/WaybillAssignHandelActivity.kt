/*
 * Lists waybill assignments awaiting the carrier's agreement and lets the user agree to or refuse
 * each one. A refusal is sent at once. An agreement first runs a risk query, and when riskFlag is
 * true it goes through face verification before the agree request is sent. Face verification
 * fetches the face parameters, requests permissions, runs the SDK and then confirms with the
 * server. View model results return through @LiveDataMatch methods, and a successful agree or
 * refuse reloads the list.
 */
package com.zalravo.home.penging

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.IResultSuccess
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.home.penging.model.PendingMattersModel
import com.zalravo.home.penging.model.req.ReqCarrierAgreeAssignDelist
import com.zalravo.home.penging.model.req.ReqCarrierRefuseAssignDelist
import com.zalravo.home.penging.model.req.ReqQueryRequiredAgreeAssignDelistList
import com.zalravo.home.penging.model.req.RspQueryRequiredAgreeAssignDelistList
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.livecard.ReqFaceInfo
import com.zalravo.plugin.order.source.bean.req.RspQueryHigCargoMoneyOrderRiskControl
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

/**
 * 分配运单待办列表
 */
class WaybillAssignHandelActivity : BaseActivity<PendingMattersModel>() {

    /**
     * Order of the most recently tapped agree row. The agree call made after the risk check reads
     * this field; the face check path uses the order captured when the risk result arrives.
     */
    private var mOrderId: String? = null
    /**
     * A copy of mOrderId taken when the risk result requires face verification, and checkFace
     * sends the agree request with it.
     */
    private var mFaceOrderId: String? = null
    private val mAdapter = WaybillAssignHandelAdapter()

    override fun getLayout(): Int {
        return R.layout.waybill_assign_handel_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        // Reads the tapped row by position, and a null orderId is sent as an empty string.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val t = adapter.data[position] as RspQueryRequiredAgreeAssignDelistList
            when (view.id) {
                R.id.tv_agree -> {
                    mOrderId = t.orderId
                    getViewModel()?.queryHigCargoMoneyOrderRiskControl(t.orderId ?: "")
                }
                com.zalravo.pluginreact.R.id.tv_reject -> {
                    getViewModel()?.carrierRefuseAssignDelist(ReqCarrierRefuseAssignDelist(t.orderId ?: ""))
                }
            }
        }
        // The empty view appears whenever setNewData leaves the adapter with no rows.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@WaybillAssignHandelActivity)
            mAdapter.emptyView = CommEmptyView.creator(this@WaybillAssignHandelActivity,
                    com.zalravo.libtools.R.drawable.base_list_empty_ic_def,
                    "没有更多数据")
            adapter = mAdapter
        }
    }

    /**
     * Also called after each agree or refuse success so the handled row drops out on reload.
     */
    override fun initData() {
        getViewModel()?.queryRequiredAgreeAssignDelistList(ReqQueryRequiredAgreeAssignDelistList())
    }

    @LiveDataMatch
    fun queryRequiredAgreeAssignDelistListSuccess(data: PageList<RspQueryRequiredAgreeAssignDelistList>?) {
        // A null page leaves the current rows in place.
        data?.run {
            mAdapter.setNewData(rootArray)
        }
    }

    /**
     * Shows the server message and reloads the list.
     */
    @LiveDataMatch
    fun carrierRefuseAssignDelistSuccess(msg: String) {
        showToast(msg)
        initData()
    }

    /**
     * Shows the server message and reloads the list.
     */
    @LiveDataMatch
    fun carrierAgreeAssignDelistSuccess(msg: String) {
        showToast(msg)
        initData()
    }

    @LiveDataMatch(tag = "高风险校验")
    fun queryHigCargoMoneyOrderRiskControlSuccess(data: RspQueryHigCargoMoneyOrderRiskControl) {
        // When StringUtil.isTrue reports a risk, the face check runs first. Otherwise the agree
        // request goes out at once for mOrderId.
        if (StringUtil.isTrue(data.riskFlag)) {
            mFaceOrderId = mOrderId
            startFace()
        } else {
            getViewModel()?.carrierAgreeAssignDelist(ReqCarrierAgreeAssignDelist(mOrderId ?: ""))
        }
    }

    /**
     * Fetches the face parameters. On success it starts verification with reason "8", and
     * otherwise it shows the server message in a dialog.
     */
    fun startFace() {
        getViewModel(PendingMattersModel::class.java).execute(ReqFaceInfo(), IResultSuccess {
            if (it.success()) {
                liveImageForUpgrate(it.data as FaceInfo?, "8")
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    private fun liveImageForUpgrate(faceInfo: FaceInfo?, faceReason: String) {
        // The SDK starts only after the camera and storage permissions are granted, and any absent
        // face field is passed as an empty string.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                object : PermissionCallBack() {
                    override fun onHasPermission() {
                        FaceVerifyManager()
                                .setFaceId(faceInfo?.faceId ?: "")
                                .setUserId(faceInfo?.userId ?: "")
                                .setNonce(faceInfo?.nonceStr ?: "")
                                .setSign(faceInfo?.sign ?: "")
                                .setOrderNo(faceInfo?.orderNo ?: "")
                                .startOcrDemo(this@WaybillAssignHandelActivity,
                                        object : FaceVerifyManager.FaceVerifyListener {
                                            // Both SDK outcomes go on to checkFace, so the
                                            // server-side check decides whether the agreement
                                            // proceeds.
                                            override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                                checkFace(faceInfo, faceReason)
                                            }

                                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                                checkFace(faceInfo, faceReason)
                                            }
                                        })
                    }
                })
    }

    private fun checkFace(faceInfo: FaceInfo?, faceReason: String) {
        // Checks the result on the server by the face orderNo. On success it agrees for
        // mFaceOrderId, and otherwise it opens the failure screen with the same faceReason.
        getViewModel(PendingMattersModel::class.java).execute(ReqFaceRecognitionForVideo(faceInfo?.orderNo ?: "", "", faceReason), IResultSuccess {
            if (it.success()) {
                getViewModel()?.carrierAgreeAssignDelist(ReqCarrierAgreeAssignDelist(mFaceOrderId ?: ""))
            } else {
                LoginFaceRecognitionFailureActivity.start(this@WaybillAssignHandelActivity, 2, faceReason, "0")
            }
        })
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            // A null context is ignored and nothing starts.
            if (context == null) return
            val intent = Intent(context, WaybillAssignHandelActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
