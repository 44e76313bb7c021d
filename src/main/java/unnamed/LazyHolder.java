/*
 * Holds a value made ahead of time and provides it when asked.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyHolder implements Provider {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
