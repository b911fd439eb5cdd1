/*
 * Holds everything one provider startVerify call reads: the token data, the display flags, the
 * optional extras and the theme. Callers fill a Builder through its chained setters. build()
 * rejects a missing or empty token before the constructor copies each value into a final field.
 * Flags default to false and object fields to null when they are never set.
 */
package com.tencent.cloud.apisign.core;

import com.tencent.cloud.apisign.identity.ApiSignHuiYanExtra;
import com.tencent.cloud.apisign.identity.ApiSignIdentityTheme;
import com.tencent.cloud.apisign.identity.ApiSignWbFaceExtra;

/**
 * 核验参数模型。
 *
 * 使用 Builder 模式构造，封装启动具体核验所需的全部参数。
 */
public final class FaceVerifyParams {

    public final FaceIdTokenData faceIdTokenData;
    public final boolean fullScreen;
    public final boolean openAudio;
    public final boolean landscape;
    public final ApiSignHuiYanExtra huiyanExtra;
    public final ApiSignWbFaceExtra wbfaceExtra;
    public final ApiSignIdentityTheme theme;

    /**
     * Copies the builder's values as they are; the token check is done only in build().
     */
    public FaceVerifyParams(Builder builder) {
        this.faceIdTokenData = builder.faceIdTokenData;
        this.theme = builder.theme;
        this.fullScreen = builder.fullScreen;
        this.openAudio = builder.openAudio;
        this.landscape = builder.landscape;
        this.huiyanExtra = builder.huiyanExtra;
        this.wbfaceExtra = builder.wbfaceExtra;
    }

    public String getFaceIdToken() {
        FaceIdTokenData faceIdTokenData = this.faceIdTokenData;
        // Returns null instead of throwing when no token data was supplied.
        return faceIdTokenData == null ? null : faceIdTokenData.faceIdToken();
    }

    public FaceIdTokenData getFaceIdTokenData() {
        return faceIdTokenData;
    }

    public ApiSignHuiYanExtra getHuiyanExtra() {
        return huiyanExtra;
    }

    public ApiSignIdentityTheme getTheme() {
        return theme;
    }

    public ApiSignWbFaceExtra getWbfaceExtra() {
        return wbfaceExtra;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isOpenAudio() {
        return openAudio;
    }

    public static final class Builder {
        /**
         * These fields are public and mutable, so values can also be assigned directly before
         * build().
         */
        public FaceIdTokenData faceIdTokenData;
        public ApiSignIdentityTheme theme;
        public boolean fullScreen;
        public boolean openAudio;
        public boolean landscape;
        public ApiSignHuiYanExtra huiyanExtra;
        public ApiSignWbFaceExtra wbfaceExtra;

        public Builder() {
        }

        public FaceVerifyParams build() {
            // Token data, its token and a non-empty token are all required; for example, a token
            // of "" or data whose faceIdToken() returns null both end here.
            if (faceIdTokenData == null || faceIdTokenData.faceIdToken() == null || faceIdTokenData.faceIdToken().isEmpty()) {
                throw new IllegalArgumentException("faceIdToken is required");
            }
            return new FaceVerifyParams(this);
        }

        public Builder faceIdTokenData(FaceIdTokenData data) {
            this.faceIdTokenData = data;
            return this;
        }

        public Builder fullScreen(boolean fs) {
            this.fullScreen = fs;
            return this;
        }

        public Builder huiyanExtra(ApiSignHuiYanExtra extra) {
            this.huiyanExtra = extra;
            return this;
        }

        /**
         * Despite the is prefix, this method and isOpenAudio are setters that return the builder
         * for chaining.
         */
        public Builder isLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder isOpenAudio(boolean openAudio) {
            this.openAudio = openAudio;
            return this;
        }

        public Builder theme(ApiSignIdentityTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder wbfaceExtra(ApiSignWbFaceExtra extra) {
            this.wbfaceExtra = extra;
            return this;
        }
    }
}
