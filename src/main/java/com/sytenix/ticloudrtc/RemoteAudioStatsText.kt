/*
 * Formats remote audio statistics for one remote uid. Each coded value is printed raw and then
 * named in parentheses through its lookup table, and timings, rates and bitrates carry their
 * units.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQoeQualityToString
import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQualityChangedReasonToString
import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStatsQualityToString
import io.agora.rtc.IRtcEngineEventHandler

/**
 * With null stats every field and every lookup uses null, and the text is still built.
 */
class RemoteAudioStatsText(
    private val stats: IRtcEngineEventHandler.RemoteAudioStats?
) :
    () -> String {

    override fun invoke(): String {
        // The MOS line divides mosValue by 100. If mosValue is an integer, 425 prints as 4 and the
        // fraction is dropped. The notes in parentheses are in Chinese and describe each metric.
        return """
                        ${stats?.uid} 音频信息(远端音频)    
                        
                        quality: ${stats?.quality} (${rtcRemoteAudioStatsQualityToString[stats?.quality]})
                        networkTransportDelay: ${stats?.networkTransportDelay}ms    (接收端到网络抖动缓冲的网络延迟)
                        jitterBufferDelay: ${stats?.jitterBufferDelay}ms
                        audioLossRate: ${stats?.audioLossRate}%    (统计周期内的远端音频流的丢帧率)
                        numChannels: ${stats?.numChannels}    
                        receivedSampleRate:${stats?.receivedSampleRate}Hz   (统计周期内接收到的远端音频采样率)
                        receivedBitrate:${stats?.receivedBitrate}Kbps    (接收流在统计周期内的平均码率(2秒))
                        totalFrozenTime: ${stats?.totalFrozenTime}ms    (一个统计周期内，音频丢帧率达到 4% 即记为一次音频卡顿)
                        frozenRate: ${stats?.frozenRate}%    (远端用户在加入频道后发生音频卡顿的累计时长占音频总有效时长的百分比)
                        totalActiveTime: ${stats?.totalActiveTime}ms
                        publishDuration: ${stats?.publishDuration}ms
                        qoeQuality: ${stats?.qoeQuality} (${rtcRemoteAudioStatsQoeQualityToString[stats?.qoeQuality]})
                        qualityChangedReason: ${stats?.qualityChangedReason} (${rtcRemoteAudioStatsQualityChangedReasonToString[stats?.qualityChangedReason]})
                        MOS : ${stats?.mosValue?.div(100)}
                    """.trimIndent()
    }
}
