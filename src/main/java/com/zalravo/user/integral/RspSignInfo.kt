/*
 * List item keyed by dayTime. The value "7" gives UserSignInAdapter.TYPE_END, and any other value,
 * including the empty default, gives TYPE_COMM.
 */
package com.zalravo.user.integral

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

 data class RspSignInfo(var dayTime: String = "") : MultiItemEntity {
    override fun getItemType(): Int {
        return if (TextUtils.equals(dayTime,"7")) UserSignInAdapter.TYPE_END else UserSignInAdapter.TYPE_COMM
    }
}
