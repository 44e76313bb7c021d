/*
 * A value that may be absent: EmptyLazy when there is none, LazyHolder when there is one. Readers
 * ask isPresent() before get(), or take the value with a fallback (or, orElseGet), or map it with
 * transform.
 */
package unnamed;

import com.google.common.base.Supplier;

public abstract class FlagStore {
    /** Where a store of flags reads them: a config provider or a config source (null: none). */
    public ConfigProvider provider;
    public ConfigSource source;

    FlagStore() {
    }

    public abstract boolean isPresent();

    /** The value; throws IllegalStateException when it is absent. */
    public abstract Object get();

    public final Object or(Object defaultValue) {
        return isPresent() ? get() : defaultValue;
    }

    public final Object orElseGet(Supplier supplier) {
        return isPresent() ? get() : supplier.get();
    }

    /** The function's result on the value, or absent when the value is absent. */
    public final FlagStore transform(Function2 function) {
        return isPresent() ? new LazyHolder(function.apply(get())) : this;
    }
}
