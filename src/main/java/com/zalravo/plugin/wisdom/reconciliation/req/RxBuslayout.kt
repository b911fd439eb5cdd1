/*
 * Holds one mutable Int layout value, which is zero unless given at construction.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

class RxBuslayout(var layout: Int = 0)
