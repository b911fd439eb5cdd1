/*
 * Declares no methods, so implementing it only adds a type that can be checked.
 */
package com.tencent.cloud.apisign.core.ui;

public interface LayoutMarker {
}
