/*
 * Holds a single nullable flag for whether a qualification is electronic.
 */
package com.zalravo.certification.carrier.req

class RspQualification(
    var isElectronicQualification: String? = null
)
