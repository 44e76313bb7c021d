/*
 * Supplies the default media cache backend unless the client config disables caching. Under this
 * object's lock it resolves the ClientConfig, either from the cached copy or by blocking on the
 * config source. It then walks from flags to mediaCacheFlags, with default instances standing in
 * for unset messages. It returns null when disableCache is true, and the ExoCacheSupplier's
 * backend otherwise.
 */
package com.google.android.libraries.youtube.media;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import unnamed.SubscribeHook;
import unnamed.RxHooks;
import com.google.common.base.Supplier;

import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.Errors;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.MediaCacheBackend;
import unnamed.MediaCacheFlags;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;

public class ExoCacheModule$2 implements Supplier<MediaCacheBackend> {
    final ExperimentValues experimentValues;
    final ExoCacheSupplier exoCacheSupplier;

    public ExoCacheModule$2(ExperimentValues experimentValues, ExoCacheSupplier exoCacheSupplier) {
        this.experimentValues = experimentValues;
        this.exoCacheSupplier = exoCacheSupplier;
    }

    @Override
    public final MediaCacheBackend get() {
        MediaCacheBackend backend;
        // The lock also covers the blocking config fetch, so concurrent callers wait for each
        // other.
        synchronized (this) {
            ExperimentValues values = this.experimentValues;
            ClientConfig config;
            // A null cachedConfig forces a blocking subscribe on the source; a null result becomes
            // ClientConfig.DEFAULT_INSTANCE.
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
            ExperimentFlags flags = config.flags;
            // Unset messages fall back to DEFAULT_INSTANCE, so a config with no flags reads
            // disableCache from the defaults.
            MediaCacheFlags configFlag = (flags == null ? ExperimentFlags.DEFAULT_INSTANCE : flags).mediaCacheFlags;
            if ((configFlag == null ? MediaCacheFlags.DEFAULT_INSTANCE : configFlag).disableCache) {
                // Null here means callers get no cache at all, not an empty one.
                backend = null;
            } else {
                backend = this.exoCacheSupplier.get();
            }
        }
        return backend;
    }
}
