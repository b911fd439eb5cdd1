/*
 * Data holder pairing a name and description with a metaInfo string.
 */
package com.zalravo

data class PushyVersionInfo(
        val metaInfo: String,
        val name: String,
        val description: String
)
