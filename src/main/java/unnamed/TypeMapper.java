/*
 * Maps an item to itself when it is of the given class, and to null otherwise (NonNullFilter then
 * drops those), as ResponseExtractor.findFirstOfType looks an item of one class up.
 */
package unnamed;

import java.util.function.Function;

public final class TypeMapper implements Function {
    private final Class type;

    public TypeMapper(Class type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object item) {
        return type.isInstance(item) ? item : null;
    }
}
