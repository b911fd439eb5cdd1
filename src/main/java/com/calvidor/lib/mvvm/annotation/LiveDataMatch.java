package com.calvidor.lib.mvvm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page method that BaseViewModel.setValue(action, args...) calls: the action names the
 * method, its arguments are the args. tag and value describe the call.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LiveDataMatch {
    /**
     * UIHostHelper.dispatch matches an action against this value, against tag, or against the
     * method name.
     */
    String value() default "";

    String tag() default "";
}
