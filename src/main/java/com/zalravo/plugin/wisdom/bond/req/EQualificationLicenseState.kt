/*
 * Holds the qualification license state reply and sorts its state code into three groups through
 * boolean checks.
 */
package com.zalravo.plugin.wisdom.bond.req

import android.text.TextUtils
import com.zalravo.comm.http.entity.ResultData

class EQualificationLicenseState : ResultData() {
    /***
     * 资质证照状态  {"licenseState":"1"}
     * "": 默认是无营业执照状态
     0: 再审核中
     1:待完善
     2:将到期未续期
     3:审核未通过 (重新提交营业执照)
     4:营业执照过期(申请续期)
     */
    var licenseState: String? = null


    //资质到期列表数
    var expireLicenseCount: String? = null
    //资质到期文案
    var expireLicenseText: String? = null

    var msg: String? = null
    /**
     * True for a null or empty state or for 1; for example, both "" and "1" count as normal.
     */
    fun normal(): Boolean {
        return TextUtils.isEmpty(licenseState) || TextUtils.equals("1", licenseState)
    }

    /**
     * True for codes 2 and 4. The three checks never overlap, and an unlisted code such as 5 makes
     * all three false.
     */
    fun update(): Boolean {
        return TextUtils.equals("2", licenseState) || TextUtils.equals("4", licenseState)
    }

    fun examine(): Boolean {
        return TextUtils.equals("0", licenseState) || TextUtils.equals("3", licenseState)
    }

}
