package unnamed;

import javax.inject.Provider;

/** A provider of the component graph that hands out the one instance it was made with. */
public final class bufq implements Provider {
    private final Object a;

    public bufq(Object instance) {
        this.a = instance;
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
