/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.zalravo.user.emptytruck;

public class RxEventEmptyTruck {
}
