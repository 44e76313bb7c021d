/*
 * Supplies Boolean.FALSE on every call, after reading the application component's instance field
 * through a cast of the stored provider.
 */
package unnamed;

public final class FalseProvider implements Factory {

    private final ComponentProvider provider;

    public FalseProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException if the provider is not an AppComponent.
        ContextHolder appInstance = ((AppComponent) provider).instance;
        int moduleMarker = PlayerFlagsModule.marker;
        Boolean falseBoolean = Boolean.FALSE;
        return falseBoolean;
    }

}
