// Stand-in for the Kotlin Android Extensions synthetic view properties of layout carrier_vehicle_group_photo_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.carrier_vehicle_group_photo_activity.*
package kotlinx.android.synthetic.main.carrier_vehicle_group_photo_activity

import android.app.Activity
import android.widget.TextView
import com.zalravo.certification.widget.ComCertificationUploadImgView

/**
 * Finds the view anew on every read, where the plugin cached found views.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.comCertificationUploadImgViewGroupPhoto1: ComCertificationUploadImgView get() = find("comCertificationUploadImgViewGroupPhoto1")
val Activity.comCertificationUploadImgViewGroupPhoto2: ComCertificationUploadImgView get() = find("comCertificationUploadImgViewGroupPhoto2")
val Activity.tvSave: TextView get() = find("tvSave")
