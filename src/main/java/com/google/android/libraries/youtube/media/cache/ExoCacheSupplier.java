/*
 * Builds and hands out one media cache backend per cache directory and reports its usage. get()
 * resolves the media cache config from the image settings and returns null for mode 2 or a missing
 * directory. Otherwise it returns the backend already mapped to that directory, or creates one.
 * Creation goes through CacheFactory when flag 45379401 is not true and 45379400 is; otherwise
 * createCache picks a size-limited or range-based evictor and stores it in cache. stats() reads
 * that evictor, or the factory's entries on the factory path.
 */
package com.google.android.libraries.youtube.media.cache;

import android.content.Context;
import unnamed.SubscribeHook;
import unnamed.RxHooks;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.base.Supplier;

import java.util.Collections;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import unnamed.CompletionAction;
import unnamed.MediaCacheConfig;
import unnamed.CacheContext;
import unnamed.CacheEntrySize;
import unnamed.CacheFactory;
import unnamed.CacheKeyPolicy;
import unnamed.CacheMode;
import unnamed.CacheReadListener;
import unnamed.CacheStats;
import unnamed.CacheStatsImpl;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ConfigurableEvictor;
import unnamed.EventConsumer;
import unnamed.DisposableRef;
import unnamed.ElementsTransformer;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.Errors;
import unnamed.ExoCacheImpl;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.FlagRegistry;
import unnamed.FlagState;
import unnamed.FileUtils;
import unnamed.ImageSettings;
import unnamed.KeyProvider;
import unnamed.LogTag;
import unnamed.MediaCacheEvictor;
import unnamed.MediaCacheBackend;
import unnamed.ProtoSource;
import unnamed.RangeConfig;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RxFunctions;
import unnamed.SizeCalculator;
import unnamed.SizeLimitedEvictor;
import unnamed.StatsSource;
import unnamed.StorageUtils;
import unnamed.YtmCacheBackend;

@Deprecated
public class ExoCacheSupplier implements Supplier, StatsSource {
    /**
     * Experiment state source; its flags gate logging, the key policy options and the choice of
     * creation path.
     */
    private final CacheContext configSource;
    private final File filesDir;
    /**
     * Backends keyed by cache directory File; get() adds entries and nothing here removes them.
     */
    public final Map cacheMap;
    /**
     * Yields the current cache directory, or null when none is available, in which case get()
     * returns null.
     */
    public final Provider cacheDirProvider;
    private final SharedPreferences prefs;
    private final CacheFactory cacheFactory;
    /**
     * Snapshot source of image settings, which carry the MediaCacheConfig read by both get() and
     * createCache.
     */
    private final ConfigSource configHolder;
    private final ElementsTransformer keyProvider;
    private final SizeCalculator sizeCalculator;
    /**
     * Evictor made by the last createCache call; stats() reads its byte counts and reports -1
     * while it is null.
     */
    private MediaCacheEvictor cache;
    /**
     * Backend most recently created by get(); it is used only to tag stats with its kind.
     */
    private MediaCacheBackend currentCache;

    public ExoCacheSupplier(ConfigSource configHolder, Provider cacheDirProvider, SizeCalculator sizeCalculator, CacheFactory cacheFactory, ElementsTransformer keyProvider, SharedPreferences prefs, CacheContext configSource, Context context) {
        this.configHolder = configHolder;
        this.cacheDirProvider = cacheDirProvider;
        this.cacheFactory = cacheFactory;
        this.keyProvider = keyProvider;
        this.prefs = prefs;
        this.cacheMap = new HashMap();
        this.configSource = configSource;
        this.filesDir = context.getFilesDir();
        this.sizeCalculator = sizeCalculator;
    }

    /**
     * Builds a backend under dir/exo. The request config supplies the encryption and key
     * verification switches. The evictor settings come from a fresh snapshot of the image
     * settings, resolved the same way get() does. Flags 45696319 and 45696320 are each false
     * unless set, and both are passed to the key policy and the backend.
     */
    private final synchronized MediaCacheBackend createCache(MediaCacheConfig request, File dir) {
        // The exo subdirectory must exist before the backend and key policy are pointed at it.
        FileUtils.ensureDir(new File(dir, "exo"));
        ExperimentState experimentState = this.configSource.experimentState;
        int counter = experimentState.counter;
        if (counter + 243 >= 0) {
            boolean readBeforeLogCheck = FlagRegistry.flags.enabled;
        }
        FlagState settings = FlagRegistry.flags;
        boolean enabledForLogCheck = settings.enabled;
        // Each flag lookup below resolves the client config anew: the cached copy when present,
        // else a blocking subscribe whose null result becomes the default instance.
        ExperimentValues values = experimentState.values;
        if (values != null) {
            ClientConfig config;
            if (values.cachedConfig == null) {
                ProtoSource source = values.source;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook hook = RxHooks.subscribeHook;
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    // NullPointerExceptions propagate; other failures are checked for fatality,
                    // reported to the global error handler and rethrown as a NullPointerException
                    // carrying the cause.
                    throw e;
                } catch (Throwable e) {
                    Errors.throwIfFatal(e);
                    ErrorHandlerHolder.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45660343L);
            // When flag 45660343 is true this only logs an error with a stack trace; creation
            // carries on regardless.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.media_cache, "instantiating SimpleCache from ExoCacheSupplier; this code path should not exist", new Exception());
            }
        }
        if (counter + 277 >= 0) {
            boolean readBeforeFirstOption = settings.enabled;
        }
        boolean enabledForFirstOption = settings.enabled;
        boolean experiment45696319Enabled = false;
        boolean experiment45696320Enabled;
        if (values != null) {
            ClientConfig config;
            if (values.cachedConfig == null) {
                ProtoSource source = values.source;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook hook = RxHooks.subscribeHook;
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Errors.throwIfFatal(e);
                    ErrorHandlerHolder.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45696320L);
            // Only a value of case 1 is read, as a Boolean; missing values, other cases and absent
            // experiment values all leave the option false.
            if (value != null && value.valueCase == 1) {
                experiment45696320Enabled = (Boolean) value.value;
            } else {
                experiment45696320Enabled = false;
            }
        } else {
            experiment45696320Enabled = false;
        }
        counter += 276;
        if (counter >= 0) {
            boolean readBeforeSecondOption = settings.enabled;
        }
        boolean enabledForSecondOption = settings.enabled;
        if (values != null) {
            ClientConfig config;
            if (values.cachedConfig == null) {
                ProtoSource source = values.source;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook hook = RxHooks.subscribeHook;
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Errors.throwIfFatal(e);
                    ErrorHandlerHolder.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45696319L);
            if (value != null && value.valueCase == 1) {
                experiment45696319Enabled = (Boolean) value.value;
            }
        }
        File dir2 = new File(dir, "exo");
        ImageSettings imageSettings = this.configHolder.snapshot().imageSettings;
        MediaCacheConfig cacheConfig = MediaCacheConfig.DEFAULT_INSTANCE;
        if (imageSettings == null) {
            imageSettings = ImageSettings.DEFAULT_INSTANCE;
        }
        // A set cacheConfig replaces the default; unset image settings keep
        // MediaCacheConfig.DEFAULT_INSTANCE.
        if (imageSettings.cacheConfig != null) {
            MediaCacheConfig cacheConfig2 = imageSettings.cacheConfig;
            if (cacheConfig2 == null) {
                cacheConfig2 = MediaCacheConfig.DEFAULT_INSTANCE;
            }
            cacheConfig = cacheConfig2;
        }
        // An unset mode, reported as 0, is treated as mode 1.
        int mode = CacheMode.fromNumber(cacheConfig.mode);
        if (mode == 0) {
            mode = 1;
        }
        MediaCacheEvictor evictor;
        int modeIndex = mode - 1;
        // Every mode other than 4 gets a size-limited evictor; mode 4 gets the range-based one.
        if (modeIndex != 3) {
            // Zero sizes mean unset: the fallback defaults to 64 MiB (67108864 bytes) and the cap
            // to 256 MiB (268435456 bytes).
            long fallbackBytes = cacheConfig.fallbackBytes == 0 ? 67108864 : cacheConfig.fallbackBytes;
            long maxBytes = cacheConfig.maxBytes == 0 ? 268435456 : cacheConfig.maxBytes;
            // The cap is kept only if a tenth of the free external storage is above it; otherwise
            // the fallback is used. If external storage is not mounted, free space counts as 0, so
            // the fallback always wins. Example: 2 GiB free gives 214748364.8, which is not above
            // 268435456, so a default config is limited to 64 MiB. With 4 GiB free (429496729.6)
            // the 256 MiB cap stands. The fallback itself is not compared with free space.
            if (((!"mounted".equals(Environment.getExternalStorageState()) ? 0 : StorageUtils.availableBytes(Environment.getExternalStorageDirectory())) * 0.1d) <= ((double) maxBytes)) {
                maxBytes = fallbackBytes;
            }
            evictor = new SizeLimitedEvictor(maxBytes);
            this.cache = evictor;
        } else {
            // The range-based evictor gets a supplier over the directory provider, so it reads the
            // directory when it needs it rather than now.
            Provider provider = this.cacheDirProvider;
            provider.getClass();
            Supplier cacheDirSupplier = provider::get;
            // Unset primary and secondary ranges fall back to RangeConfig.DEFAULT_INSTANCE.
            RangeConfig rangeConfig = cacheConfig.primaryRange;
            if (rangeConfig == null) {
                rangeConfig = RangeConfig.DEFAULT_INSTANCE;
            }
            RangeConfig rangeConfig2 = rangeConfig;
            RangeConfig rangeConfig3 = cacheConfig.secondaryRange;
            if (rangeConfig3 == null) {
                rangeConfig3 = RangeConfig.DEFAULT_INSTANCE;
            }
            evictor = new ConfigurableEvictor(cacheDirSupplier, rangeConfig2, rangeConfig3);
            this.cache = evictor;
        }
        byte[] encoded;
        // For an encrypted cache, the lazily obtained KeyProvider loads the key from the
        // preferences and its encoded bytes go to the key policy; otherwise the policy gets null.
        if (request.encrypted) {
            encoded = ((KeyProvider) this.keyProvider.get()).loadKey(this.prefs).getEncoded();
        } else {
            encoded = null;
        }
        return new ExoCacheImpl(dir2, evictor, new CacheKeyPolicy(dir2, encoded, request.verifyKeys, experiment45696319Enabled, experiment45696320Enabled), null, true, experiment45696319Enabled, experiment45696320Enabled);
    }

    /**
     * Wraps the byte counts with the free and total space of the current cache directory and a tag
     * naming the kind of the last created backend.
     */
    private final CacheStats createStats(long usedBytes, long totalBytes) {
        File file = (File) this.cacheDirProvider.get();
        MediaCacheBackend mediaCacheBackend = this.currentCache;
        // The tag is ";inst.ytm" for a YtmCacheBackend, ";inst.simple" for any other backend and
        // ";inst.null" when get() has not created one yet.
        String str = ";inst.".concat(true != (mediaCacheBackend instanceof YtmCacheBackend) ? "simple" : "ytm");
        if (mediaCacheBackend == null) {
            str = ";inst.null";
        }
        // Without a cache directory, both space figures are reported as -1.
        if (file == null) {
            return new CacheStatsImpl(usedBytes, totalBytes, -1, -1, str);
        }
        long freeSpace = file.getFreeSpace();
        long totalSpace = file.getTotalSpace();
        return new CacheStatsImpl(usedBytes, totalBytes, freeSpace, totalSpace, str);
    }

    @Override
    public final synchronized MediaCacheBackend get() {
        MediaCacheBackend createCache;
        MediaCacheConfig cacheConfig = MediaCacheConfig.DEFAULT_INSTANCE;
        ImageSettings imageSettings = this.configHolder.snapshot().imageSettings;
        if (imageSettings == null) {
            imageSettings = ImageSettings.DEFAULT_INSTANCE;
        }
        if (imageSettings.cacheConfig != null) {
            MediaCacheConfig cacheConfig2 = imageSettings.cacheConfig;
            if (cacheConfig2 == null) {
                cacheConfig2 = MediaCacheConfig.DEFAULT_INSTANCE;
            }
            cacheConfig = cacheConfig2;
        }
        int mode = CacheMode.fromNumber(cacheConfig.mode);
        if (mode != 0 && mode == 2) {
            return null;
        }
        // The directory is read anew on each call, so a changed directory gets a separate backend.
        File file = (File) this.cacheDirProvider.get();
        if (file == null) {
            return null;
        }
        createCache = (MediaCacheBackend) this.cacheMap.get(file);
        // Only a directory with no mapped backend goes through the flag lookups and creation.
        if (createCache == null) {
            ExperimentState experimentState = this.configSource.experimentState;
            int counter = experimentState.counter;
            int checkpoint = counter + 74;
            if (checkpoint >= 0) {
                boolean readBeforeKillSwitch = FlagRegistry.flags.enabled;
            }
            FlagState settings = FlagRegistry.flags;
            boolean enabledForKillSwitch = settings.enabled;
            ExperimentValues values = experimentState.values;
            boolean useCacheFactory = false;
            check: {
                // Resolves the client config as elsewhere; flag 45379401 set to true leaves the
                // block early with useCacheFactory still false.
                if (values != null) {
                    ClientConfig config;
                    if (values.cachedConfig == null) {
                        ProtoSource source = values.source;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        try {
                            SubscribeHook hook = RxHooks.subscribeHook;
                            source.subscribe(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Errors.throwIfFatal(e);
                            ErrorHandlerHolder.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = resultHolder.blockingGet();
                        config = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        config = values.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = config.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45379401L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        break check;
                    }
                }
                counter += 73;
                if (counter >= 0) {
                    boolean readBeforeFactoryFlag = settings.enabled;
                }
                boolean enabledForFactoryFlag = settings.enabled;
                // Flag 45379400 is read from the state's own config snapshot rather than the
                // client config; a missing source or an unset value keeps the createCache path.
                ConfigSource stateConfigHolder = experimentState.configSource;
                if (stateConfigHolder != null) {
                    ExperimentConfig experimentConfig = stateConfigHolder.snapshot().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45379400L);
                    if (value != null && value.valueCase == 1) {
                        useCacheFactory = (Boolean) value.value;
                    }
                }
            }
            LogTag logTag = LogTag.ABR;
            file.getAbsolutePath();
            // useCacheFactory is true only when 45379401 was not true and 45379400 was; the config
            // resolved at the top becomes createCache's request.
            if (!useCacheFactory) {
                createCache = createCache(cacheConfig, file);
            } else {
                // Factory-built backends use the app files directory together with the cache
                // directory.
                createCache = this.cacheFactory.createForDir(this.filesDir, file);
                if (checkpoint >= 0) {
                    boolean readBeforeSubscribe = settings.enabled;
                }
                // Registers a CacheReadListener on changes to flag 45379401, the flag that turns
                // this path off, with RxFunctions.ON_ERROR and an empty completion action; the
                // subscription object is not kept.
                ProtoSource flagSource = experimentState.observeFlag(45379401L);
                CacheReadListener listener = new CacheReadListener(this);
                EventConsumer onError = RxFunctions.ON_ERROR;
                CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
                DisposableRef subscriber = new DisposableRef(listener, onError, onComplete);
                try {
                    SubscribeHook hook = RxHooks.subscribeHook;
                    flagSource.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Errors.throwIfFatal(e);
                    ErrorHandlerHolder.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            }
            // The new backend becomes the one reused for this directory and the one stats() tags.
            this.cacheMap.put(file, createCache);
            this.currentCache = createCache;
        }
        return createCache;
    }

    @Override
    public final CacheStats stats() {
        MediaCacheEvictor mediaCache;
        long totalBytes;
        long usedBytes;
        ExperimentState experimentState = this.configSource.experimentState;
        int counter = experimentState.counter;
        if (counter + 74 >= 0) {
            boolean readBeforeKillSwitch = FlagRegistry.flags.enabled;
        }
        FlagState settings = FlagRegistry.flags;
        boolean enabledForKillSwitch = settings.enabled;
        ExperimentValues values = experimentState.values;
        check: {
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    ProtoSource source = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = RxHooks.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Errors.throwIfFatal(e);
                        ErrorHandlerHolder.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Flag 45379401 set to true skips the factory branch and reports from the evictor.
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45379401L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    break check;
                }
            }
            counter += 73;
            if (counter >= 0) {
                boolean readBeforeFactoryFlag = settings.enabled;
            }
            boolean enabledForFactoryFlag = settings.enabled;
            ConfigSource stateConfigHolder = experimentState.configSource;
            if (stateConfigHolder != null) {
                ExperimentConfig experimentConfig = stateConfigHolder.snapshot().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45379400L);
                // On the factory path, used bytes are the sum of CacheEntrySize over the factory's
                // entries, and the total is the size calculator's estimate from that sum.
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    long sum = this.cacheFactory.entries.stream().mapToLong(new CacheEntrySize()).sum();
                    return createStats(sum, this.sizeCalculator.estimate(sum));
                }
            }
        }
        // Before createCache has run, cache is null and both counts are reported as -1.
        mediaCache = this.cache;
        if (mediaCache != null) {
            usedBytes = mediaCache.usedBytes();
            totalBytes = mediaCache.totalBytes();
        } else {
            usedBytes = -1;
            totalBytes = -1;
        }
        return createStats(usedBytes, totalBytes);
    }
}
