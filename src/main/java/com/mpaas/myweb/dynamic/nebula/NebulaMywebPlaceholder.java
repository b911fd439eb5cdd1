/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.mpaas.myweb.dynamic.nebula;

public final class NebulaMywebPlaceholder {

}
