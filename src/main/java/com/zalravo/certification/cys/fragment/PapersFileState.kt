/*
 * Holds mutable display and edit settings for one papers entry: its PapersEnum type, NULL by
 * default, and two file URLs, each with its own edit flag beside the overall edit flag.
 */
package com.zalravo.certification.cys.fragment

import android.view.View
import com.zalravo.certification.PapersEnum

/**
 * All fields have defaults; equals, hashCode and copy cover every field, the click listener
 * included.
 */
data class PapersFileState(
    var type: PapersEnum = PapersEnum.NULL,
    var isTakePhote: Boolean = false,
    /**
    必须通过
     */
    var mustPass: Boolean = true,
    /**
     * 显示红色星号
     */
    var redAsterisk: Boolean = true,
    var fileUrl: String = "",
    var fileUrl2: String = "",

    var edit: Boolean = true,
    var editFile: Boolean = true,
    var editFile2: Boolean = true,

    /**
     * 有颜色
     */
    var signColor: Boolean = false,
    /**
     * toast
     */
    var toast: String = "",
    /**
     * 模板
     */
    var showTemplte: Boolean = false,
    /**
     * 点击模板
     */
    var onCliclTemplte: View.OnClickListener? = null,
    /**
     * 风险重审时查询字段；强制隐藏证件描述
     */
    var queryField: Boolean = false,
    var forceHidePapersDescribeText: Boolean = false,
    /**
     * 可查看；详情（审核驳回）页
     */
    var enabledSee: Boolean = false,
    var isDetail: Boolean = false
)
