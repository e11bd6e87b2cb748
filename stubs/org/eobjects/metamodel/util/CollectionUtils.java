/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.metamodel.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return a new array of the existing array's component type, holding the
     *         existing elements followed by the given ones
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <E> E[] array(E[] existingArray, E... elements) {
        final E[] result = (E[]) Array.newInstance(existingArray.getClass().getComponentType(),
                existingArray.length + elements.length);
        System.arraycopy(existingArray, 0, result, 0, existingArray.length);
        System.arraycopy(elements, 0, result, existingArray.length, elements.length);
        return result;
    }

    public static <I, O> List<O> map(I[] items, Func<? super I, O> func) {
        final List<O> result = new ArrayList<O>(items.length);
        for (I item : items) {
            result.add(func.eval(item));
        }
        return result;
    }
}
