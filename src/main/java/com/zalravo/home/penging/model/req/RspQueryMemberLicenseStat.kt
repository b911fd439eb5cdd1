package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * userRisk                   人员风险 0:正常、1:风险
 * qualificateState         资格证运营状态 0:正常、1:临时解冻、2:冻结
 * examineNewType          资格证审核类型 1:首次认证、2:复审、3:体积参数、4:增加能源类型、5:变更实名认证
 * driverLicenseState       驾驶证状态 0:正常、1:临时解冻、2:冻结
 * vehicleRisk                车辆风险 0:正常、1:风险
 * vehicleExamineNewType   换车认证类型 1:首次认证 ， 2:续期 ， 3:体积参数 , 4:增加能源类型 ,5:变更实名认证, 6:变更车辆 ， 7:变更车牌 ，8:变更车船比
 * vehiclePerfect                   完善新车主体信息  0:否 1:是
 * perfectNum                       完善信息条数
 * personCar                         0:否  1:是
 * relationProof                     关联自有证明文件  0:否  1:是
 */
data class RspQueryMemberLicenseStat(
   val userRisk: String? = "",
   val qualificateState: String? = "",
   val examineNewType: String? = "",
   val driverLicenseState: String? = "",
   val vehicleRisk: String? = "",
   val vehicleExamineNewType: String? = "",
   val vehiclePerfect: String? = "",
   val perfectNum: String? = "",
   val personCar: String? = "",
   val relationProof: String? = ""
) : ResultData()
