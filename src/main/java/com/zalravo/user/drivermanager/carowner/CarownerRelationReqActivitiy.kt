/*
 * Screen where a driver reviews and answers a request to link with a fleet owner, then finishes
 * any required contract or face-verification step. initData reads the request ids from the intent
 * and loads the member's name and mobile. Agreeing first needs a once-per-user consent dialog and
 * both checkboxes ticked. It then sends either an inform reply or a relation reply, depending on
 * whether relationId is empty. On success, a contract-state query decides between opening the
 * contract or video screen and running face verification, whose result ends the flow or opens a
 * retry screen.
 */
package com.zalravo.user.drivermanager.carowner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.home.main.fragment.AddBossFaceFailActivity
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.user.carownerlist.CarOwnerListActivity
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean
import com.zalravo.user.carownerlist.req.ReqHandleCarrierBossRelation
import com.zalravo.user.carownerregister.EmploymentContractWebActivity
import com.zalravo.user.carownerregister.RxBossUserMent
import com.zalravo.user.carownerregister.bean.ContractBean
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo
import com.zalravo.user.drivermanager.carowner.bean.RelationUserInfo
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel
import com.zalravo.user.drivermanager.carowner.req.ReqHandleInform
import com.zalravo.user.drivermanager.carowner.req.ReqRelationUserInfo

class CarownerRelationReqActivitiy : BaseActivity<DriverManagerModel?>(), View.OnClickListener {

    /**
     * informId and businessId are read from the intent and sent only on the inform path;
     * memberIdCard is filled from the user-info result.
     */
    private var informId: String? = ""
    private var businessId: String? = ""
    private var memberIdCard: String? = ""

    /**
     * An empty relationId sends an agree click down the inform path instead of the relation path.
     * orderNo starts as the intent value but is replaced by the face-info order number before face
     * recognition is requested.
     */
    private var relationId: String? = ""
    private var orderNo: String? = ""
    private var type: String? = ""
    /**
     * These stay empty until onAuthSuccess copies the face-verification credentials; liveImage
     * reads them afterwards.
     */
    private var nonce: String? = ""
    private var userId: String? = ""
    private var sign: String? = ""
    private var faceId: String? = ""

    /**
     * Lazy lookups resolve on first access, so they must not be touched before the layout from
     * getLayout has been set.
     */
    private val etName: InputViewEdit by lazy { findViewById(com.drasazo.zhwl_android.R.id.et_name) }
    private val etMobile: InputViewEdit by lazy { findViewById(com.drasazo.zhwl_android.R.id.et_mobile) }
    private val radioCar: CheckBox by lazy { findViewById(com.example.liblease.R.id.radioCar) }
    private val radioCarBg: CheckBox by lazy { findViewById(com.example.liblease.R.id.radioCarBg) }
    private val contractNeed: TextView by lazy { findViewById(com.drasazo.zhwl_android.R.id.contract_need) }
    private val tvContactDetails: TextView by lazy { findViewById(com.drasazo.zhwl_android.R.id.tv_contact_details) }
    private val tvRejectRelation: TextView by lazy { findViewById(com.drasazo.zhwl_android.R.id.tv_reject_relation) }
    private val tvAgreeRelation: TextView by lazy { findViewById(com.drasazo.zhwl_android.R.id.tv_agree_relation) }
    override fun getLayout(): Int {
        return com.drasazo.zhwl_android.R.layout.carowner_relation_req_activity
    }

    override fun bindView(bundle: Bundle?) {
        contractNeed.setOnClickListener(this)
        tvContactDetails.setOnClickListener(this)
        tvRejectRelation.setOnClickListener(this)
        tvAgreeRelation.setOnClickListener(this)
    }

    /**
     * Missing extras become null. The fragment startV1 never sets informId or businessId, so those
     * stay null on that entry.
     */
    override fun initData() {
        informId = intent.getStringExtra("informId")
        businessId = intent.getStringExtra("businessId")
        relationId = intent.getStringExtra("relationId")
        orderNo = intent.getStringExtra("orderNo")
        type = intent.getStringExtra("type")
        val req = ReqRelationUserInfo()
        req.informId = informId
        req.relationId = relationId
        viewModel?.queryRelationUserInfo(req)
    }

    @LiveDataMatch
    fun onQueryRelationUserInfo(relationUserInfo: RelationUserInfo) {
        etName.setContent(relationUserInfo.memberName)
        etName.setEnabled(false)
        etMobile.setContent(relationUserInfo.mobile)
        etMobile.setEnabled(false)
        memberIdCard = relationUserInfo.memberIdCard
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.drasazo.zhwl_android.R.id.contract_need -> X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "mms-app/contract/contractNotice")
            com.drasazo.zhwl_android.R.id.tv_contact_details ->
                EmploymentContractWebActivity.startLook(this, "1")

            // Rejecting only closes the screen; it sends no request and sets no result.
            com.drasazo.zhwl_android.R.id.tv_reject_relation -> finish()
            com.drasazo.zhwl_android.R.id.tv_agree_relation -> {
                // 已同意过个人信息共享告知时不再弹窗
                val cyzggz_flag = AppCacheManager.getCache("cyzgz_one" + CommServer.getUserServer().getLogin().getUserId(), String::class.java, "")
                if (TextUtils.equals("1", cyzggz_flag)) {
                    if (TextUtils.isEmpty(relationId)) {
                        queryHandleIfnorm("1")
                    } else {
                        queryHandleCarrierBossRelation(true)
                    }
                } else {
                    val builder = DialogBuilder()
                    builder.setTitle("个人信息共享告知同意书")
                    builder.setMessage("尊敬的用户，感谢您对示例物流平台（下称“我们”）的信任！为了向您提供在线货物运输交易服务，使您所在车队的车老板能够实时掌握货物运输情况，我们将向您所在车队的车老板提供您的实时位置、轨迹信息。请您知悉，实时位置、轨迹信息可能构成您的敏感个人信息，如您拒绝我们向您所在车队的车老板提供上述个人信息的，您将无法继续操作关联车老板！")
                    builder.setCancelTextColor("不同意", com.zalravo.comm.R.color.text_blue)
                    builder.setOKTextColor("我已充分理解并同意", com.zalravo.comm.R.color.text_blue)
                    // The flag is stored before continuing, so later agree clicks skip the dialog.
                    // The cancel button has no listener, so declining stores nothing and the
                    // dialog appears again next time.
                    builder.setOkListener { dialog, which ->
                        dialog.dismiss()
                        AppCacheManager.putCache("cyzgz_one" + CommServer.getUserServer().getLogin().getUserId(), "1")
                        if (TextUtils.isEmpty(relationId)) {
                            queryHandleIfnorm("1")
                        } else {
                            queryHandleCarrierBossRelation(true)
                        }

                    }
                    showDialog(builder)
                }

            }
        }
    }

    @LiveDataMatch
    fun OnContractDetailSuccess(data: ContractBean) {
        X5WebActivity.startContentUI(this, data.contractPageUrl())

    }


    /**
     * Both checkboxes must be ticked; each unticked one shows its own warning and sends nothing.
     */
    private fun queryHandleIfnorm(dealState: String) {
        when {
            !radioCar.isChecked -> showDialogToast("不同意生成电子合同，将和车老板不能形成雇佣关系， 请确认是否勾选《同意生成电子合同》！")
            !radioCarBg.isChecked -> showDialogToast("不同意勾选合同须知，将和车老板不能形成雇佣关系， 请确认是否勾选《合同须知》！")
            else -> {
                val inform = ReqHandleInform()
                inform.businessId = businessId
                inform.informId = informId
                inform.dealState = dealState
                inform.orderNo = orderNo

                // This branch runs only after radioCar has been checked above, so checkedCYR is
                // "1" whenever a request goes out.
                if (radioCar.isChecked) {
                    inform.checkedCYR = "1"
                } else {
                    inform.checkedCYR = "0"
                }

                viewModel?.getHandleInform(inform)
            }
        }

    }

    /**
     * Handles the relation path; dealState is passed as the agree flag, and onClick always calls
     * it with true.
     */
    private fun queryHandleCarrierBossRelation(dealState: Boolean) {
        when {
            !radioCar.isChecked -> showDialogToast("不同意生成电子合同，将和车老板不能形成雇佣关系， 请确认是否勾选《同意生成电子合同》！")
            !radioCarBg.isChecked -> showDialogToast("不同意勾选合同须知，将和车老板不能形成雇佣关系， 请确认是否勾选《合同须知》！")
            else -> {
                val inform = ReqHandleCarrierBossRelation()
                inform.relationId = relationId
                inform.agree = dealState
                inform.orderNo = orderNo

                if (radioCar.isChecked) {
                    inform.checkedCYR = "1"
                } else {
                    inform.checkedCYR = "0"
                }
                viewModel?.handleCarrierBossRelation(inform)
            }
        }

    }

    @LiveDataMatch
    fun onHandleCarrierBossRelationSuccess() {
        queryEmploymentCheck(relationId)
    }

    @LiveDataMatch
    fun OnHandleInformFaile(msg: String) {
        // A failed inform reply only shows the server message and leaves the screen open so the
        // user can retry.
        showDialogToast(msg)
    }

    @LiveDataMatch
    fun OnHandleInformSuccess() {
        queryEmploymentCheck(relationId)
    }


    /**
     * The user id comes from the current login, so a session must exist when this runs.
     */
    fun queryEmploymentCheck(mRelationId: String?) {
        val reqQueryEmploymentContractInfo = ReqQueryEmploymentContractInfo()
        reqQueryEmploymentContractInfo.relationId = mRelationId
        reqQueryEmploymentContractInfo.userId = CommServer.getUserServer().getLogin().getUserId()
        viewModel?.queryEmploymentContractInfo(reqQueryEmploymentContractInfo)

    }

    @LiveDataMatch
    fun queryEmploymentContractInfoSuccess(data: BaseRsp<EmploymentContractInfoBean>) {
        // Expects data to be non-null; a response without data throws here. State "1" means a
        // contract step comes next; any other state goes straight to face verification.
        if (TextUtils.equals("1", data.data!!.employmentContractState)) {

            if (TextUtils.equals("1", data.data!!.riskSubmit)) {

                // If riskSubmit is "1", the flow continues in the video-detail screen; otherwise
                // it opens the contract web page. Both branches close this screen.
                CommVidioDetailActivity.startAddBossNew(this, "9", "9", "0", this.relationId, "0", "")
                finish()
            } else {
                EmploymentContractWebActivity.start(this, "9", relationId ?: "", "3", "")
                finish()
            }
        } else {
            // Asks for face-verification credentials, which come back through onAuthSuccess.
            val viewModel: DriverManagerModel =getViewModel(DriverManagerModel::class.java)as (DriverManagerModel)
            viewModel.getFaceInfo()
        }
    }


    @LiveDataMatch
    fun onAuthSuccess(faceInfo: FaceInfo) {
        this.faceId = faceInfo.faceId
        this.orderNo = faceInfo.orderNo
        this.sign = faceInfo.sign
        this.nonce = faceInfo.nonceStr
        this.userId = faceInfo.userId
        liveImage()
    }

    private fun liveImage() {
        // Verification starts only after camera and storage permissions are granted. If they are
        // refused, nothing is sent.
        PermissionUtil.checkPermissions(this, "请允许访问您的摄像头和存储空间", arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : PermissionCallBack() {
            override fun onHasPermission() {
                FaceVerifyManager().setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo)
                        .startOcrDemo(this@CarownerRelationReqActivitiy, object : FaceVerifyManager.FaceVerifyListener {
                            // Success and failure of local verification send the same recognition
                            // request, so the server result in faceRecognitionSuccess decides the
                            // outcome.
                            override fun onLoginSuccess(result: WbFaceVerifyResult) {

                                val reqFaceRecognitionForInvite =  ReqFaceRecognitionForRelation(orderNo,relationId)
                                viewModel?.faceRecognitionV2(reqFaceRecognitionForInvite)
                            }

                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                val reqFaceRecognitionForInvite =  ReqFaceRecognitionForRelation(orderNo,relationId)
                                viewModel?.faceRecognitionV2(reqFaceRecognitionForInvite)                            }
                        })
            }
        })
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(data: BaseRsp<FaceRegionBean>) {
        // On success, the caller receives RESULT_OK, the owner list opens with "2", and an
        // RxBossUserMent(true) event is posted so other screens can update.
        if (data.success()) {
            setResult(Activity.RESULT_OK)
            CarOwnerListActivity.start(this, "2")
            postEvent(RxBossUserMent(true))
        } else {
            // Request code 34 is the value onActivityResult matches, so a successful return from
            // the failure screen restarts verification.
            AddBossFaceFailActivity.start(this, 34, "1", relationId)
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs the face-info request again, so each retry goes through onAuthSuccess and liveImage
        // with fresh credentials.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            val viewModel = getViewModel(DriverManagerModel::class.java)
            viewModel.getFaceInfo()

        }
    }

    companion object {
        @JvmStatic
        fun startV1(fragment: Fragment, relationId: String?, orderNo: String?, requestCode: Int) {
            val intent = Intent(fragment.context, CarownerRelationReqActivitiy::class.java)
            intent.putExtra("relationId", relationId)
            intent.putExtra("orderNo", orderNo)
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startV1(activity: Activity, relationId: String?, orderNo: String?, requestCode: Int, type: String) {
            val intent = Intent(activity, CarownerRelationReqActivitiy::class.java)
            intent.putExtra("relationId", relationId)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
