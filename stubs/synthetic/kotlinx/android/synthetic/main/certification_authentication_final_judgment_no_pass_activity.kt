// Stand-in for the Kotlin Android Extensions synthetic view properties of layout certification_authentication_final_judgment_no_pass_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.certification_authentication_final_judgment_no_pass_activity.*
package kotlinx.android.synthetic.main.certification_authentication_final_judgment_no_pass_activity

import android.app.Activity
import android.widget.TextView
import com.zalravo.certification.widget.ComCertificationUploadImgView

/**
 * A missing view throws here, where the plugin's property returned null instead.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.comCertificationUploadImgView1: ComCertificationUploadImgView get() = find("comCertificationUploadImgView1")
val Activity.comCertificationUploadImgView2: ComCertificationUploadImgView get() = find("comCertificationUploadImgView2")
val Activity.tvCommit: TextView get() = find("tvCommit")
val Activity.tv_phone: TextView get() = find("tv_phone")
val Activity.tv_wt: TextView get() = find("tv_wt")
