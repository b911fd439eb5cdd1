package com.zalravo.comm.http;

/**
 * Encodes request bodies and decodes responses for the requests that ask for it. The request is
 * passed where there is one (null otherwise); a null key or IV means the app's own.
 */
public interface IDecheck {

    String checkcode(Object request, String text);

    String decheckcode(Object request, String text);

    /**
     * AesDecheck returns null on failure; BaseNewRequest then falls back to the plain text.
     */
    String aesEncryptStringWithBase64(Object request, String text, String key, byte[] iv);

    String aesDecryptStringWithBase64(Object request, String text, String key, byte[] iv);
}
