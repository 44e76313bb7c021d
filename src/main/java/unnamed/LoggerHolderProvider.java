/*
 * Creates a new LoggerHolder on each get around the stored provider, which is never resolved here.
 */
package unnamed;

public final class LoggerHolderProvider implements Factory {
    public final ComponentProvider loggerProvider;

    public LoggerHolderProvider(ComponentProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new LoggerHolder(loggerProvider);
    }
}
