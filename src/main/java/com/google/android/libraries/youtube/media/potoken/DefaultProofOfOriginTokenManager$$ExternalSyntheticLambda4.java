/*
 * Resolves the token retry configuration from client experiment settings. It uses the cached
 * client config when one is set and otherwise obtains one from the config source, taking the
 * default client config if that yields nothing. It then walks flags, token flags and retry config,
 * substituting each level's default instance wherever a field is null.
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

public final class DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4 implements Supplier {
    public final CacheContext cacheContext;

    public DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4(CacheContext cacheContext) {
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
                // Subscribing fills resultHolder. Nothing here writes the fetched config back into
                // cachedConfig, so every call made while the cache is empty goes to the source
                // again.
                source.subscribe(resultHolder);
            } catch (NullPointerException e) {
                // A NullPointerException from subscribe passes through unchanged.
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown first. Any other failure is reported and then becomes
                // the cause of a new NullPointerException, so callers see only that unchecked
                // type.
                ErrorSupport.throwIfFatal(e);
                ErrorReporter.report(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = resultHolder.getResult();
            experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            experimentConfig2 = experimentValues.cachedConfig;
        }
        // Each of the three nested reads below falls back to its default. For example, a config
        // with flags but no token flags still ends with RetryConfig.defaultInstance.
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
