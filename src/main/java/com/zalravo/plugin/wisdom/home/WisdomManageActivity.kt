/*
 * Runs a settings screen with three entries: bank card management, fund password setup, and adding
 * a relative's bank card, which is a multi-step flow. Clicks call view-model methods, and each
 * answer comes back to a LiveDataMatch method that branches on result codes. Those branches show
 * dialogs, start face verification or show the materials notice that leads to the apply screen.
 * The in-app face flow runs getFaceInfo, then onAuthSuccess stores the credentials, liveImage
 * requests permissions and runs FaceVerifyManager, faceRecognitionV2 is called, and
 * faceRecognitionSuccess or faceRecognitionFailed handles the answer. isReturn carries state from
 * onHaveRelativeSuccess to the later applyRelative calls across these asynchronous responses.
 */
package com.zalravo.plugin.wisdom.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.WisdomFamilyAddBankApplyActivity
import com.zalravo.plugin.wisdom.bank.req.RspHaveRelative
import com.zalravo.plugin.wisdom.databinding.WisdomManageActivityBinding
import com.zalravo.plugin.wisdom.modle.password.WisdomManageModle
import com.zalravo.plugin.wisdom.password.WisdomManagePwdActivity
import com.zalravo.plugin.wisdom.req.ReqFaceRecognitionForVideo
import com.zalravo.plugin.wisdom.rsp.home.RspCheckSetPassWord
import kotlin.jvm.JvmStatic

class WisdomManageActivity : BaseActivity<WisdomManageModle>(), View.OnClickListener {
    private lateinit var binding: WisdomManageActivityBinding
    /**
     * Set to false for result code "0002" and true for "0003", then passed as isFace to the apply
     * screen; every other code leaves it unchanged, so it keeps the value from the last such
     * response.
     */
    private var isReturn = false
    private val rlManageBank: RelativeLayout by lazy { findViewById(R.id.rl_manage_bank) }
    private val rlSetPwd: RelativeLayout by lazy { findViewById(R.id.rl_set_pwd) }
    private val addLovedOnesBank: RelativeLayout by lazy { findViewById(R.id.add_loved_ones_bank) }
    /**
     * nonce, sign, faceId, orderNo and userId stay empty until onAuthSuccess fills them, and
     * liveImage reads them, so face verification must never start before that callback.
     */
    private var nonce: String = ""
    private var sign: String = ""
    private var faceId: String = ""
    var orderNo: String = ""
    private var userId = ""

    companion object {
        /**
         * Matched in onActivityResult, where a RESULT_OK result with this code fetches face info
         * and so enters the in-app face flow.
         */
        private val REQUEST_PICKFAILED_CODE: Int = 1

        @JvmStatic
        fun startContentUI(context: Context) {
            val intent = Intent(context, WisdomManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.wisdom_manage_activity

    override fun bindView(v: Bundle?) {
        // Binds to the first child of android.R.id.content, which assumes the layout from
        // getLayout is already attached when bindView runs.
        binding = WisdomManageActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        rlManageBank.setOnClickListener(this)
        rlSetPwd.setOnClickListener(this)
        addLovedOnesBank.setOnClickListener(this)
    }

    override fun initData() {
        // A successful answer arrives in onHaveAuthSuccess, which makes the relative-card entry
        // visible.
        viewModel?.haveAuth()
        LanguageLinster()
            .putTxt(binding.tvManageBankTitle, LanguageTxt.MAIN_WISDOW_R)
            .putTxt(binding.tvSetPwdTitle, LanguageTxt.MAIN_WISDOW_S)
            .putTxt(binding.tvLovedOnesBankTitle, LanguageTxt.MAIN_WISDOW_T)
            .showOnlyOne()
        // Uses the same page key as the click events in onClick, so page and click statistics
        // share one page.
        ZStatistics.pageTrackMap(this, "zyzbsz")
    }

    /**
     * The bank entry opens its screen directly. The password entry waits for checkCashOptEnable,
     * whose answer arrives in onCheckSetPassWordSuccess. The relative entry waits for
     * haveRelative, whose answer arrives in onHaveRelativeSuccess.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.rl_manage_bank) {
            WisdomBankListActivity.startContentUI(this)
            ZStatistics.onViewClick("zyzbsz", "zyzbsz_yhkgl")
        } else if (v.id == R.id.rl_set_pwd) {
            viewModel?.checkCashOptEnable()
            ZStatistics.onViewClick("zyzbsz", "zyzbsz_zjmmsz")
        } else if (v.id == R.id.add_loved_ones_bank) {
            viewModel?.haveRelative()
        }
    }

    @LiveDataMatch
    fun onHaveRelativeSuccess(event: BaseRsp<RspHaveRelative>) {
        // success() is checked before any resultCode, so a successful response only shows its
        // resultMsg. For example, resultCode "0002" with videoCode "0007" sets isReturn to false
        // and calls doFace(true); confirming that dialog calls getFaceInfo.
        if (event.success()) {
            commDialog(event.data?.resultMsg)
        } else if (TextUtils.equals("0002", event.data?.resultCode)) {
            isReturn = false
            faceOrApply(event.data?.videoCode)
        } else if (TextUtils.equals("0003", event.data?.resultCode)) {
            isReturn = true
            faceOrApply(event.data?.videoCode)
        } else if (TextUtils.equals("0005", event.data?.resultCode)) {
            applyRelative(isReturn)
        } else if (TextUtils.equals("0006", event.data?.resultCode)) {
            doFace(false)
        } else if (TextUtils.equals("0007", event.data?.resultCode)) {
            DialogBuilder().apply {
                setCancelable(false)
                setTitle("提示")
                setMessage("该用户银行卡已失效，请先删除后再添加")
                setCancelText("知道了")
                setOKText("去删除")
                // Cancelling only closes the dialog; the user stays on this screen with nothing
                // requested.
                setCancelListener { d, v -> d.dismiss() }
                setOkListener { d, v ->
                    WisdomBankListActivity.startContentUI(this@WisdomManageActivity);
                    d.dismiss()
                }
                showDialog(this)
            }
        } else if (TextUtils.equals("0001", event.data?.resultCode)) {

            DialogBuilder().apply {
                setCancelable(false)
                setTitle("提示")
                setMessage("该用户亲人卡在审核中，是否需要撤回修改？")
                setCancelText("等待审核")
                setOKText("撤回修改")
                setCancelListener { d, v -> d.dismiss() }
                setOkListener { d, v ->
                    viewModel?.reqRecall();
                    d.dismiss()
                }
                showDialog(this)
            }
        } else {
            // Unmatched codes fall through here. When event.code is "200", the body's resultMsg is
            // shown; otherwise the envelope msg is shown.
            if (TextUtils.equals("200", event.code)) {
                commDialog(event.data?.resultMsg)
            } else {
                commDialog(event.msg)
            }
        }
    }

    /**
     * Maps videoCode to the next step. "0006" and "0008" use the external video detail screen,
     * "0007" uses the in-app face flow, and "0005" skips face checks. A null or unlisted code
     * matches no branch, so nothing is shown.
     */
    private fun faceOrApply(videoCode: String?) {
        when (videoCode) {
            "0006","0008" -> {//需要人脸识别
                doFace(false)
            }
            "0005" -> {
                applyRelative(isReturn)
            }
            "0007" -> {
                doFace(true)
            }
        }
    }

    /**
     * With faceVerify true, the OK button starts the in-app chain through getFaceInfo and
     * onAuthSuccess. With false, it opens CommVidioDetailActivity with fixed arguments.
     */
    private fun doFace(faceVerify: Boolean) {
        DialogBuilder().apply {
            setCancelable(false)
            setTitle("提示")
            setMessage("请先完成人脸识别，再添加亲人银行卡！")
            setCancelText("取消")
            setOKText("马上人脸识别")
            setCancelListener { d, v -> d.dismiss() }
            setOkListener { d, v ->
                if (faceVerify) {
                    viewModel.getFaceInfo()
                } else {
                    CommVidioDetailActivity.start(this@WisdomManageActivity, "69", "30", "30", "")
                }
                d.dismiss()
            }
            showDialog(this)
        }
    }

    @LiveDataMatch
    fun onReqRecallSuccess(event: BaseRsp<ResultData>) {
        commDialog(event.data?.resultMsg)
    }

    /**
     * Shows a single centred OK button that only dismisses; a null message is passed straight to
     * setMessage.
     */
    private fun commDialog(message: String?) {
        DialogBuilder().apply {
            setTitle("温馨提示").setHideCancel(true)
                .setGravity(Gravity.CENTER)
                .setOKTextColor("知道了", R.color.text_blue)
                .setOkListener { d, v -> d.dismiss() }
                .setMessage(message)
            showDialog(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled result or another request code is ignored
        // apart from the super call.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKFAILED_CODE) {
            viewModel.getFaceInfo()
        }
    }

    /**
     * Builds the notice as separate SpannableStrings, each coloured over its full length. Headings
     * use #333333 or #666666, and the highlighted parts use #FB6B40. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps a colour from spreading to text inserted at a piece's edges.
     */
    private fun applyRelative(isFace: Boolean) {
        var builder = SpannableStringBuilder()
        val one = SpannableString(
            "添加亲人银行卡申请需要以下材料及注意事项：\n\n"
        )
        val one_i = SpannableString("1、与本人关系为：")
        val one_i_1 = SpannableString("配偶")
        val one_i_2 = SpannableString("：结婚证，户口本，关系证明（需盖公安局公章）三者提供其一。关系证明需本人手持身份证照片。\n")
        val two = SpannableString(
            "2、与本人关系为："
        )
        val two_1 = SpannableString(
            "父母、子女、兄弟姐妹"
        )
        val two_2 = SpannableString(
            "：户口本，关系证明（需盖公安局公章）两者提供其一。关系证明需本人手持身份证照片。\n"
        )
        val three = SpannableString(
            "3、身份证正反面："
        )
        val three_1 = SpannableString(
            "收款人与注册人本人的身份证正反面照片。\n"
        )
        val four = SpannableString(
            "4、银行卡：需提现亲属银行卡正面照片。"
        )
        one.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            one.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        one_i.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            one_i.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        one_i_1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FB6B40")),
            0,
            one_i_1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        one_i_2.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            one_i_2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        two.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            two.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        two_1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FB6B40")),
            0,
            two_1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        two_2.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            two_2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        three.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            three.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        three_1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FB6B40")),
            0,
            three_1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        four.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            four.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The append order fixes the reading order. Line breaks come only from the "\n" at the end
        // of some pieces, so item 1's label, highlight and description sit on one line.
        builder.append(one)
            .append(one_i).append(one_i_1).append(one_i_2)
            .append(two).append(two_1).append(two_2)
            .append(three).append(three_1)
            .append(four)
        DialogBuilder().apply {
            setTitle("温馨提示").setHideCancel(true)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener { d, v ->
                    d.dismiss()
                    // isFace is the isReturn value captured when applyRelative was called, not
                    // when the button is pressed.
                    WisdomFamilyAddBankApplyActivity.startUI(this@WisdomManageActivity, isFace)
                }
                .setGravity(Gravity.LEFT)
                .setMessage(builder)
            showDialog(this)
        }
    }

    @LiveDataMatch
    fun onCheckSetPassWordSuccess(event: RspCheckSetPassWord) {
        // Only a setPwdFlag of exactly "0" passes false. Any other value, including null, opens
        // the password screen with true.
        if (TextUtils.equals(event.setPwdFlag, "0")) {//设置密码
            WisdomManagePwdActivity.startContentUI(this, false)
        } else {//修改密码
            WisdomManagePwdActivity.startContentUI(this, true)
        }
    }

    @LiveDataMatch
    fun onAuthSuccess(event: FaceInfo, b: Boolean) {
        // The fields must be stored before liveImage runs, because liveImage reads them rather
        // than taking parameters.
        faceId = event.faceId
        orderNo = event.orderNo
        sign = event.sign
        nonce = event.nonceStr
        userId = event!!.userId
        liveImage()
    }

    private fun liveImage() {
        // FaceVerifyManager starts only in onHasPermission, so without camera and storage
        // permission the flow stops here and no request is sent.
        PermissionUtil.checkPermissions(this,
            PermissionUtil.getOpenalbum_txt(),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    FaceVerifyManager()
                        .setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(
                            this@WisdomManageActivity,
                            object : FaceVerifyManager.FaceVerifyListener {
                                // Both callbacks send the same request, built from orderNo and
                                // "4". The outcome is therefore taken from the faceRecognitionV2
                                // answer in faceRecognitionSuccess or faceRecognitionFailed, not
                                // from the local result.
                                override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                    val req = ReqFaceRecognitionForVideo(orderNo, "4")
                                    viewModel.faceRecognitionV2(req)
                                }

                                override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                    val req = ReqFaceRecognitionForVideo(orderNo, "4")
                                    viewModel.faceRecognitionV2(req)
                                }
                            })
                }
            })
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(baseResult: FaceRegionBean) {
        // On success, the flow continues to the materials notice with the isReturn value held
        // since onHaveRelativeSuccess.
        if (baseResult.success()) {
            applyRelative(isReturn)
        } else {
            // If getPluginServer returns null, the safe call skips the jump and the user gets no
            // feedback.
            AMainServer.getPluginServer()
                ?.jumpFaceFailure(this, "0", "69", "30", "69")
        }
    }

    @LiveDataMatch
    fun faceRecognitionFailed(msg: String) {
        // Uses the same jump and arguments as the non-success branch of faceRecognitionSuccess.
        AMainServer.getPluginServer()
            ?.jumpFaceFailure(this, "0", "69", "30", "69")
    }

    @LiveDataMatch
    fun onAuthFailed(msg: String?) {
        // Shows whatever message the view model passed, which may be null.
        showDialogToast(msg)
    }

    @LiveDataMatch
    fun onHaveAuthSuccess() {
        // Only shows the entry. The click listener was attached in bindView whatever its
        // visibility.
        addLovedOnesBank.visibility = View.VISIBLE
    }
}
