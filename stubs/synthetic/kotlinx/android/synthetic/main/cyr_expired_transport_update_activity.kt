// Stand-in for the Kotlin Android Extensions synthetic view properties of layout cyr_expired_transport_update_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.cyr_expired_transport_update_activity.*
package kotlinx.android.synthetic.main.cyr_expired_transport_update_activity

import android.app.Activity
import android.widget.TextView
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.widget.AppToolber

/**
 * The id is resolved by name at run time, where the plugin used R.id.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.appToolbar: AppToolber get() = find("appToolbar")
val Activity.comCertificationUploadImgView1: ComCertificationUploadImgView get() = find("comCertificationUploadImgView1")
val Activity.tvSubmit: TextView get() = find("tvSubmit")
val Activity.tv_plate_number: TextView get() = find("tv_plate_number")
