/*
 * Factory that returns a new ValueHolder from each get call, after first calling get on the
 * provider it wraps.
 */
package unnamed;

import javax.inject.Provider;

public final class ValueHolderProvider implements Factory {
    private final Provider valueHolderFactoryProvider;

    public ValueHolderProvider(Provider valueHolderFactoryProvider) {
        this.valueHolderFactoryProvider = valueHolderFactoryProvider;
    }

    @Override
    public final Object get() {
        this.valueHolderFactoryProvider.get();
        return new ValueHolder();
    }
}
