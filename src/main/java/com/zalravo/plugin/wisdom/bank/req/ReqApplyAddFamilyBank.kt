/*
 * Request for the bankRelative applyRelativeUser path, typed to reply with BaseRsp<ResultData>; it
 * carries the chosen relation, the bound driver's name, ID card and bank card, a reason code and
 * name, and the image paths for the ID card and bank card.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqApplyAddFamilyBank : BaseNewRequest<BaseRsp<ResultData>>("pps-app/account/bankRelative/applyRelativeUser") {

    /**
     * relativeTwo to relativeFour default to null and are nullable, while relativeOne defaults to
     * an empty string.
     */
    var relativeFour: String? = null
    var relativeTree: String? = null
    var relativeTwo: String? = null
    var relative: String = ""                // 选择的关系
    var bindName: String = ""                 //被绑定的司机姓名
    var bindCard: String = ""                   //绑定司机身份证号
    var bindBankNo: String = ""               //被绑定的司机银行卡号
    var bindBankName: String = ""             //银行信息
    var cause: String = ""
    var reasonCode: String = ""                  //原因编码
    var reasonName: String = ""                 //原因描述
    var idcardImg: String = ""                                // 身份证正面url
    var idcardImg2: String = ""                               // 身份证反面
    var relativeCardImg: String = ""   // 本人持身份证照片路径
    var relativeCardImg2: String = ""                 // 身份证反面
    var bankCardImg: String = ""                              // 银行卡照片路径
    var relativeOne: String = ""
    var pictureType: String = "" /*1 原因证明视频 2 原因证明图片*/


}
