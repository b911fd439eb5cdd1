/*
 * Holds one nullable URL string, carried as the replenish part of ReqUserUpgradeSaveLicense.
 */
package com.zalravo.certification.carrier.req

class ReqReplenish(
    var personCarUrl: String? = null
)
