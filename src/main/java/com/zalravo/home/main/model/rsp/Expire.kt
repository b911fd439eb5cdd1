/*
 * Plain model with a type string and a vehicle id, both defaulting to empty.
 */
package com.zalravo.home.main.model.rsp

class Expire {

    var type = ""
    var vehicleId = ""
}
