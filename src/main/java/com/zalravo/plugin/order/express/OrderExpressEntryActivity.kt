/*
 * Lets the user register an order's express handling in one of four ways: scanning a code with the
 * embedded camera fragment, typing it, decoding a gallery image, or declaring offline delivery.
 * The caller's express data arrives as a JSON intent extra written by start or startV1 and is
 * parsed lazily through obtainData. Every code-based path opens OrderExpressEntryCodeActivity
 * under REQUEST_EXPRESS_CODE, and an OK result from it closes this screen with OK. Offline
 * delivery goes through the view model, and the success callbacks also return OK and finish. While
 * offlineSendExpress equals "1", the three code-based paths only show a toast.
 */
package com.zalravo.plugin.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.plugin.order.bill.HWScanFragment
import com.zalravo.plugin.order.express.model.OrderExpressEntryModel
import com.zalravo.plugin.order.express.req.RspCarrierExpressData
import com.zalravo.plugin.order.R
import java.io.IOException

class OrderExpressEntryActivity : BaseActivity<OrderExpressEntryModel>() {
    /**
     * The lazy delegate defers reading the intent until first use, after the activity has its
     * intent. A missing extra gives an empty RspCarrierExpressData rather than null.
     */
    private val expressData by lazy { obtainData(intent) }

    override fun getLayout(): Int {
        return R.layout.order_express_entry_activity
    }

    override fun initData() {
    }

    override fun bindView(bundle: Bundle?) {
        val fragment = Fragment.instantiate(this, HWScanFragment::class.java.name) as HWScanFragment
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).commit()
        // The listener receives the scan result, and its result text becomes the express code
        // passed on to the entry screen.
        fragment.setOnScanListener(false) {
            // This same offline-only guard is repeated before manual input and before gallery
            // decoding, so only the offline-delivery button still acts.
            if (TextUtils.equals("1", expressData.offlineSendExpress)) {
                showToast("该货主回单仅支持线下送达模式")
                return@setOnScanListener
            }
            OrderExpressEntryCodeActivity.start(this@OrderExpressEntryActivity, it.result, expressData, REQUEST_EXPRESS_CODE)
        }
        bindClickEvent(findViewById(R.id.btn_manual_input))
        bindClickEvent(findViewById(R.id.btn_under_line_gain))
        bindClickEvent(findViewById(R.id.btn_select))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_manual_input -> {
                if (TextUtils.equals("1", expressData.offlineSendExpress)) {
                    showToast("该货主回单仅支持线下送达模式")
                    return
                }
                OrderExpressEntryCodeActivity.start(this, expressData, REQUEST_EXPRESS_CODE)
            }
            R.id.btn_under_line_gain -> {
                // Offline delivery needs confirmation first. The OK listener sends the order id
                // through the view model, if there is one, and always dismisses the dialog.
                DialogBuilder().apply {
                    setMessage("确定线下送达吗？")
                    setOkListener { dialog, _ ->
                        viewModel?.underLineGain(expressData.orderId)
                        dialog.dismiss()
                    }
                }.let { showDialog(it) }
            }
            R.id.btn_select -> {
                Intent(
                    "android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ).apply {
                    setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                }.let {
                    startActivityForResult(it, REQUEST_SELECT_CODE)
                }
            }
        }
    }

    /**
     * Called after the offline-delivery request succeeds. It reports RESULT_OK so the caller can
     * refresh.
     */
    @LiveDataMatch
    fun onUnderLineGainSuccess() {
        showToast("已经登记为线下已送达")
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onScanNetSuccess() {
        showToast("已经登记")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes, so this screen stays
        // open.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            REQUEST_EXPRESS_CODE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            REQUEST_SELECT_CODE -> {
                if (TextUtils.equals("1", expressData.offlineSendExpress)) {
                    showToast("该货主回单仅支持线下送达模式")
                    return
                }
                try {
                    // getBitmap's IOException is caught below and only logged, so the user sees no
                    // message for it.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data!!.data)
                    val hmsScans = ScanUtil.decodeWithBitmap(
                        this,
                        bitmap,
                        HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    )
                    // This is true when the decoder returns null or an empty array. For example,
                    // null gives null != false, which is true, and two results give false !=
                    // false, which is false.
                    if (hmsScans?.isEmpty() != false) {
                        Toast.makeText(this, "图中未发现码", Toast.LENGTH_SHORT).show()
                    } else {
                        if (hmsScans.size > 1) {
                            // With several codes in one image, the user picks one from a menu.
                            // Each entry shows its originalValue, with an empty label when that is
                            // null.
                            MenuDialogV1.instance(hmsScans.toList())
                                .setFlatMap {
                                    (it as HmsScan).originalValue ?: ""
                                }
                                .setTitle("请选择二维码")
                                .setClick { hmsScan, _ ->
                                    OrderExpressEntryCodeActivity.start(
                                        this,
                                        hmsScan.originalValue,
                                        expressData,
                                        REQUEST_EXPRESS_CODE
                                    )
                                }.show(this)
                        } else {
                            // Exactly one code is passed straight to the entry screen, and a null
                            // element is skipped.
                            hmsScans[0]?.let {
                                OrderExpressEntryCodeActivity.start(this, it.originalValue, expressData, REQUEST_EXPRESS_CODE)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_EXPRESS_DATA = "EXTRA_EXPRESS_DATA"
        /**
         * These two codes only need to differ so onActivityResult can tell the entry-screen result
         * from the image-pick result.
         */
        private const val REQUEST_EXPRESS_CODE = 49
        private const val REQUEST_SELECT_CODE = 50

        @JvmStatic
        fun start(fragment: Fragment, data: RspCarrierExpressData, requestCode: Int) {
            val intent = Intent(fragment.context, OrderExpressEntryActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startV1(activity: Activity, data: RspCarrierExpressData, requestCode: Int) {
            val intent = Intent(activity, OrderExpressEntryActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): RspCarrierExpressData {
            return intent?.getStringExtra(EXTRA_EXPRESS_DATA)
                ?.let { JsonUtil.toJsonObject(it, RspCarrierExpressData::class.java) }
                ?: RspCarrierExpressData()
        }
    }
}
