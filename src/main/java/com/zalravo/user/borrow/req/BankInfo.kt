/*
 * Holds two non-null strings, a bank name and a bank number, compared by value.
 */
package com.zalravo.user.borrow.req

data class BankInfo (val  regBankName: String,val  regBankCno: String)
