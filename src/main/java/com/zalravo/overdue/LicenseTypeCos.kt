/*
 * Certificate-type code strings kept as compile-time constants, so callers use names instead of
 * raw codes.
 */
package com.zalravo.overdue

/**
 * 证件类型
 */
class LicenseTypeCos {
    companion object {
        const val LicenseType_1= "100001"
        const val LicenseType_2 = "200009"
        const val LicenseType_3 = "100011"
        const val LicenseType_4 = "200001"
        const val LicenseType_5 = "400001"
    }
}
