// Stand-in for the APM agent's marker annotation (com.maa.android.agent.instrumentation): marks a class the agent's
// build plugin rewrote; it has no effect.
package com.maa.android.agent.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instrumented {
}
