/*
 * Each get reads the Map held by the delegate, which must be an OptionalProvider, and wraps it in
 * a new SequenceItemMap. PrefetchControllerProvider performs the same steps directly on this
 * delegate.
 */
package unnamed;

import java.util.Map;

/**
 * Factory wrapper for SequenceItemMap.
 */
public final class SequenceItemMapFactory implements Factory, Provider2 {
    public final Provider2 delegate;

    public SequenceItemMapFactory(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Get the raw map held by the delegate
        Map rawMap = (Map) ((OptionalProvider) this.delegate).instance;

        // Wrap it in a SequenceItemMap
        return new SequenceItemMap(rawMap);
    }
}
