// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_prefecture_more_list (the compiler
// plugin that made them is gone from Kotlin 2): each property looks its view up by id name in the activity.
// Compile this file together with the activity that imports kotlinx.android.synthetic.main.activity_prefecture_more_list.*
package kotlinx.android.synthetic.main.activity_prefecture_more_list

import android.app.Activity
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * Throws on a missing view, where the plugin's property gave null.
 */
private fun <T : android.view.View> Activity.find(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.srml_marked_list: SwipeRefreshMoreLayout get() = find("srml_marked_list")
