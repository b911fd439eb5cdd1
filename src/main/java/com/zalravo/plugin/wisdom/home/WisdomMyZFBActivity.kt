/*
 * Shows the user's bound payment account, masked by default. bindView binds the layout and queries
 * the bound account, and the query callback stores the masked and full strings and calls
 * showAccount. Tapping the eye icon masks the account at once, but unmasking needs a face check,
 * and only an OK result in onActivityResult clears isHidden.
 */
package com.zalravo.plugin.wisdom.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomMyZfbActivityBinding
import com.zalravo.plugin.wisdom.req.ReqQueryBindAccount
import com.zalravo.plugin.wisdom.req.RspQueryBindAccount
import kotlin.jvm.JvmStatic

/**
 * 我的-已绑支付宝账号
 */
class WisdomMyZFBActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * 跳转，context 为空时不处理
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            // The intent carries no extras, so the page loads its own data.
            if (context != null) {
                val intent = Intent(context, WisdomMyZFBActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_my_zfb_activity
    }

    private lateinit var binding: WisdomMyZfbActivityBinding
    /**
     * Both strings stay empty until the query succeeds for a bound account, so showAccount shows
     * an empty string before then.
     */
    private var zfbAccountIsHidden = ""//默认 脱敏显示
    private var zfbAccountIsNoHidden = ""//不脱敏显示
    /**
     * When true, showAccount shows the masked text and the hidden icon, and only a successful face
     * check sets it to false.
     */
    private var isHidden = true//默认隐藏

    override fun bindView(savedInstanceState: Bundle?) {
        // The view is bound from the first child of the content frame, which is the root of the
        // getLayout layout, so that layout must already be inflated.
        binding = WisdomMyZfbActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.ivEye.setOnClickListener {
            // Going from shown to masked needs no check, while going from masked to shown goes
            // through faceShowAcc.
            if (!isHidden) {
                isHidden = true
                showAccount()
            } else {
                faceShowAcc()
            }
        }
        queryBindAccount()
    }

    override fun initData() {

    }

    //查询绑定账号信息接口
    private fun queryBindAccount() {
        getViewModel(BaseViewModel::class.java).execute(false, ReqQueryBindAccount()) { data: Any? ->
            val rspBaseResponse = data as BaseRsp<RspQueryBindAccount>
            if (rspBaseResponse.success()) {
                val rspQueryBindAccount = rspBaseResponse.data
                // A success with null data or an unbound account only shows a toast and leaves
                // both strings empty.
                if (rspQueryBindAccount != null && rspQueryBindAccount.isBind()) {
                    //是否已经绑定账户，是否绑定账户 true 是 false 否
                    val zfbAccountIsHidden1 = rspQueryBindAccount.thirdAccountShowStr
                    zfbAccountIsHidden = zfbAccountIsHidden1 ?: ""
                    //第三方的账户
                    val zfbAccountIsNoHidden1 = rspQueryBindAccount.thirdAccount
                    zfbAccountIsNoHidden = zfbAccountIsNoHidden1 ?: ""
                    showAccount()
                } else {
                    //显示 查询绑定接口错误信息
                    var queryBindMsg = ""
                    // When the server message is empty, a fixed not-yet-bound text is shown
                    // instead.
                    queryBindMsg = if (rspBaseResponse.msg.isNullOrEmpty()) {
                        "暂未绑定支付宝账户"
                    } else {
                        rspBaseResponse.msg
                    }
                    showToast(queryBindMsg)
                }
            } else {
                val msg: String? = rspBaseResponse.msg
                showToast(msg)
            }
        }
    }

    private fun showAccount() {
        // The update is posted to the UI thread so the query callback can call this as safely as
        // the click and result handlers can.
        runOnUiThread {
            binding.tvZfbAccount.setText(if (isHidden) zfbAccountIsHidden else zfbAccountIsNoHidden)
            binding.ivEye.setImageResource(if (isHidden) R.drawable.ic_hidden else R.drawable.ic_nohidden)
        }
    }

    //人脸识别
    private fun faceShowAcc() {
        val login = CommServer.getUserServer().login
        // memberName is preferred, with userName as the fallback, and without a login the message
        // shows empty parentheses.
        val name: String? = if (login?.memberName.isNullOrEmpty()) {
            login?.userName
        } else {
            login?.memberName
        }
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setCancelText("取消")
        builder.setOKText("马上去人脸识别")
        builder.setMessageGravity("当前功能只有实名本人（${name ?: ""}）才能使用，请确保本人操作。", Gravity.CENTER)
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            // The face check's result comes back through onActivityResult.
            WisdomFaceRecognitionActivity.startForResult(this)
        }
        showDialog(builder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code REQUEST_CODE_VERIFY shows the full account. A
        // cancelled or failed check keeps it masked.
        if (requestCode == WisdomFaceRecognitionActivity.REQUEST_CODE_VERIFY && resultCode == Activity.RESULT_OK) {
            isHidden = false
            showAccount()
        }
    }
}
