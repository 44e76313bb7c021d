package unnamed;

import javax.inject.Provider;

/**
 * Turns a provider of the component into a lazy value (the role of a double-check): the first
 * get() asks the provider, later ones return the same instance. The other names are the same call
 * as the callers spell it.
 */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static ElementsTransformer lazy(Provider provider) {
        if (provider instanceof Memoized) {
            return (Memoized) provider;
        }
        return new Memoized(provider);
    }

    public static ElementsTransformer wrap(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer toTransformer(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer transform(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer transformerOf(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer toDeferred(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer toLazy(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer of(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer create(ComponentProvider provider) {
        return lazy(provider);
    }

    public static ElementsTransformer asProvider(ComponentProvider provider) {
        return lazy(provider);
    }

    /** The lazy value: asks its provider once, under its own lock, and keeps the instance. */
    static final class Memoized implements ElementsTransformer, Provider2 {
        private static final Object UNINITIALIZED = new Object();
        private volatile Provider provider;
        private volatile Object instance = UNINITIALIZED;

        Memoized(Provider provider) {
            this.provider = provider;
        }

        @Override
        public Object get() {
            Object result = this.instance;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    result = this.instance;
                    if (result == UNINITIALIZED) {
                        result = this.provider.get();
                        this.instance = result;
                        this.provider = null;
                    }
                }
            }
            return result;
        }
    }
}
