/*
 * Turns exceptions from the service layer into ApiSignIdentityError values with a numeric code, an
 * error domain, an internal message, a user message and a retry flag. toApiSignError sorts by
 * exception type: a CaServiceException is sorted by its errorCode, an IOException becomes a
 * retryable network error, and anything else becomes an unknown error. User-facing text comes from
 * string resources through getStringOrDefault, which falls back to a built-in Chinese default when
 * the shared session has no app context.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.ApiSignIdentityError;

import java.io.IOException;

public abstract class ApiSignErrorMapper {
    /**
     * Applies the fields common to most mapped errors; requestId is only set when non-null, so the
     * builder keeps its own value otherwise.
     */
    public static ApiSignIdentityError buildError(
            int code, String errorDomain, String internalMsg,
            String userMsg, boolean retryable, String requestId) {
        ApiSignIdentityError.Builder b = new ApiSignIdentityError.Builder(code, internalMsg)
                .userMessage(userMsg)
                .errorDomain(errorDomain)
                .retryable(retryable);
        if (requestId != null) b.requestId(requestId);
        return b.build();
    }

    /**
     * Reads a string resource through SessionState.shared's app context; returns defaultValue when
     * there is no shared state, no context, or any exception is thrown during the lookup.
     */
    public static String getStringOrDefault(int resId, String defaultValue) {
        try {
            SessionState state = SessionState.shared;
            if (state != null) {
                Context ctx = state.appContext;
                if (ctx != null) {
                    return ctx.getString(resId);
                }
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * The exception's errorDetail is passed on as the request id, and an empty or null message is
     * replaced by the generic failure text. Retry is only allowed for backend InternalError codes,
     * MalformedResponse, AuthFailure.SignatureFailure and AuthFailure.TimestampExpired; every
     * other mapped case is final.
     */
    public static ApiSignIdentityError toApiSignError(Exception throwable) {
        if (throwable instanceof CaServiceException) {
            final CaServiceException cae = (CaServiceException) throwable;
            String errorCode = cae.errorCode != null ? cae.errorCode : "";
            String userMessage = cae.getMessage();
            String requestId = cae.errorDetail;
            if (userMessage == null || userMessage.isEmpty()) {
                userMessage = getStringOrDefault(R.string.api_sign_error_unknown_fatal,
                        "核身失败，请稍后重新发起");
            }
            // Checked before the switch so every code starting with InternalError, e.g.
            // "InternalError.DbError", becomes retryable 6699 and keeps the backend code in the
            // internal message.
            if (errorCode.startsWith("InternalError")) {
                return buildError(6699, "ca",
                        "system error (backend=" + errorCode + ")", userMessage, true, requestId);
            }
            // A null errorCode was turned into "" above, so this switch cannot throw; an empty
            // code falls to the 6698 default.
            switch (errorCode) {
                case "ResourceNotFound":
                    return buildError(6505, "ca", "resource not found", userMessage, false, requestId);
                case "OperationDenied":
                case "OperationDenied.NoPaymentVerify":
                case "OperationDenied.NoIdentityVerify":
                case "OperationDenied.NoVerify":
                case "OperationDenied.NotOwnerUin":
                case "OperationDenied.FileDeleted":
                case "OperationDenied.UserNotInOrganization":
                case "OperationDenied.NoExtraVerify":
                case "OperationDenied.BannedApplication":
                case "FailedOperation.ErrBindingRepeated":
                case "FailedOperation.NoRole":
                case "FailedOperation":
                    return buildError(6506, "ca", "operation denied", userMessage, false, requestId);
                case "FailedOperation.AccountVerifyFail":
                    return buildError(6502, "ca", "identity not match", userMessage, false, requestId);
                case "FailedOperation.RequestLimitExceeded":
                    return buildError(6504, "ca", "request limit exceeded", userMessage, false, requestId);
                case "MalformedResponse":
                    return buildError(6699, "ca",
                            "malformed response (backend=" + errorCode + ")", userMessage, true, requestId);
                case "MissingParameter":
                case "InvalidParameter":
                case "InvalidParameterValue":
                    return buildError(6601, "ca", "invalid argument", userMessage, false, requestId);
                case "TokenExpired":
                    return buildError(6113, "ca", "verifyToken expired", userMessage, false, requestId);
                case "AuthFailure.TokenFinished":
                    return buildError(6112, "ca", "verifyToken finalized", userMessage, false, requestId);
                case "AuthFailure.TokenConsumed":
                    return buildError(6111, "ca", "verifyToken consumed", userMessage, false, requestId);
                case "AuthFailure.FaceIdTokenTampered":
                    return buildError(6114, "ca", "verifyToken invalid", userMessage, false, requestId);
                case "FailedOperation.AccountAlreadyExists":
                    return buildError(6507, "ca", "account already exists", userMessage, false, requestId);
                // The only backend code filed under the network domain rather than ca.
                case "AuthFailure.SignatureFailure":
                    return buildError(6402, "network", "request signing fail", userMessage, true, requestId);
                case "AuthFailure.TimestampExpired":
                    return buildError(6602, "ca", "client clock skew", userMessage, true, requestId);
                case "FailedOperation.AuthFail":
                case "OperationDenied.NoSession":
                case "OperationDenied.NoApiAuth":
                    return buildError(6115, "ca", "auth failure", userMessage, false, requestId);
                // Any code not listed, including new backend codes, becomes a final 6698 that
                // records the backend code for diagnosis.
                default:
                    return buildError(6698, "ca",
                            "unknown error (backend=" + errorCode + ")", userMessage, false, requestId);
            }
        }
        // Network failures keep their class name and message as providerMsg, cut to the first 200
        // characters, e.g. an IOException with no message gives "IOException: ".
        if (throwable instanceof IOException) {
            String msg = throwable.getMessage();
            String raw = throwable.getClass().getSimpleName() + ": " + (msg != null ? msg : "");
            String providerMsg = (raw != null && !raw.trim().isEmpty())
                    ? raw.substring(0, Math.min(raw.length(), 200)) : null;
            return new ApiSignIdentityError.Builder(6401, "network error")
                    .userMessage(getStringOrDefault(R.string.api_sign_error_network, "网络异常，请检查后重试"))
                    .errorDomain("network")
                    .providerMsg(providerMsg)
                    .retryable(true)
                    .build();
        }
        // Any other exception type yields a final 6698 with only its class name kept, not its
        // message.
        return buildError(6698, "ca",
                "unknown error: " + throwable.getClass().getSimpleName(),
                getStringOrDefault(R.string.api_sign_error_unknown_fatal,
                        "核身失败，请稍后重新发起"), false, null);
    }
}
