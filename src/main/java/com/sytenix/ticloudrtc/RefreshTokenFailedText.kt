/*
 * Formats a failed token refresh from the HTTP result wrapper, showing the response code and error
 * message.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.HttpBaseResultBean
import com.sytenix.ticloudrtc.bean.HttpGetTokenResult

/**
 * getTokenResult must not be null, but its error may be, and then the message prints as null.
 */
class RefreshTokenFailedText(
    private val getTokenResult: HttpBaseResultBean<HttpGetTokenResult>
) :
    () -> String {
    override fun invoke(): String {
        // Only code and error are read, never the token payload.
        return """
                                refresh rtc token failed!! http request error!!
                                http response code: ${getTokenResult.code}
                                http response message: ${getTokenResult.error?.message}
                            """.trimIndent()
    }
}
