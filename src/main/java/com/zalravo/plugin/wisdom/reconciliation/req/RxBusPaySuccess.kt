/*
 * Holds one mutable Boolean success flag, false unless set at construction or later.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

class RxBusPaySuccess(var success: Boolean = false)
