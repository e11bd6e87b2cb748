/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A property of a component that is set from its configuration.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Configured {
    /**
     * The property name; the field name when empty.
     */
    String value() default "";

    int order() default Integer.MAX_VALUE;

    boolean required() default true;
}
