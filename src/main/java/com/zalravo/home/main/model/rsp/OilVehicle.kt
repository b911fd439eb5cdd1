/*
 * Plain holder for a fuel type, not a ResultData; the fuel type defaults to empty.
 */
package com.zalravo.home.main.model.rsp

class OilVehicle(
        var fuelType: String = "")
