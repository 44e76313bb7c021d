/*
 * Holds a value made ahead of time and provides it when asked: the present FlagStore.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyHolder extends FlagStore implements Provider {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
