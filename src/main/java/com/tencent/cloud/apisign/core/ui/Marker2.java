/*
 * Empty interface that declares no members.
 */
package com.tencent.cloud.apisign.core.ui;

public interface Marker2 {
}
