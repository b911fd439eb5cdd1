/*
 * Declares no fields, constructors or methods, and carries nothing at run time.
 */
package com.tencent.cloud.apisign.core.ui;

public final class Placeholder {
}
