/*
 * Reports how the user field was cleaned: the configured removal patterns, the characters removed,
 * and the field before and after.
 */
package com.sytenix.ticloudrtc

import kotlin.jvm.internal.Ref

/**
 * tempUserField is a mutable holder. Its element is read only in invoke, so the text shows
 * whatever value it holds at that moment.
 */
class RemoveUserFieldText(
    private val removedCharList: List<String>,
    private val userField: String,
    private val tempUserField: Ref.ObjectRef<String>,
) : () -> String {

    override fun invoke(): String {
        return """
                removeUserFieldSc: ${TiCloudRTC.engineConfig.removeUserFieldSc.map { it.removePrefix("\\") }}
                
                removed char list: $removedCharList

                user field before process: $userField

                user field after process: ${tempUserField.element}
            """.trimIndent()
    }
}
