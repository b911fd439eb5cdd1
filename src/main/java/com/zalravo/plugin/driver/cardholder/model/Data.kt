/*
 * Holds three nullable station lists, named speed, cost and distance.
 */
package com.zalravo.plugin.driver.cardholder.model

data class Data(
    var speedList: MutableList<ECarHolderItem>? = null,
    var costList: MutableList<ECarHolderItem>? = null,
    var distanceList: MutableList<ECarHolderItem>? = null)
