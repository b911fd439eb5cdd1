/*
 * A bottom-sheet dialog that offers two WeChat login choices and a close control. Each choice
 * notifies the optional listener and then dismisses; the close control only dismisses. Callers
 * create it with instance() and attach the listener through the chained setter before showing it.
 */
package com.zalravo.user.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseDialog

class WeiXinLoginDialog  : BaseDialog() {

    var listener: WeiXinLoginListener? = null

    override fun getDialogType(): BaseDialog.DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = R.layout.weixin_login_dialog

    override fun getDialogTag(): String = "WeiXinLoginDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.run {
            val tvWeixinCn = findViewById<TextView>(R.id.tv_weixin_cn)
            val tvWeixinEn = findViewById<TextView>(R.id.tv_weixin_en)
            val tvLeftClick = findViewById<TextView>(com.zalravo.ui.R.id.tvLeftClick)
            // The listener is called before dismiss(), so it runs while the dialog is still
            // attached; with no listener, the tap only closes the dialog.
            tvWeixinCn.setOnClickListener {
                listener?.onWeiXinCn()
                dismiss()
            }
            tvWeixinEn.setOnClickListener {
                listener?.onWeiXinEn()
                dismiss()
            }
            tvLeftClick.setOnClickListener {
                dismiss()
            }
        }
    }

    interface WeiXinLoginListener {
        fun onWeiXinCn()
        fun onWeiXinEn()
    }


    fun setOnWeiXinLoginClickListener(winXinLoginListener: WeiXinLoginListener): WeiXinLoginDialog {
        listener = winXinLoginListener
        return this
    }

    companion object {
        @JvmStatic
        fun instance() : WeiXinLoginDialog {
            return WeiXinLoginDialog()
        }
    }
}
