// Stand-in for the Kotlin Android Extensions synthetic view properties of layout driver_certification_addtional_activity (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.driver_certification_addtional_activity.*
package kotlinx.android.synthetic.main.driver_certification_addtional_activity

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.widget.AppToolber

/**
 * There is no per-activity view cache, unlike the plugin, so each read calls findViewById again.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.appToolbar: AppToolber get() = find("appToolbar")
val Activity.comCertificationUploadImgView1: ComCertificationUploadImgView get() = find("comCertificationUploadImgView1")
val Activity.comCertificationUploadImgView2: ComCertificationUploadImgView get() = find("comCertificationUploadImgView2")
val Activity.ll_content: TextView get() = find("ll_content")
val Activity.rl_reason: RelativeLayout get() = find("rl_reason")
val Activity.tv_next: TextView get() = find("tv_next")
val Activity.tv_view_reasons: TextView get() = find("tv_view_reasons")
