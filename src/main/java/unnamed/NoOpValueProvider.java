/*
 * Calls the wrapped ChimeLoggerProvider's get and discards the result, then returns a new
 * PlaceholderValue; ChimeNotificationWorkerProvider reaches through dependencyProvider directly
 * instead.
 */
package unnamed;

public final class NoOpValueProvider implements Factory {
    public final ComponentProvider dependencyProvider;

    public NoOpValueProvider(ComponentProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ChimeLoggerProvider loggerProvider = (ChimeLoggerProvider) dependencyProvider;
        Object unused = loggerProvider.get();

        return new PlaceholderValue();
    }
}
