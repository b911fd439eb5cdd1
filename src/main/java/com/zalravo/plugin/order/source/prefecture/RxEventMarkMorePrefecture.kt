package com.zalravo.plugin.order.source.prefecture

import android.widget.TextView

/**
 * 更多专区标注
 */
class RxEventMarkMorePrefecture(
    var prefectureName: String,
    var prefectureId: String,
    var followStatus: Int,
    var textView: TextView
)
