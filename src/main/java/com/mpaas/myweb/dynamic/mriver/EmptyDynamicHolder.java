/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.mpaas.myweb.dynamic.mriver;

public final class EmptyDynamicHolder {
}
