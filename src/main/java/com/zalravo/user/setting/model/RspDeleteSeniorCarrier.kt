/*
 * Parcelable reply model for deleting a senior carrier, holding an optional list of integers.
 */
package com.zalravo.user.setting.model

import android.os.Parcelable
import com.zalravo.comm.http.entity.ResultData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RspDeleteSeniorCarrier(
        var data: List<Int>? = null
) : ResultData(), Parcelable
