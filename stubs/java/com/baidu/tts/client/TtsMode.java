// Stand-in for Baidu TTS (com.baidu.tts.client): online or offline synthesis.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, MIX, OFFLINE
}
