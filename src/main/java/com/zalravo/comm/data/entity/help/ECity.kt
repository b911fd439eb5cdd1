package com.zalravo.comm.data.entity.help

import com.zalravo.comm.data.entity.ECity

/**
 * The same area without its child areas.
 */
fun ECity.copyNoChild(): ECity = ECity().also {
    // childList is left null, so the copy has no children, whatever the source holds.
    it.areaCode = areaCode
    it.areaName = areaName
    it.areaType = areaType
    it.displayType = displayType
}
