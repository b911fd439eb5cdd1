package com.zalravo.comm.data.entity

import android.text.TextUtils
import com.zalravo.comm.data.entity.help.copyNoChild
import java.io.Serializable

/**
 * A picked place: province, city and county, the lower ones absent for a wider pick.
 */
class ECityAddress @JvmOverloads constructor(
    var pro: ECity? = null,
    var city: ECity? = null,
    var area: ECity? = null
) : Serializable

/** The narrowest area of the address. */
fun ECityAddress?.getLastECity(): ECity? = this?.let { area ?: city ?: pro }

/**
 * The narrowest area's name, cut to [maxLength] characters with "..." when longer.
 */
@JvmOverloads
fun ECityAddress?.getLastECityAreaName(maxLength: Int = Int.MAX_VALUE): String {
    // A null address or area gives an empty name, so the cut always has a string.
    val name = getLastECity().getECityAreaName()
    // Example: "abcdef" with maxLength 3 gives "abc..."; the dots come on top of the limit.
    return if (name.length > maxLength) name.substring(0, maxLength) + "..." else name
}

/**
 * Empty when the area or its name is null.
 */
fun ECity?.getECityAreaName(): String = this?.areaName ?: ""

/**
 * False when the address is null or all three levels are null.
 */
fun ECityAddress?.isNotEmpty(): Boolean = getLastECity() != null

@JvmName("isNotEmptyAddress")
fun isNotEmpty(address: ECityAddress?): Boolean = address.isNotEmpty()

/** Same place: the narrowest areas have the same code at the same level. */
fun ECityAddress?.isEquals(other: ECityAddress?): Boolean = isEquals(other.getLastECity())

fun ECityAddress?.isEquals(eCity: ECity?): Boolean {
    val last = getLastECity() ?: return false
    // A null areaType counts as empty, so null and "" match at the same level.
    return eCity != null && TextUtils.equals(last.areaCode, eCity.areaCode)
            && TextUtils.equals(last.areaType ?: "", eCity.areaType ?: "")
}

/** This address is a whole province or city that [child] lies in. */
fun ECityAddress?.isFather(child: ECityAddress?): Boolean {
    // A county pick is never a father, and neither side may be null.
    if (this == null || child == null || area != null) {
        return false
    }
    val city = city
    return if (city != null) {
        // A city holds only county picks under the same city code, not the city itself.
        child.area != null && TextUtils.equals(city.areaCode, child.city?.areaCode)
    } else {
        // A province holds city or county picks whose province code matches.
        child.city != null && TextUtils.equals(pro?.areaCode, child.pro?.areaCode)
    }
}

/**
 * Each level is copied without its child list, so the copy does not carry the tree below.
 */
fun ECityAddress.copyNoChild(): ECityAddress = ECityAddress(pro?.copyNoChild(), city?.copyNoChild(), area?.copyNoChild())

/** Province, city and county names one after the other. */
fun ECityAddress?.formatString(): String =
    if (this == null) "" else listOfNotNull(pro?.areaName, city?.areaName, area?.areaName).joinToString("")
