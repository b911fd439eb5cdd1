/*
 * Enumerates three features, each carrying a fixed string value.
 */
package com.callanex.uikit.aiconversationkit

enum class Feature(val value: String) {
    MIC(""),
    AI_INTERACTION("aiInteraction"),
    SUBTITLE("subtitle"),
}
