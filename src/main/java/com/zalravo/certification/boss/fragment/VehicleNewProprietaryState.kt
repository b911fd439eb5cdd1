/*
 * Groups one ProprietaryState with five VehicleFileState entries, each built with its own
 * ProveEnum value to tell the proof kinds apart.
 */
package com.zalravo.certification.boss.fragment

import com.zalravo.certification.ProveEnum

/**
 * Default expressions run for each new instance, so separate states never share the same file
 * entry objects.
 */
data class VehicleNewProprietaryState(
    var proprietary: ProprietaryState = ProprietaryState(),//本人车辆
    var proof: VehicleFileState = VehicleFileState(ProveEnum.BOSS_PROOF),//道路运输证
    var leaseProof: VehicleFileState = VehicleFileState(ProveEnum.BOSS_LEASEPROOF), //租赁合同
    var carPurchaseProof: VehicleFileState = VehicleFileState(ProveEnum.BOSS_CARPURCHASEPROO), //购车合同
    var paymentProof: VehicleFileState = VehicleFileState(ProveEnum.BOSS_PAYMENTPROOF),//付款记录
    var selfrealtionProof: VehicleFileState = VehicleFileState(ProveEnum.BOSS_SELFREALTION), //关联身份证
)
