/*
 * Holds the mutable data of the single running verification session, which IdentityOrchestrator
 * reads and writes directly: the state number, copied config and callback, protocol settings,
 * token, result, error and retry counters. reset returns every field except appContext to its
 * starting value.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;

import com.tencent.cloud.apisign.identity.ApiSignIdentityCallback;
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig;
import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 当前 session 的全局状态集合。
 *
 * <p>单例，由 {@code IdentityOrchestrator} 使用。reset 时清零。
 */
public final class SessionState {

    /** 全局单例 */
    public static final SessionState shared = new SessionState();

    /** 应用 Context，用于读取字符串资源（reset 时不清除） */
    public Context appContext;

    /** 内部流程阶段，用于重试判定。 */
    public int flowState = 1;

    public ApiSignIdentityConfig config;

    public ApiSignIdentityCallback callback;

    public VerifyConfig protocolConfig;

    public ProtocolItem verifyOptions;

    public FaceIdToken faceIdToken;

    public String sessionId;

    public String traceId;

    public VerifyDetailResponse result;

    public ArrayList events;

    public final HashMap extras = new HashMap();

    public ApiSignIdentityError error;

    public String lastRequestId;

    /**
     * Compared against faceRetryLimit in the retry rule; 0 with the default limit of 1 still
     * allows one face retry.
     */
    public int faceRetryCount;

    /** 人脸重试上限，由 VerifyConfig.maxFaceRetryCount 注入 */
    public int faceRetryLimit = 1;

    /**
     * A value of 1 or more blocks a retry in the submit branch of the retry rule.
     */
    public int submitRetryCount;

    /**
     * 1 is the idle value; start resets the session when it finds any other value.
     */
    public int state = 1;

    /**
     * 重置会话字段，使编排器可以重新 {@code start}。
     *
     * <p>不清除 {@link #appContext}。
     */
    public void reset() {
        state = 1;
        config = null;
        callback = null;
        protocolConfig = null;
        verifyOptions = null;
        faceIdToken = null;
        sessionId = null;
        traceId = null;
        result = null;
        events = null;
        extras.clear();
        error = null;
        lastRequestId = null;
        faceRetryCount = 0;
        faceRetryLimit = 1;
        submitRetryCount = 0;
        flowState = 1;
    }
}
