/*
 * Map-computation function that builds a new PhenotypeFlagStore from the shared config and options
 * and wraps it in a FlagStoreEntry. It sets seen[0] so the caller can tell that a new entry was
 * created. The key argument is not passed to the store.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class FlagStoreFunction implements Function {
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object name) {
        String storeKey = (String) name;

        PhenotypeFlagStore flagStore = new PhenotypeFlagStore(this.config, this.options);
        boolean disabled = this.options.disabled;
        FlagStoreEntry flagStoreEntry = new FlagStoreEntry(flagStore);

        // seen is a caller-owned one-element array; this sets it to true on every call and never
        // resets it.
        this.seen[0] = true;
        return flagStoreEntry;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    public final FlagStoreOptions options;

    public final FlagStoreConfig config;

    public final boolean[] seen;

    public FlagStoreFunction(FlagStoreConfig config, FlagStoreOptions options, boolean[] seen) {
        this.config = config;
        this.options = options;
        this.seen = seen;
    }
}
