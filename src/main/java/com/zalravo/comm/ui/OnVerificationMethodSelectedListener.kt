/*
 * A single-method listener that receives a `VerificationMethod`, and it can be passed as a lambda.
 */
package com.zalravo.comm.ui

/**
 * 验证方式选择接口
 */
fun interface OnVerificationMethodSelectedListener {
    fun onMethodSelected(method: VerificationMethod)
}
