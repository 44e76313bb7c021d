/*
 * Resolves a flag's value with a fallback default. A non-null override wins outright. Worker
 * threads first refresh every registered flag's last value from its supplier, then read their own
 * supplier. Main-thread calls never call a supplier and only read what the last refresh stored.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public final class ConfigFlag {
    public final String flagName;
    /**
     * Returned when FlagCache.cache is unset, when the own supplier is null or throws, or when the
     * main thread finds no refreshed value.
     */
    private final Object defaultValue;
    private final ValueSupplier supplier;
    public volatile Object cachedValue = null;
    /**
     * Written by worker-thread refreshes for every registered flag and read by main-thread calls;
     * volatile so those writes are seen.
     */
    private volatile Object lastValue = null;

    public ConfigFlag(String flagName, Object defaultValue, ValueSupplier supplier) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object getValue(Object overrideValue) {
        Object refreshedValue;
        Object value = this.cachedValue;
        if (overrideValue == null) {
            if (FlagCache.cache == null) {
                return this.defaultValue;
            }
            // A thread without a Looper also takes this branch, because Looper.myLooper() returns
            // null there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Refresh the last known value of every registered flag.
                try {
                    // A SecurityException from any supplier ends the whole loop, so flags not yet
                    // reached keep their old last value.
                    for (ConfigFlag configFlag : (List<ConfigFlag>) FlagRegistry2.flags) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                        }
                        try {
                            ValueSupplier valueSupplier = configFlag.supplier;
                            refreshedValue = valueSupplier != null ? valueSupplier.get() : null;
                        } catch (IllegalStateException ignored) {
                            // A flag whose supplier throws IllegalStateException gets a null last
                            // value, so main-thread reads of it fall back to its default.
                            refreshedValue = null;
                        }
                        configFlag.lastValue = refreshedValue;
                    }
                } catch (SecurityException ignored) {
                }
                // The result comes straight from the supplier rather than from lastValue.
                ValueSupplier ownSupplier = this.supplier;
                if (ownSupplier != null) {
                    try {
                        return ownSupplier.get();
                    } catch (SecurityException | IllegalStateException ignored) {
                    }
                }
                return FlagCache.cache.enabled ? this.defaultValue : this.defaultValue;
            }
            value = this.lastValue;
            if (value == null) {
                return this.defaultValue;
            }
            return value;
        }
        // Checked before FlagCache.cache, so an override works even while the cache is unset.
        return overrideValue;
    }
}
