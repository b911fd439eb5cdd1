// Stand-in for the Kotlin Android Extensions synthetic view properties of layout empty_truck_publish_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.empty_truck_publish_activity.*
package kotlinx.android.synthetic.main.empty_truck_publish_activity

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Throws NullPointerException for an absent view, where the plugin's property yielded null.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.et_phone: EditText get() = find("et_phone")
val Activity.et_purpose_goods: EditText get() = find("et_purpose_goods")
val Activity.et_purpose_price: EditText get() = find("et_purpose_price")
val Activity.ll_end_shipment: LinearLayout get() = find("ll_end_shipment")
val Activity.ll_start_shipment: LinearLayout get() = find("ll_start_shipment")
val Activity.tv_cancle: TextView get() = find("tv_cancle")
val Activity.tv_choose_end_time: TextView get() = find("tv_choose_end_time")
val Activity.tv_choose_start_time: TextView get() = find("tv_choose_start_time")
val Activity.tv_choose_truck_num: TextView get() = find("tv_choose_truck_num")
val Activity.tv_ensure: TextView get() = find("tv_ensure")
