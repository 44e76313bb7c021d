/*
 * A provider made with the provider it stands for: nothing is asked of that provider until get(),
 * and each get() asks it again (its callers read delegate for a fresh instance each time).
 */
package unnamed;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public final Provider delegate;

    public LazyProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
