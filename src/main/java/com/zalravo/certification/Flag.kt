package com.zalravo.certification

/**
 * Each constant's name is used as a string key, for example ProveEnum.flag takes Flag.x.name, so
 * renaming a constant changes that key.
 */
enum class Flag {
    papers_triverpermit, //三证合一
    papers_triverpermit1, //三证合一 证件一
    papers_triverpermit2, //三证合一 证件二
    papers_roadtransportpermit, //道路运输许可证
    papers_trailer, //挂车1
    papers_trailer1, //挂车2
    papers_temporary, //临时道路运输证
    papers_roadtransportpermitlicense,//个人道路运输经营许可证
    prove_carpurchaseproof,//证明材料-购车证明
    prove_paymentproof,  //证明材料-支付证明
    prove_proof,  //挂靠证明
    prove_leaseproof,  //租赁证明
    prove_prove,  //证明材料
    prove_selfrealtion,  //亲属关系证明
    papers_roadtransportpermit2, //道路运输许可证扫拍
    papers_chill, // 托盘共用系统证件
    papers_chill2, // 托盘共用系统证件 查看
    FLAG_ELECTRON,
    CYR_JOB_CARD, //从业资格证
    PERSON_CAR_1,
    PERSON_CAR_2 // 个人车身照片
}
