package com.calvidor.lib.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method that receives, on the main thread, every event posted with
 * RxBusEventManager.postEvent whose type fits the parameter. from describes the sender.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RxBusEvent {
    /**
     * Descriptive only; RxBusEventManager.register matches handlers by parameter type and never
     * reads it.
     */
    String from() default "";
}
