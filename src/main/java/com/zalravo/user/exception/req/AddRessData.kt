/*
 * One address entry, with every field nullable and null by default.
 */
package com.zalravo.user.exception.req

class AddRessData {
    //下标
    var addrSort: Int? = null

    var addrPro: String? = null

    var addrCity: String? = null

    var addrDis: String? = null

}
