/*
 * Returns the FlagStore it receives unchanged, after calling isPresent and ignoring the result.
 */
package unnamed;

public final class ReaderTrailerFinisher implements Function2 {
    @Override
    public final Object apply(Object input) {
        FlagStore flagStore = (FlagStore) input;
        flagStore.isPresent();
        return flagStore;
    }
}
