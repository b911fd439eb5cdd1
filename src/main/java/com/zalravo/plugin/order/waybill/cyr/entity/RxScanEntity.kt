/*
 * Declares a class with no properties or methods; its instances carry only their type.
 */
package com.zalravo.plugin.order.waybill.cyr.entity

class RxScanEntity
