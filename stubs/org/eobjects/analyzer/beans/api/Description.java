/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A description shown for a component or one of its properties.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface Description {
    String value();
}
