package com.zalravo.certificate.pickverification.event;

/**
 * 放弃人脸识别：识别失败后转人工审核或不再重试时通知刷脸页面关闭
 */
public class PickEvent {

    /**
     * Set once in the constructor and only read through isFaceRegion.
     */
    private final boolean faceRegion;

    public PickEvent(boolean faceRegion) {
        this.faceRegion = faceRegion;
    }

    public boolean isFaceRegion() {
        return faceRegion;
    }
}
