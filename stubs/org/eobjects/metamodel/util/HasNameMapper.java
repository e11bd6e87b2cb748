/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

/**
 * Maps a {@link HasName} to its name.
 */
public class HasNameMapper implements Func<HasName, String> {

    @Override
    public String eval(HasName input) {
        return input.getName();
    }
}
