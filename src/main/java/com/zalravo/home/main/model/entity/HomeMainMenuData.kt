/*
 * Holds one menu entry's resource IDs, counts, texts and flags, all defaulted so it can be built
 * without arguments.
 */
package com.zalravo.home.main.model.entity

data class HomeMainMenuData(
    var nameResId: Int = 0,
    var iconResId: Int = 0,
    var count: Int = 0,
    var showRedTitle:Boolean= false,
    var name: String = "",
    var url: String = "",
    var isGif: String = "",
    var countTwo: Double = (0).toDouble()
)
