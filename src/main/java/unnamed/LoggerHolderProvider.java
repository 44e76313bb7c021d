/*
 * Creates a new LoggerHolder on each get around the stored provider, which is never resolved here.
 */
package unnamed;

public final class LoggerHolderProvider implements btvn {
    public final btvs loggerProvider;

    public LoggerHolderProvider(btvs loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new LoggerHolder(loggerProvider);
    }
}
