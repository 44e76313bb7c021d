/*
 * The provider of an optional settings binding, over the OptionalProvider that holds it (as
 * SequenceItemMapFactory is over the prefetcher map): get gives the Optional the delegate holds.
 * PrefetchControllerProvider reads the same Optional from the delegate directly.
 */
package unnamed;

public final class OptionalSettingsProvider implements Factory, Provider2 {
    public final Provider2 delegate;

    public OptionalSettingsProvider(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ((OptionalProvider) this.delegate).instance;
    }
}
