/*
 * Factory that reads the chosen sync-watch server from shared preferences and falls back to the
 * default when the stored name matches no constant.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class SyncWatchServerSelectionFactory implements Factory {
    private final ComponentProvider sharedPreferencesProvider;

    public SyncWatchServerSelectionFactory(ComponentProvider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
        String name = SyncWatchServer.DEFAULT.name();
        // A missing key yields the default's name, which always parses.
        String string = sharedPreferences.getString("SyncWatchServerSelection", name);
        try {
            // valueOf needs the exact, case-sensitive constant name: a stored "staging" throws and
            // falls through to the default, while "STAGING" returns STAGING.
            return (SyncWatchServer) Enum.valueOf(SyncWatchServer.class, string);
        } catch (IllegalArgumentException e) {
            // The log lists every supported name, joined with commas.
            SyncWatchModuleLog.logger.d().h(MdxLogTag.a, "SyncWatchModule").i(e).j("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule", "provideSyncWatchServerSelection", 37, "SyncWatchModule.java").B("Bogus value in shared preferences for key %s value %s, returning default value. Supported values: %s", "SyncWatchServerSelection", string, Arrays.stream(SyncWatchServer.values()).map(SyncWatchServer::name).collect(Collectors.joining(", ")));
            SyncWatchServer fallback = SyncWatchServer.DEFAULT;
            return fallback;
        }
    }
}
