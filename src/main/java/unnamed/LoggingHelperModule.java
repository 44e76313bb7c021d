/*
 * The logging helper module: its optional binding holds the logging helper factory; get()
 * gives that binding's value.
 */
package unnamed;

public final class LoggingHelperModule implements ComponentProvider {
    public final Provider2 provider;

    public LoggingHelperModule(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
