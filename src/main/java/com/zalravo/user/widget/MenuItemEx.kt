/*
 * Builds short Chinese label strings by putting a passed-in value between fixed prefix and suffix
 * text, with no styling spans added.
 */
package com.zalravo.user.widget

import android.text.SpannableString

fun formatList3Des (des: String) : CharSequence {
    return "$des"  + "分"
}



fun formatCustomerSatisfactionDes(des: String = ""): SpannableString {
    val string = "评价客服" + des + "条"
    return SpannableString(string)
}

fun formatOverdueDes(des: String) : SpannableString {
    val string = "证件过期上传" + des + "条"
    return SpannableString(string)
}
