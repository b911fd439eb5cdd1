package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.ResultData

class UserCenterPartyMemberStateResp : ResultData() {
    //老党员标志[ 0: 是 1: 否]
    var veteranFlag = 0

    //工会会员标志[ 0: 是 1: 否]
    var unionFlag = 0

    //解放先锋标志[ 0: 是 1: 否]
    var pioneersFlag = 0

    //公示标志[ 0: 公示 1: 不公示]
    var resultData = false
}
