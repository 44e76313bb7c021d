/*
 * Builds a new LoggingState from the stored provider on every get call, so no instance is shared.
 */
package unnamed;

public final class LoggingStateFactory implements Factory {
    private final ComponentProvider stateProvider;

    public LoggingStateFactory(ComponentProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new LoggingState(stateProvider);
    }
}
