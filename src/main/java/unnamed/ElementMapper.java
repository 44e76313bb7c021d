/*
 * Takes the element (ElementHolder) an entry of a result message holds; ElementFilter has kept only
 * such entries.
 */
package unnamed;

import java.util.function.Function;

public final class ElementMapper implements Function {
    @Override
    public final Object apply(Object entry) {
        return (ElementHolder) ((ResultEntry) entry).content;
    }
}
