package com.zalravo.home.penging.model.req

/**
 * memberPendingNum   个人资料  0:否  1:是
certificatePendingNum  资质证件  0:否  1:是
vehiclePendingNum  车辆信息  0:否  1:是
bankNum 银行账号  0:否  1:是
picNum 图片信息  0:否  1:是
contactNum 联系人  0:否  1:是
 */

data class RspQueryUserPendingMatters(
   // 个人资料  0:否  1:是
   var memberPendingNum: Int = 0,
   // 是否有待办项 (个体驾驶员和小微车队)  0:否  1:是
   var certificatePendingNum: Int = 0,
   // 是否有待办项 (货主和货代)  0:否  1:是
   var certificatePendingNum2: Int = 0,
   // 车辆信息  0:否  1:是
   var vehiclePendingNum: Int = 0,
   // 银行账号  0:否  1:是
   var bankNum: Int = 0,
   // 待上传备案图片  0:否  1:是
   var picNum: Int = 0,
   // 联系人  0:否  1:是
   var contactNum: Int = 0
) {

   /**
    * Each field is 0 or 1, so this counts pending categories; for example memberPendingNum 1,
    * bankNum 1 and picNum 1 with the rest 0 gives 3, and 0 means nothing is pending.
    */
   fun allSize(): Int =
      memberPendingNum + certificatePendingNum + certificatePendingNum2 + vehiclePendingNum + bankNum + picNum + contactNum

}
