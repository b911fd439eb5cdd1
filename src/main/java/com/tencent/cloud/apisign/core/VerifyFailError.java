/*
 * Describes a failed verification for onFail: an error domain, the provider's code as both an int
 * and a string, its message, and whether a retry is allowed. A Builder collects the values through
 * chained setters, and build() passes it to the constructor, which copies each value into a final
 * field.
 */
package com.tencent.cloud.apisign.core;

/**
 * 核验失败错误信息模型。
 *
 * 封装核验失败时的错误信息。
 */
public final class VerifyFailError {

    public final String errorDomain;
    /**
     * Kept apart from providerCodeStr; nothing here keeps the two in step.
     */
    public final int providerCode;
    public final String providerCodeStr;
    public final String providerMsg;
    public final boolean retryable;

    public VerifyFailError(Builder builder) {
        this.errorDomain = builder.errorDomain;
        this.providerCode = builder.providerCode;
        this.providerCodeStr = builder.providerCodeStr;
        this.providerMsg = builder.providerMsg;
        this.retryable = builder.retryable;
    }

    public String getErrorDomain() {
        return errorDomain;
    }

    public int getProviderCode() {
        return providerCode;
    }

    public String getProviderCodeStr() {
        return providerCodeStr;
    }

    public String getProviderMsg() {
        return providerMsg;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public static final class Builder {
        public String errorDomain;
        public int providerCode;
        public String providerCodeStr;
        public String providerMsg;
        public boolean retryable;

        /**
         * No field is checked, and unset values stay null, 0 or false, so an error built with no
         * setter calls is not retryable and has code 0.
         */
        public VerifyFailError build() {
            return new VerifyFailError(this);
        }

        public Builder errorDomain(String errorDomain) {
            this.errorDomain = errorDomain;
            return this;
        }

        public Builder providerCode(int providerCode) {
            this.providerCode = providerCode;
            return this;
        }

        public Builder providerCodeStr(String providerCodeStr) {
            this.providerCodeStr = providerCodeStr;
            return this;
        }

        public Builder providerMsg(String providerMsg) {
            this.providerMsg = providerMsg;
            return this;
        }

        public Builder retryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }
    }
}
