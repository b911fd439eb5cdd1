/*
 * Forwards a selected index to OilInputActivity.onBookSelected, ignoring reselection of the index
 * given at construction.
 */
package com.zalravo.plugin.driver.oil

internal class PaymentBookSelectListener (private val currentIndex: Int,private val activity: OilInputActivity): Function2<Int, PaymentSelectItem, Unit> {
    override operator fun invoke(i: Int, date: PaymentSelectItem) {
        if (i != currentIndex) {
            activity.onBookSelected(i)
        }
    }
}
