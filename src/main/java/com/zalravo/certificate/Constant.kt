/*
 * Gathers string keys, proof and relationship labels, and integer codes for picture kinds, plus
 * two checks that read cached switches to decide whether photos may be taken or uploaded; callers
 * compare against these values, so renumbering a code changes every match.
 */
package com.zalravo.certificate

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager

object Constant {
    const val HOME_SHOW_NAVIGATE = "HOME_SHOW_NAVIGATE"

    const val PRISE_ADD_DRIVER = "PRISE_ADD_DRIVER"
    const val PRISE_ADD_VEHICLE = "PRISE_ADD_VEHICLE"
    const val BOSS_ADD_DRIVER = "BOSS_ADD_DRIVER"
    const val BOSS_ADD_VEHICLE = "BOSS_ADD_VEHICLE"

    const val GOU_CHE_ZHENG_MING = "购车证明"
    const val GUA_KAO_ZHENG_MING = "挂靠证明"
    const val ZU_LIN_ZHENG_MING = "租赁证明"
    const val ZHI_FU_ZHENG_MING = "支付证明"

    const val GOU_MAI_GUAN_XI = "购买关系"
    const val ZU_LIN_GUAN_XI = "租赁关系"
    const val GUA_KAO_GUAN_XI = "挂靠关系"


    const val CAR_SELF = "1"//自有
    const val CAR_UN_SELF = "0"//非自有
    /**
     * Only a cached value of exactly "1" gives true; a missing entry falls back to "" and so
     * returns false.
     */
    fun isTakePhote(): Boolean{
       return TextUtils.equals("1", AppCacheManager.getCache("LICENSE_LOCAL_UPLOAD_SWITCH", String::class.java, ""))
    }
    /**
     * Same rule as isTakePhote but reads the ID-card switch key, so the two switches are set
     * independently.
     */
    fun isIDCardTakePhote(): Boolean{
        return TextUtils.equals("1", AppCacheManager.getCache("AUTH_IDCARD_UPLOAD_SWITCH", String::class.java, ""))
    }
    //0:运输证 1:行驶证 2:车头照片 3:车头行驶证 4:车身行驶证 5:凭证一 6:凭证二
    // 9身份证背面 8身份证正面 10驾驶证 11营业执照 12:道路运输经营许可证 14:授权委托书 15:经办人身份证 16:法人身份证
    const val TRANSPORT_CERTIFICATE_PIC = 0
    const val DRIVERING_LICENSE_PIC = 1
    const val CARHEAD_PIC = 2
    const val CARHEAD_DRIVER_LICENSE_PIC = 3
    const val CARBODY_DRIVER_LICENSE_PIC = 4
    const val CAR_PROOF_ONE = 5
    const val CAR_PROOF_TWO = 6
    const val PERSON_CAR = 7

    /**
     * The front is 8 and the reverse is 9, as in the code list above, even though the reverse is
     * declared first.
     */
    const val ID_CARD_REVERSE = 9
    const val ID_CARD_FRONT = 8
    const val DRIVERS_LICENCE_PIC = 10
    const val BUSINESS_LICENSE_PIC = 11
    const val ROAD_OPERATION_PERMIT = 12
    const val LETTER_ATTORNEY_PIC = 14
    const val REGISTRANT_IDCARD_PIC = 15
    const val LEGAL_PERSON_IDCARD = 16
    const val EMPLOY_IMAGE = 17

    const val REGISTRANT_IDCARD_BACK_PIC = 18//经办人身份证背页
    const val LEGAL_PERSON_IDCARD_BACK = 19//法人身份证背页
    /**
     * 13 fills the gap between 12 and 14 in the list above.
     */
    const val CAR_PROOF_THREE = 13

    //超重证明
    const val overloadPlateFront = 25//超重车牌正面照(车头照)
    const val overloadPlateBack = 24//超重车牌反页(挂车照)

    const val XSZNJY = 26
    const val QYCXSZNJY = 27
    const val GCCXSZNJY = 28


    /**
     * Codes 97 to 99 mark picture actions rather than picture kinds, and stay apart from the kind
     * codes, which run up to 28.
     */
    const val selectPic = 97//选择照片
    const val deletePic = 98//删除图片
    const val editPic = 99//编辑图片

    const val OPENAPIAPPVERSION = "1.0.0"//openApi版本号
}
