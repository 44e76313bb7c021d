/*
 * The provider of an optional binding that the component fixed when it was built: it holds the
 * provider of the binding (an OptionalProvider, whose instance is the Optional) and gives what that
 * provides. PlaybackComponentFactory reads the delegate's instance directly.
 */
package unnamed;

public final class ProviderHelperSource implements ComponentProvider {
    public final ComponentProvider delegate;

    public ProviderHelperSource(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
