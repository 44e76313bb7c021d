/*
 * Stands for the shared-preferences migration of Google's internal proto DataStore library (not
 * served). When the store's message is first read and isMigrated says it has not been migrated,
 * migrate() reads the preferences whose keys the filter accepts, lets copy put them into a builder
 * of the message, marks the builder migrated and hands back the built message, which the store
 * then writes. The executor is kept as given; this stand-in migrates on the store's own executor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DelayedEventStoreConfig {
    private final Supplier<SharedPreferences> preferences;
    private final Predicate<String> keyFilter;
    private final Function isMigrated;
    private final Consumer markMigrated;
    private final BiFunction copy;
    public final ListeningExecutor executor;

    public <T extends MessageLite, B extends MessageLite.Builder> DelayedEventStoreConfig(
            Supplier<SharedPreferences> preferences, Predicate<String> keyFilter,
            Function<T, Boolean> isMigrated, Consumer<B> markMigrated,
            BiFunction<PrefsSnapshot, B, B> copy, ListeningExecutor executor) {
        this.preferences = preferences;
        this.keyFilter = keyFilter;
        this.isMigrated = isMigrated;
        this.markMigrated = markMigrated;
        this.copy = copy;
        this.executor = executor;
    }

    /** The message with the preferences copied in, or {@code current} when it is migrated already. */
    public MessageLite migrate(MessageLite current) {
        if ((Boolean) this.isMigrated.apply(current)) {
            return current;
        }
        Map entries = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : this.preferences.get().getAll().entrySet()) {
            if (entry.getValue() != null && this.keyFilter.test(entry.getKey())) {
                entries.put(entry.getKey(), entry.getValue());
            }
        }
        MessageLite.Builder builder = (MessageLite.Builder) this.copy.apply(
                new PrefsSnapshot(CodecSet.copyOf(entries)), current.toBuilder());
        this.markMigrated.accept(builder);
        return builder.build();
    }
}
