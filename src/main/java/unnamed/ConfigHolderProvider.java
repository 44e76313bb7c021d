/*
 * Builds a ConfigHolder4 by reaching through a ScreenLoggerProvider's component to its
 * ScreenLoggerFactory, so each get creates a new logger; a source of another class fails with
 * ClassCastException.
 */
package unnamed;

public final class ConfigHolderProvider implements Factory {
    public final ComponentProvider configSourceProvider;

    public ConfigHolderProvider(ComponentProvider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final Object get() {
        ScreenLoggerProvider screenLoggerProvider = (ScreenLoggerProvider) configSourceProvider;
        FixedInstanceFactory component = (FixedInstanceFactory) screenLoggerProvider.component;
        ScreenInteractionLogger logger = ((ScreenLoggerFactory) component.b).create();
        return new ConfigHolder4(logger);
    }
}
