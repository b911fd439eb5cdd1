/*
 * Builds fixed lists of fuel options, each entry pairing a display name (oilName) with a code
 * string (oilType), plus a helper that joins strings with commas. Each builder makes a new list on
 * every call, so there is no shared state and no call order. Codes repeat across groups: diesel
 * uses "0" to "6", gas "0" and "1", electricity "3", methanol "4", hydrogen "5" and the last group
 * "6". A code is therefore only meaningful together with the list it came from.
 */
package com.zalravo.plugin.driver

import com.zalravo.plugin.driver.oil.entity.RspOilType

object OilTypeUtils {
    /**
     * 柴油类型
     */
    fun creatDielesData(): List<RspOilType> {
        // A fresh list is built per call, so a caller that casts the result back to a mutable list
        // and changes it does not affect later calls.
        val lstOilType = mutableListOf<RspOilType>()
        lstOilType.add(RspOilType().apply {
            oilName = "0#"
            oilType = "0"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "-10#"
            oilType = "1"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "-20#"
            oilType = "2"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "-30#"
            oilType = "3"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "-35#"
            oilType = "4"
        })

        lstOilType.add(RspOilType().apply {
            oilName = "-50#"
            oilType = "5"
        })

        lstOilType.add(RspOilType().apply {
            oilName = "普通"
            oilType = "6"
        })
        return lstOilType
    }

    /**
     * 气体类型
     */
    fun creatGasTaxData(): List<RspOilType> {
        val lstOilType = mutableListOf<RspOilType>()
        lstOilType.add(RspOilType().apply {
            oilName = "LNG"
            oilType = "0"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "CNG"
            oilType = "1"
        })
        return lstOilType
    }

    /**
     * 电类型
     */
    fun creatDData(): List<RspOilType> {
        val lstOilType = mutableListOf<RspOilType>()
        lstOilType.add(RspOilType().apply {
            oilName = "电力"
            oilType = "3"
        })
        return lstOilType
    }

    /**
     * 甲醇类型
     */
    fun creatJCData(): List<RspOilType> {
        val lstOilType = mutableListOf<RspOilType>()
        // All three methanol entries share code "4", so only oilName tells them apart.
        lstOilType.add(RspOilType().apply {
            oilName = "M100"
            oilType = "4"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "M15"
            oilType = "4"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "M30"
            oilType = "4"
        })

        return lstOilType
    }

    /**
     * 氢能源类型
     */
    fun creatQNCData(): List<RspOilType> {
        val lstOilType = mutableListOf<RspOilType>()
        // Both hydrogen entries share code "5"; the pressure is carried only in oilName.
        lstOilType.add(RspOilType().apply {
            oilName = "35mpa"
            oilType = "5"
        })
        lstOilType.add(RspOilType().apply {
            oilName = "70mpa"
            oilType = "5"
        })
        return lstOilType
    }

    /**
     * Single-entry list whose code "6" is also the code of the last diesel entry.
     */
    fun creat2JQData(): List<RspOilType> {
        val lstOilType = mutableListOf<RspOilType>()
        lstOilType.add(RspOilType().apply {
            oilName = "GB/T25035-2010"
            oilType = "6"
        })
        return lstOilType
    }

    /**
     * Joins with a comma and no space, e.g. ["0#", "-10#"] becomes "0#,-10#".
     */
    fun joinToString(list:List<String>):String{
        return list.joinToString(",")
    }
}
