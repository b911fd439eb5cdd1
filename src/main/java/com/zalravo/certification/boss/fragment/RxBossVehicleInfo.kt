/*
 * Wraps one mutable overLoad flag, false by default; as a plain class, equality is by identity.
 */
package com.zalravo.certification.boss.fragment

class RxBossVehicleInfo(

    var overLoad: Boolean = false

)
