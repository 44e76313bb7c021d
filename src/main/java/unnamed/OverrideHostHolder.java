/*
 * The bound override elements host: get() gives what its provider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class OverrideHostHolder implements ComponentProvider {
    public final Provider provider;

    public OverrideHostHolder(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
