/*
 * Provides the ElementsLogger bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsLoggerProvider implements ComponentProvider {
    public final Provider source;

    public ElementsLoggerProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsLogger get() {
        return (ElementsLogger) this.source.get();
    }
}
