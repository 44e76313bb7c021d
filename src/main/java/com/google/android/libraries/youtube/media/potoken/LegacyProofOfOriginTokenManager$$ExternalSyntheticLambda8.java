/*
 * Looks up the token retry settings in the client experiment config. The cached config is used
 * when set; otherwise a config is fetched from the source, with the default client config used
 * when the result is null. Flags, token flags and retry config are then read in turn, each null
 * level replaced by its default instance.
 */
package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;
import unnamed.SubscribeHook;
import unnamed.RxHooks;

import unnamed.CacheContext;
import unnamed.ErrorReporter;
import unnamed.ErrorSupport;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.HookFunction;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RetryConfig;
import unnamed.TokenFlags;

public final class LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8 implements Supplier {
    public final CacheContext cacheContext;

    public LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }

    @Override
    public final Object get() {
        CacheContext cacheContext = this.cacheContext;
        ExperimentValues experimentValues = cacheContext.experimentValues;
        ClientConfig experimentConfig2;
        if (experimentValues.cachedConfig == null) {
            // Blocks on the source until it delivers a config, falling back to the default.
            ProtoSource source = experimentValues.source;
            Object defaultConfig = ClientConfig.defaultInstance;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
                SubscribeHook subscribeHook = RxHooks.subscribeHook;
                // The result is collected by resultHolder and read just below. The fetched config
                // is never stored into cachedConfig here, so later calls fetch again until
                // something else fills the cache.
                source.subscribe(resultHolder);
            } catch (NullPointerException e) {
                // A NullPointerException is rethrown as is.
                throw e;
            } catch (Throwable e) {
                // Fatal throwables escape immediately. Other failures are reported, then wrapped
                // as the cause of a NullPointerException so only that unchecked type reaches the
                // caller.
                ErrorSupport.throwIfFatal(e);
                ErrorReporter.report(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = resultHolder.getResult();
            // A null result from the holder selects the default client config, so the reads below
            // always start from a config object.
            experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            experimentConfig2 = experimentValues.cachedConfig;
        }
        // A config with no flags, or flags without token flags, ends up returning
        // RetryConfig.defaultInstance through these fallbacks.
        ExperimentFlags experimentFlags = experimentConfig2.flags;
        if (experimentFlags == null) {
            experimentFlags = ExperimentFlags.defaultInstance;
        }
        TokenFlags tokenFlags = experimentFlags.tokenFlags;
        if (tokenFlags == null) {
            tokenFlags = TokenFlags.defaultInstance;
        }
        RetryConfig retryConfig = tokenFlags.retryConfig;
        if (retryConfig == null) {
            return RetryConfig.defaultInstance;
        }
        return retryConfig;
    }
}
