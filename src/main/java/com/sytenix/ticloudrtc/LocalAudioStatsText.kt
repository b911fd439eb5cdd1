/*
 * Formats local audio send statistics for logging, labelled with the local user's id.
 */
package com.sytenix.ticloudrtc

import io.agora.rtc.IRtcEngineEventHandler

/**
 * stats may be null, and then every figure prints as null.
 */
class LocalAudioStatsText(
    private val stats: IRtcEngineEventHandler.LocalAudioStats?
) : () -> String {

    override fun invoke(): String {
        // The uid comes from TiCloudRTC.engineConfig, not from stats. trimIndent keeps the
        // trailing spaces after each value.
        return """
                        ${TiCloudRTC.engineConfig.agoraUid} 音频信息(本地音频)
                        
                        numChannels: ${stats?.numChannels}   
                        sentSampleRate:${stats?.sentSampleRate}Hz   
                        sentBitrate:${stats?.sentBitrate}Kbps   
                        txPacketLossRate:${stats?.txPacketLossRate}%
                    """.trimIndent()
    }
}
