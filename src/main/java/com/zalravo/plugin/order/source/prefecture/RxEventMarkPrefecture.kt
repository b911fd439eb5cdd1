package com.zalravo.plugin.order.source.prefecture

import android.widget.TextView

/**
 * 标注
 */
class RxEventMarkPrefecture(
    var prefectureName: String,
    var prefectureId: String,
    var followStatus: Int,
    var textView: TextView,
    var nowFollowStatus:Int
)
