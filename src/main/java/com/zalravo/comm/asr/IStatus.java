/*
 * Int codes for speech-recognition states and messages. They are grouped as small hex state codes,
 * 7000-range wake-up codes, and 8001 and 9001. As interface fields they are implicitly public
 * static final, so implementing classes can use them unqualified.
 */
package com.zalravo.comm.asr;

public interface IStatus {

    /**
     * 空闲状态
     */
    int STATUS_NONE = 0x02;

    /**
     * 唤醒成功, 并开始识别
     */
    int STATUS_WAKEUP_SUCCESS = 7001;

    /**
     * 唤醒退出状态
     */
    int STATUS_WAKEUP_EXIT = 7003;

    /**
     * 引擎初始化完成
     */
    int STATUS_READY = 0x03;

    int STATUS_SPEAKING = 0x04;

    /**
     * 识别完毕
     */
    int STATUS_RECOGNITION = 0x05;

    /**
     * 识别完成
     */
    int STATUS_FINISHED = 0x06;

    /**
     * 长语音模式识别完成
     */
    int STATUS_LONG_SPEECH_FINISHED = 0x07;

    /**
     * 识别停止
     */
    int STATUS_STOPPED = 0x0a;


/** 需要在非UI线程发消息的地方,用handler发送(引擎的输出都是在非UI线程) */

    /**
     * 百度离线线语音识别进度回调
     */
    int STATUS_WAITING_READY = 8001;

    int WHAT_MESSAGE_STATUS = 9001;
}
