/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.analyzer.beans.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the converter for a property of a type the host does not know.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Convertable {
    /**
     * The {@link Converter} that turns the text form of the property into its value.
     */
    Class<?> value();
}
