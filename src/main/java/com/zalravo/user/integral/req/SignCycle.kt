/*
 * Models one day of a sign-in cycle as a list item of one of two types, with every field a
 * nullable string.
 */
package com.zalravo.user.integral.req

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignCycle(
    var navText: String? = "",

    var integral: String? = "",

    var index: String? = "",

    var surprise: String? = "",

    var isToday: String? = "",

    var luckyDrawTimes: String? = "",

    var activityId: String? = "",

    var actualSignDay: String? = "",

    var cycleDays: String? = "",

    var isSigned: String? = ""
) : MultiItemEntity {
    override fun getItemType(): Int {
        // Only index "6" gives type 1; any other value, null included, gives 0.
        return if (TextUtils.equals(index, "6")) 1 else 0
    }
}
