/*
 * Holds one header name and one value in final public fields, without checks.
 */
package com.tencent.cloud.apisign.core.ui;

/** Immutable name/value pair. */
public final class HttpHeaderPair {

    public final String name;
    public final String value;

    public HttpHeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
