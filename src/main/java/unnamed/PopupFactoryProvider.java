/*
 * Hands on the popup factory its source gives.
 */
package unnamed;

public final class PopupFactoryProvider implements Provider2 {
    public final ComponentProvider source;

    public PopupFactoryProvider(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final PopupFactory get() {
        return (PopupFactory) source.get();
    }
}
