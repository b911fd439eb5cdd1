/*
 * Plain holder of reasonCode and reasonName, listed inside BaseRspBindList.
 */
package com.zalravo.plugin.wisdom.bank.req

class RspQueryBindCase( var reasonCode: String = "", var reasonName: String = "")
