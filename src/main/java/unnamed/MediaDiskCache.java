/*
 * Configures the notification media cache: a TtlDiskCache whose entries live for TTL (seven days),
 * plus the executor, config and error reporter used when loading media. The constructor picks
 * between two ways of building the disk cache based on an experiment flag. CacheFileWriter later
 * writes into this directory and returns EMPTY_FILE on failure. initialize reports success at
 * once, and load defers to CachedMediaLoaderDefaults.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.Collections;

import java.io.File;
import java.util.concurrent.Executor;

public final class MediaDiskCache implements CachedMediaLoader {
    public static final Duration TTL = Duration.ofDays(7L);
    static final TtlDirectorySpec DIRECTORY_SPEC = new TtlDirectorySpec(TTL);
    /**
     * Shared failure result that CacheFileWriter returns instead of null; its path is empty.
     */
    public static final File EMPTY_FILE = new File("");
    public final AccountRepository scheduler;
    public final TtlDiskCache directory;
    public final Executor executor;
    public final NotificationsClientConfig sequencer;
    public final ClientErrorReporter errorLogger;

    public MediaDiskCache(
            AccountRepository scheduler,
            TtlDiskCacheFactory directoryModule,
            Executor executor,
            NotificationsClientConfig sequencer,
            ClientErrorReporter errorLogger,
            ExperimentFlags featureFlags) {
        this.scheduler = scheduler;
        if (featureFlags.flagIndex + 319 >= 0) {
            boolean ready = FlagRegistry.current.ready;
        }
        boolean ready = FlagRegistry.current.ready;
        ConfigSource configSource = featureFlags.configSource;
        // Experiment 45849203 switches to the multibound directory spec.
        if (configSource != null) {
            FlagMap flags = configSource.snapshot().experimentFlags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(flags.values).get(45849203L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                TtlDirectorySpec spec = DIRECTORY_SPEC;
                String path = spec.path;
                // This branch takes the path and ttl from the spec itself rather than using TTL
                // directly.
                long ttlSeconds = spec.ttl.toSeconds();
                TtlDiskCacheDependencies dependencies = directoryModule.dependencies;
                Context context = ((ApplicationContextFactory) dependencies.contextFactory).a.a;
                Clock3 clock = (Clock3) dependencies.clockProvider.get();
                ComponentProvider injectorProvider = dependencies.directoriesProvider;

                TtlDiskCache dirObj = new TtlDiskCache(context, ttlSeconds, injectorProvider);

                // The injected directory map must bind this path to an object equal to
                // DIRECTORY_SPEC; otherwise construction fails with an IllegalArgumentException
                // naming the path.
                Object specFromMap = ((MapFactory) dirObj.directoriesProvider).get().get(path);
                if (!spec.equals(specFromMap)) {
                    throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat("TtlDiskCacheDirectory for path %s is not bound in the Map<String, TtlDiskCacheDirectory> multibinding", path));
                }

                this.directory = dirObj;
                this.executor = executor;
                this.sequencer = sequencer;
                this.errorLogger = errorLogger;
                // Returns early because every final field is already set and must not be assigned
                // again below.
                return;
            }
        }

        // Default branch: 7 days is 604800 seconds, which is passed to TtlDiskCache with no spec
        // check.
        long ttlSeconds = TTL.toSeconds();
        TtlDiskCacheDependencies dependencies = directoryModule.dependencies;
        Context context = ((ApplicationContextFactory) dependencies.contextFactory).a.a;
        Clock3 clock = (Clock3) dependencies.clockProvider.get();
        ComponentProvider injectorProvider = dependencies.directoriesProvider;
        TtlDiskCache dirObj = new TtlDiskCache(context, ttlSeconds, injectorProvider);

        this.directory = dirObj;
        this.executor = executor;
        this.sequencer = sequencer;
        this.errorLogger = errorLogger;
    }

    @Override
    public final Object initialize() {
        // Completes immediately with a success result (Kotlin's success of Unit is Unit itself);
        // nothing is prepared.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object load(String uri, KotlinContinuation continuation) {
        return CachedMediaLoaderDefaults.load(this, uri, continuation);
    }
}
