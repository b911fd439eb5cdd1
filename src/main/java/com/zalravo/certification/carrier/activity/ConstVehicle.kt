/*
 * Holds integer request codes as compile-time constants: one face recognition code, a V series and
 * a DELETE_V series. Every value is distinct from every other here.
 */
package com.zalravo.certification.carrier.activity

class ConstVehicle {

    companion object{
        const val FACE_RECOGNITION_REQUEST_CODE = 0x0066
        const val REQUEST_CODE_V1 = 0x0091
        /**
         * Each _1 variant inserts a 1 after the hex digits of its base, e.g. V1 0x0091 becomes
         * V1_1 0x0911, so it cannot clash with the plain series.
         */
        const val REQUEST_CODE_V1_1 = 0x0911
        const val REQUEST_CODE_V2 = 0x0092
        const val REQUEST_CODE_V3 = 0x0093
        const val REQUEST_CODE_V3_1 = 0x0931
        const val REQUEST_CODE_V4 = 0x0094
        const val REQUEST_CODE_V4_1 = 0x0941
        const val REQUEST_CODE_V5 = 0x0095
        const val REQUEST_CODE_V6 = 0x0096
        const val REQUEST_CODE_V7 = 0x0097
        const val REQUEST_CODE_V8 = 0x0098
        const val REQUEST_CODE_V9 = 0x0099
        /**
         * The numbering continues in hex after 0x0099, so V10 is 0x0101 and the codes are not a
         * contiguous run.
         */
        const val REQUEST_CODE_V10 = 0x0101
        const val REQUEST_CODE_V11 = 0x0102
        const val REQUEST_CODE_V12 = 0x0103
        const val REQUEST_CODE_V13 = 0x0104
        const val REQUEST_CODE_V14 = 0x0105
        const val REQUEST_CODE_V15 = 0x0106
        const val REQUEST_CODE_V16 = 0x0107

        /**
         * The delete series mirrors the V series in the 0x008x range; DELETE_V10 is 0x0100, one
         * below V10.
         */
        const val REQUEST_CODE_DELETE_V1 = 0x0081
        const val REQUEST_CODE_DELETE_V1_1 = 0x0811
        const val REQUEST_CODE_DELETE_V2 = 0x0082
        const val REQUEST_CODE_DELETE_V3 = 0x0083
        const val REQUEST_CODE_DELETE_V3_1 = 0x0831
        const val REQUEST_CODE_DELETE_V4 = 0x0084
        const val REQUEST_CODE_DELETE_V4_1 = 0x0841
        const val REQUEST_CODE_DELETE_V5 = 0x0085
        const val REQUEST_CODE_DELETE_V6 = 0x0086
        const val REQUEST_CODE_DELETE_V7 = 0x0087
        const val REQUEST_CODE_DELETE_V8 = 0x0088
        const val REQUEST_CODE_DELETE_V9 = 0x0089
        const val REQUEST_CODE_DELETE_V10 = 0x0100
    }
   
}
