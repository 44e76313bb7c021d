/*
 * Provides the one instance it was created with.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
