package com.zalravo.home.main.req

//组件管理
data class AppMenuItem(
    var compName: String? = null,  //组件名称
    var compOrder: String? = null, //组件排序
)
