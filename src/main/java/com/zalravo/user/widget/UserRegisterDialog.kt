/*
 * A confirmation dialog that tells the user which member role they are registering as, and that
 * cannot be cancelled. Callers set the description, role type and listener through the chained
 * setters before showing it, because bindView reads mDescription and mRoleType only once, when the
 * view is built. The description is shown in orange after a fixed prefix, and an explanation
 * paragraph is chosen by role code. One button only dismisses, and the other dismisses and then
 * calls agree(). Each button click reports a statistics click, and building the view reports a
 * view event.
 */
package com.zalravo.user.widget

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.example.liblease.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.lib_zstatistics.sdk.base.EventType

class UserRegisterDialog : BaseDialog() {

    var mDescription: String = ""
    var mRoleType: String = ""

    /**
     * Together with isCancelableOnTouchOutside, this stops the back key and outside taps from
     * closing the dialog, so only the two buttons dismiss it.
     */
    override fun isCancelable(): Boolean = false

    override fun getDialogTag(): String = "UserRegisterDialog"

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDialogLayout(): Int = com.drasazo.zhwl_android.R.layout.user_register_dialogs

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.run {
            with(findViewById<TextView>(R.id.tv_description)) {
                val builder = SpannableStringBuilder("您现在注册的会员角色为")
                // The orange span runs from 0 to the description's length, so it colours the whole
                // role name appended after the prefix.
                SpannableString(mDescription).apply {
                    var foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FA6400"))
                    setSpan(foregroundColorSpan, 0, mDescription.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(this)
                }
                text = builder
            }

            // 判断会员角色，不同角色给不同描述信息
            val tvInfo = findViewById<TextView>(com.zalravo.pluginreact.R.id.tv_info)
            val tvReject = findViewById<TextView>(com.zalravo.pluginreact.R.id.tv_reject)
            val tvOk = findViewById<TextView>(com.zalravo.comm.R.id.tv_ok)

            val tv_desc = findViewById<TextView>(R.id.tv_desc)
            tv_desc.gravity = Gravity.LEFT
            tv_desc.setText("$mDescription" + "角色说明")

            // Role codes "2" and "3" get their own texts; any other value, including the empty
            // default, falls through to the individual-driver text.
            if (TextUtils.equals(mRoleType, "2")) {
                tvInfo.setText("车老板本人不承运，需添加车辆和司机后由司机进行运输，运费将在对账确认后结算至车老板银行卡内。")
            } else if (TextUtils.equals(mRoleType, "3")) {
                tvInfo.setText("注册此角色，后期运费结算前，需向平台开具增值税专用发票")
            } else {
                tvInfo.setText("由个体司机本人驾驶车辆运输，运费将在承运人对账确认后结算至银行卡。")
            }

            tvReject.setOnClickListener {
                dismiss()
                ZStatistics.onViewClick("xzjstsy", "xzjstsy_qx")
            }

            // dismiss() runs before agree(); with no listener set, the click only closes the
            // dialog and logs.
            tvOk.setOnClickListener {
                dismiss()
                listener?.agree()
                ZStatistics.onViewClick("xzjstsy", "xzjstsy_qrxz")
            }

        }
        ZStatistics.onEvent(EventType.ON_VIEW, "xzjstsy", "xzjstsy")
    }

    interface SelectUserListener {
        fun agree();
    }

    var listener: SelectUserListener? = null

    fun setDescription(description: String): UserRegisterDialog {
        mDescription = description
        return this
    }

    fun setRoleType(roleType: String): UserRegisterDialog {
        mRoleType = roleType
        return this
    }

    fun setUserSelectListener(listener: SelectUserListener): UserRegisterDialog {
        this.listener = listener
        return this
    }
}
