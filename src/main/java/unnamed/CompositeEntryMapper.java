/*
 * Maps an entry of a composite layout to the nested ad layout it holds (AdLayoutExtension).
 */
package unnamed;

import java.util.function.Function;

public final class CompositeEntryMapper implements Function {
    @Override
    public final Object apply(Object entry) {
        return ((ExtendableRenderer) entry).getExtension(AdLayoutExtension.extension);
    }
}
