/*
 * The provider of the prefetch options map, over the instance holder (FixedInstanceFactory) that holds the map:
 * each get wraps the map in a new SequenceItemMap, as SequenceItemMapFactory does over an
 * OptionalProvider. SabrPrefetchControllerFactory performs the same steps on this delegate.
 */
package unnamed;

import java.util.Map;

public final class OptionsMapFactory implements Factory {
    public final ComponentProvider delegate;

    public OptionsMapFactory(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new SequenceItemMap((Map) ((FixedInstanceFactory) this.delegate).b);
    }
}
