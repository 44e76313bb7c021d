/*
 * Hands on the navigation handler its source gives.
 */
package unnamed;

public final class NavigationHandlerProvider implements Provider2 {
    public final ComponentProvider source;

    public NavigationHandlerProvider(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final NavigationHandler get() {
        return (NavigationHandler) source.get();
    }
}
