/*
 * Shows a modal prompt asking for a clear photo of both vehicle licence pages, with the type text
 * and page wording in red. Set the type, image and callback before show(), because onCreate reads
 * them only once. The buttons only hand the dialog to the callback, which must dismiss it.
 */
package com.zalravo.certificate.perfect.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.comm.utils.SpannableHepler

class VehiclePerfectOcrTipDialog(context: Context) : AlertDialog(context, R.style.dialogToast) {

    var callback: Callback? = null

    private var typeStr: String? = null
    private var imgSrc: Int = 0

    interface Callback {
        fun cancleListener(dialog: Dialog?)
        fun okListener(dialog: Dialog?)
    }

    fun setCallback(callback: Callback?): VehiclePerfectOcrTipDialog {
        this.callback = callback
        return this
    }

    fun setTypeStr(typeStr: String): VehiclePerfectOcrTipDialog {
        this.typeStr = typeStr
        return this
    }

    fun setImgSrc(img: Int): VehiclePerfectOcrTipDialog {
        this.imgSrc = img
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back, outside touches and cancel are all disabled, so the only way out is through the
        // two buttons and the callback.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.vehicle_perfect_ocr_tip_dialog)

        // imgSrc stays 0 unless setImgSrc was called before show().
        findViewById<ImageView>(R.id.iv).setImageResource(imgSrc)
        findViewById<TextView>(R.id.tv_content).text = SpannableHepler("请上传")
            .append(SpannableHepler.Txt(typeStr, "#FF4D4D"))
            .append("行驶证的")
            .append(SpannableHepler.Txt("主页+副页", "#FF4D4D"))
            .append("照片，确保清晰无遮挡")
            .builder()

        findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            callback?.cancleListener(this)
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            callback?.okListener(this)

        }

        // Clears the flag that blocks input-method focus on this dialog window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }
}
