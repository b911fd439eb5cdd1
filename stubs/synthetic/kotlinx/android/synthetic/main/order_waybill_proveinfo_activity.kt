// Stand-in for the Kotlin Android Extensions synthetic view properties of layout order_waybill_proveinfo_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.order_waybill_proveinfo_activity.*
package kotlinx.android.synthetic.main.order_waybill_proveinfo_activity

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Each read searches anew and throws if the view is absent, where the plugin cached views and gave
 * null.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.image_select_view: ImageSelectProgressView get() = find("image_select_view")
val Activity.ll_address_container: LinearLayout get() = find("ll_address_container")
val Activity.noteTv: EditText get() = find("noteTv")
val Activity.sizeTv: TextView get() = find("sizeTv")
val Activity.tvVideo: TextView get() = find("tvVideo")
val Activity.tv_consignor: InputViewClick get() = find("tv_consignor")
val Activity.tv_end_address: InputViewClick get() = find("tv_end_address")
val Activity.tv_exception_type: InputViewClick get() = find("tv_exception_type")
val Activity.inputHandleType: InputViewClick get() = find("inputHandleType")
val Activity.tv_feedback_type: InputViewClick get() = find("tv_feedback_type")
val Activity.tv_goods_number: InputViewClick get() = find("tv_goods_number")
val Activity.tv_handling_opinions: TextView get() = find("tv_handling_opinions")
val Activity.tv_phone_number: InputViewClick get() = find("tv_phone_number")
val Activity.tv_shipper_name: InputViewClick get() = find("tv_shipper_name")
val Activity.tv_start_address: InputViewClick get() = find("tv_start_address")
val Activity.tv_submit: TextView get() = find("tv_submit")
