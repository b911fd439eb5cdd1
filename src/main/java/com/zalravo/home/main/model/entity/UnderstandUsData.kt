/*
 * Holds weight and cost values and their units as text, all defaulting empty.
 */
package com.zalravo.home.main.model.entity

data class UnderstandUsData(
        var weightValue: String = "",
        var weightUnit: String = "",
        var costValue: String = "",
        var costUnit: String = ""
)
