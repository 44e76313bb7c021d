/*
 * Provides the screen interaction logger of the optional binding it holds: the bound instance is a
 * ScreenLoggerHolder (ClientConfigFactory reads the optional directly).
 */
package unnamed;

public final class ScreenHolder implements Provider2 {
    public final Provider2 optional;

    public ScreenHolder(Provider2 optional) {
        this.optional = optional;
    }

    @Override
    public final ScreenInteractionLogger get() {
        return ((ScreenLoggerHolder) this.optional.get()).getScreenInteractionLogger();
    }
}
