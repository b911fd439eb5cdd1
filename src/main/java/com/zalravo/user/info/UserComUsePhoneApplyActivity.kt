/*
 * Collects the name and ID card number of the person who handles the account's registered mobile
 * number, and submits them through UserInfoModel. After a successful submit it walks a chain of
 * view-model results: a risk-state query, then optionally a face-info fetch, a camera face check
 * and a server recognition call, ending on a video apply, video detail or recognition-failure
 * screen. The userUpdate extra picks the re-certification variants of those screens and changes
 * what back and the toolbar do. The five face fields must be filled by onAuthSuccessForUpgrate
 * before liveImageForUpgrate reads them.
 */
package com.zalravo.user.info

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.CommVidioApplyActivity
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certification.boss.BossCertificationAuthenticationActivity
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.user.info.model.UserInfoModel
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo
import com.zalravo.user.volunteer.req.RspMemberRiskStateCollect
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

class UserComUsePhoneApplyActivity : AbstractLifecycleActivity<UserInfoModel>(), View.OnClickListener {

    /**
     * Filled from intent extras through string templates, so a missing extra becomes the text
     * "null". For userUpdate, "null" never equals "1", so the non-update branches run.
     */
    var threeElementsName = ""
    var threeElementsIdCardNo = ""
    var faceReason = ""
    var riskSubmit = ""
    var userUpdate = ""

    /**
     * Copied from FaceInfo in onAuthSuccessForUpgrate and read later by the face-verify callbacks;
     * orderNo is also sent in the recognition request.
     */
    private var nonce: String = ""
    private var sign: String = ""
    private var faceId: String = ""
    var orderNo: String = ""
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_comuse_phone_apply_activity)
        UtilStatus.initStatus(this, -1)
        threeElementsName = "${intent.getStringExtra("threeElementsName")}"
        threeElementsIdCardNo = "${intent.getStringExtra("threeElementsIdCardNo")}"
        riskSubmit = "${intent.getStringExtra("riskSubmit")}"
        faceReason = "${intent.getStringExtra("faceReason")}"
        userUpdate = "${intent.getStringExtra("userUpdate")}"
        initView()
        // The toolbar's right button and the back key share the same re-certify-or-log-out logic.
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener { logout() }
        findViewById<Button>(R.id.btSumbit).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_edit_phone).setOnClickListener(this)
        UtilRxView.clicks(findViewById(R.id.btSumbit), 1000)
    }

    /**
     * Takes one of two paths depending on userUpdate, with no extra confirmation on the
     * re-certification path.
     */
    private fun logout() {
        // With userUpdate "1", it opens the driver or boss certification page according to the
        // login's relation. If the login is null, or the relation is neither, nothing happens.
        if (TextUtils.equals("1", userUpdate)) {
            //重新认证
            val login = CommServer.getUserServer().login
            login?.let {
                val currentRelation: IRelation = it.relation
                if (currentRelation.isCarrier) {
                    //执行  司机认证操作
                    ComCertificationForDriverActivity.jumpPage(this)
                } else if (currentRelation.isBoss) {
                    //执行  车老板认证操作
                    BossCertificationAuthenticationActivity.jumpPage(this)
                }
            }
        } else {
            DialogBuilder().apply {
                setTitle("提示")
                setGravity(Gravity.CENTER)
                setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
                setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400)
                // Clears the token through the application before finishing, so the session is
                // gone even if finish is interrupted.
                setOkListener { dialog, _ ->
                    (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
                    dialog.dismiss()
                    finish()
                }
                showDialog(this)
            }
        }
    }

    /**
     * Fills the tip, the phone label and the two inputs. It needs a non-null login because mobile
     * is read without a null check.
     */
    private fun initView() {
        val userBean = CommServer.getUserServer().login
        val ssb = SpannableStringBuilder()
        ssb.append("请录入手机号")
        val ss1 = SpannableString(userBean.mobile)
        // The colour spans 0 to the mobile's length, so an 11-digit number colours indices 0–10
        // only. SPAN_EXCLUSIVE_EXCLUSIVE keeps the suffix appended next from taking the colour.
        ss1.setSpan(ForegroundColorSpan(ResUtil.getResColor(R.color.home_main_banner_indicator_select)), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ss1)
        ssb.append("的办理人，而非本人身份信息")
        findViewById<TextView>(R.id.tv_tips).setText(ssb)
        findViewById<TextView>(R.id.tv_phone).setText(userBean.mobile)
        findViewById<EditTextCloseView>(R.id.etName).setText(this.threeElementsName)
        findViewById<EditTextCloseView>(R.id.etIdCard).setText(this.threeElementsIdCardNo)
    }

    /**
     * A null view or an unknown id falls through the when with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btSumbit ->
                onButtonLogin()
            R.id.tv_edit_phone -> {
                UserInfoActivity.start(this)
            }
        }
    }

    /**
     * Checks the name before the ID card, so at most one toast shows per tap and the request is
     * sent only when both are non-empty.
     */
    private fun onButtonLogin() {
        val userName: String = findViewById<EditTextCloseView>(R.id.etName).text.toString()
        // TextUtils.isEmpty treats only null or zero length as empty, so a name made only of
        // spaces still passes.
        if (TextUtils.isEmpty(userName)) {
            showDialogToast("请输入办理人姓名")
            return
        }
        val idCardNo: String = findViewById<EditTextCloseView>(R.id.etIdCard).text.toString()
        if (TextUtils.isEmpty(idCardNo)) {
            showDialogToast("请输入办理人身份证号")
            return
        }
        // The outcome arrives in either onUpdateThreeElementsCommonUseMobileSuccess or
        // onUpdateThreeElementsCommonUseMobileFail.
        viewModel.updateThreeElementsCommonUseMobile(userName, idCardNo)
    }

    //我知道了退出弹层
    @LiveDataMatch
    fun onUpdateThreeElementsCommonUseMobileSuccess(msg: String) {
        // The dialog cannot be cancelled and has no cancel button, so the only way on is the OK
        // button, which starts the risk-state query.
        DialogBuilder().also {
            it.setTitle("提示")
            it.setMessage(msg)
            it.setCancelable(false)
            it.setHideCancel(true)
            it.setOKTextListener("我知道了") { dialog, view ->
                dialog.dismiss()
                // Passes userUpdate so the query matches the update or non-update path; its result
                // arrives in onQueryMemberRiskStateCollectSuccess.
                getViewModel(UserInfoModel::class.java).queryMemberRiskStateCollect(userUpdate)
            }
            showDialog(it)
        }
    }


    /**
     * super is never called, so back never closes the screen directly. It either jumps to
     * re-certification or asks before logging out.
     */
    override fun onBackPressed() {
        if (TextUtils.equals("1", userUpdate)) {
            //重新认证
            val login = CommServer.getUserServer().login
            login?.let {
                val currentRelation: IRelation = it.relation
                if (currentRelation.isCarrier) {
                    //执行  司机认证操作
                    ComCertificationForDriverActivity.jumpPage(this)
                } else if (currentRelation.isBoss) {
                    //执行  车老板认证操作
                    BossCertificationAuthenticationActivity.jumpPage(this)
                }
            }
        } else {
            DialogBuilder().apply {
                setTitle("提示")
                setGravity(Gravity.CENTER)
                setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。")
                setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400)
                // Unlike logout(), this finishes first and then clears the token.
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                    (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
                }
                showDialog(this)
            }
        }

    }

    /**
     * Either risk flag at "1" sends the user to face verification first. Only when both are not
     * "1" does the video page open directly.
     */
    @LiveDataMatch(tag = "首页统一风控处理")
    fun onQueryMemberRiskStateCollectSuccess(rspMemberRiskStateCollect: RspMemberRiskStateCollect) {
        if (TextUtils.equals("1", rspMemberRiskStateCollect.riskControlRiskState))
        {
            getViewModel(UserInfoModel::class.java).getFaceInfoForUpgrate()
        } else if (TextUtils.equals("1", rspMemberRiskStateCollect.verifyState)) {
            getViewModel(UserInfoModel::class.java).getFaceInfoForUpgrate()
        } else {
            // Picks one of four routes. For example, with riskControlRiskState "0", verifyState
            // "0", userUpdate "1" and riskSubmit "1", it opens
            // CommVidioDetailActivity.startFromUserUpdate; with riskSubmit "0", it opens
            // CommVidioApplyActivity.startFromUserUpdate instead.
            if (TextUtils.equals("1", userUpdate)) {
                if (TextUtils.equals("1", rspMemberRiskStateCollect.riskSubmit)) {
                    //已提交   去详情
                    CommVidioDetailActivity.startFromUserUpdate(this, faceReason, "13", userUpdate)
                } else {
                    //未提交    去录制
                    CommVidioApplyActivity.startFromUserUpdate(this, faceReason, "13", userUpdate)
                }
            } else {
                if (TextUtils.equals("1", rspMemberRiskStateCollect.riskSubmit)) {
                    //已提交   去详情
                    CommVidioDetailActivity.startThreeFactor(this, faceReason, "13")
                } else {
                    //未提交    去录制
                    CommVidioApplyActivity.startThreeFactor(this, faceReason, "13")
                }
            }
        }
    }

    /**
     * Stores every FaceInfo value before starting verification, because the verify manager and its
     * callbacks read these fields rather than the argument.
     */
    @LiveDataMatch
    fun onAuthSuccessForUpgrate(faceInfo: FaceInfo) {
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId
        liveImageForUpgrate()
    }

    private fun liveImageForUpgrate() {
        // Verification starts only from onHasPermission. If camera or storage access is refused,
        // this class takes no further step.
        PermissionUtil.checkPermissions(this,
                PermissionUtil.getOpenalbum_txt(),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                object : PermissionCallBack() {
                    override fun onHasPermission() {
                        // The face verify manager is given all five stored values before
                        // startOcrDemo runs.
                        FaceVerifyManager()
                                .setFaceId(faceId)
                                .setUserId(userId)
                                .setNonce(nonce)
                                .setSign(sign)
                                .setOrderNo(orderNo)
                                .startOcrDemo(this@UserComUsePhoneApplyActivity,
                                        object : FaceVerifyManager.FaceVerifyListener {
                                            // Success and failure send the same request built from
                                            // orderNo and faceReason. The local result therefore
                                            // does not choose the branch; the server's answer in
                                            // faceRecognitionSuccessForUpgrate does.
                                            override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                                val txt = ReqFaceRecognitionForVideo(orderNo, faceReason)
                                                getViewModel(UserInfoModel::class.java).faceRecognitionV2ForUpgrate(txt)
                                            }

                                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                                val txt = ReqFaceRecognitionForVideo(orderNo, faceReason)
                                                getViewModel(UserInfoModel::class.java).faceRecognitionV2ForUpgrate(txt)
                                            }
                                        })
                    }
                })
    }

    /**
     * The server's success() flag decides between the video apply page and the failure page.
     */
    @LiveDataMatch
    fun faceRecognitionSuccessForUpgrate(data: BaseRsp<FaceRegionBean>) {
        data.apply {
            // Even when success() is true, the apply page opens directly, whatever riskSubmit is.
            if (success()) {
                if (TextUtils.equals("1", userUpdate)) {
                    CommVidioApplyActivity.startFromUserUpdate(this@UserComUsePhoneApplyActivity, faceReason, "13", userUpdate)
                } else {
                    CommVidioApplyActivity.startThreeFactor(this@UserComUsePhoneApplyActivity, faceReason, "13")
                }
            } else {
                // Passes 2 as its second argument, the same value onActivityResult checks before
                // fetching face info again.
                LoginFaceRecognitionFailureActivity.start(this@UserComUsePhoneApplyActivity, 2, faceReason, "2", "13", userUpdate)
            }
        }
    }

    /**
     * Ignores msg and opens the same failure page as an unsuccessful response, with the same
     * arguments.
     */
    @LiveDataMatch
    fun faceRecognitionFailedForUpgrate(msg: String?) {
        LoginFaceRecognitionFailureActivity.start(this@UserComUsePhoneApplyActivity, 2, faceReason, "2", "13", userUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from any started screen are dropped here.
        if (Activity.RESULT_OK != resultCode)
            return
        when (requestCode) {
            // A RESULT_OK on code 2 fetches face info again, which re-enters
            // onAuthSuccessForUpgrate and runs verification once more; this is the retry loop from
            // the failure page.
            2 -> {
                getViewModel(UserInfoModel::class.java).getFaceInfoForUpgrate()
            }
        }
    }

    @LiveDataMatch
    fun onUpdateThreeElementsCommonUseMobileFail(msg: String) {
        // Only dismisses, so the user stays on this screen with the inputs kept and can edit and
        // submit again.
        DialogBuilder().also {
            it.setTitle("提示")
            it.setMessage(msg)
            it.setCancelable(false)
            it.setHideCancel(true)
            it.setOKTextListener("我知道了") { dialog, view ->
                dialog.dismiss()
            }
            showDialog(it)
        }
    }

    companion object {
        /**
         * Does not put a userUpdate extra, so userUpdate becomes "null" and every userUpdate check
         * takes the normal, non-re-certification branch.
         */
        @JvmStatic
        fun startContentUI(context: Context, threeElementsName: String, threeElementsIdCardNo: String,faceReason: String, riskSubmit: String) {
            context.startActivity(Intent(context, UserComUsePhoneApplyActivity::class.java).also {
                it.putExtra("threeElementsName", threeElementsName)
                it.putExtra("threeElementsIdCardNo", threeElementsIdCardNo)
                it.putExtra("faceReason", faceReason)
                it.putExtra("riskSubmit", riskSubmit)
            })
        }
        /**
         * Also puts userUpdate; passing "1" turns on the re-certification routes for back, the
         * toolbar and the video screens.
         */
        @JvmStatic
        fun startFromUserUpdate(context: Context, threeElementsName: String, threeElementsIdCardNo: String,faceReason: String, riskSubmit: String, userUpdate: String) {
            context.startActivity(Intent(context, UserComUsePhoneApplyActivity::class.java).also {
                it.putExtra("threeElementsName", threeElementsName)
                it.putExtra("threeElementsIdCardNo", threeElementsIdCardNo)
                it.putExtra("faceReason", faceReason)
                it.putExtra("riskSubmit", riskSubmit)
                it.putExtra("userUpdate", userUpdate)
            })
        }
    }
}
