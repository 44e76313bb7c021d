/*
 * The provider of the optional SABR options binding, over the instance holder (FixedInstanceFactory) that holds
 * it: get gives the Optional the delegate holds. PrefetchHelperFactory and
 * SabrPrefetchControllerFactory read the same Optional from the delegate directly.
 */
package unnamed;

public final class SabrOptionsFactory implements Factory {
    public final ComponentProvider delegate;

    public SabrOptionsFactory(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ((FixedInstanceFactory) this.delegate).b;
    }
}
