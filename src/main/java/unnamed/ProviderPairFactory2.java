/*
 * Each get() builds a new ProviderPair from the second and third providers; a null second provider
 * makes get() throw NullPointerException.
 */
package unnamed;

public final class ProviderPairFactory2
        implements Factory {

    public final ComponentProvider firstProvider;

    public final ComponentProvider secondProvider;

    public final ComponentProvider thirdProvider;

    public ProviderPairFactory2(ComponentProvider firstProvider, ComponentProvider secondProvider, ComponentProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        return new ProviderPair(secondProvider, thirdProvider);
    }
}
