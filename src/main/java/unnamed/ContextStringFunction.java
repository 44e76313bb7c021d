/*
 * Transformer that casts its input to a Context, reads the shared flag store registry from
 * PhenotypeFlagStore, and returns an empty string.
 */
package unnamed;

import android.content.Context;

public final class ContextStringFunction implements Transformer {
    @Override
    public final Object transform(Object context) {
        Context appContext = (Context) context;
        FlagStoreRegistry registry = PhenotypeFlagStore.registry;
        return "";
    }
}
