/*
 * Builds an Envoy-backed NetFetch on demand and keeps a deduplicated stream of platform state for
 * it to receive. The constructor stores its collaborators and wraps the given source into
 * platformState. It then makes state a lazy value of a lambda that calls createNetFetch, sets up proxy
 * resolution and launches the forwarding of platformState on the scope. createNetFetch reads the
 * Envoy config from the cached client config, using a default instance wherever a level is
 * missing. It turns any creation failure into a logged null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.content.Context;
import android.os.Trace;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchFactory;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

import unnamed.CacheContext;
import unnamed.ErrorLogger;
import unnamed.ColdConfigContainer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class EnvoyNetFetchProvider {
    /**
     * Passed unchanged to the factory each time a fetch is created.
     */
    private final String clientId;
    public final CacheContext cacheContext;
    public final ExecutorImpl executor;
    public final Context context;
    public final ErrorLogger errorLogger;
    /**
     * The source after the buffer and distinct steps, and the stream that is later forwarded into
     * each created fetch.
     */
    public final Flow platformState;
    /**
     * Backed by the creation lambda, so its value is the created NetFetch, or null when creation
     * failed.
     */
    public final Lazy state;
    /**
     * Set to true during construction and never written anywhere else in this class.
     */
    public boolean ready;
    public final CoroutineScope scope;

    public EnvoyNetFetchProvider(
            ExecutorImpl executor,
            CacheContext cacheContext,
            String clientId,
            Context context,
            ErrorLogger errorLogger,
            Flow source,
            CoroutineScope scope
    ) {
        // These getClass calls act as null checks: a null executor, cacheContext, clientId,
        // errorLogger or scope throws NullPointerException before any field is set. Context is not
        // checked, so a null context is accepted here.
        executor.getClass();
        cacheContext.getClass();
        clientId.getClass();
        errorLogger.getClass();
        scope.getClass();
        this.executor = executor;
        this.cacheContext = cacheContext;
        this.clientId = clientId;
        this.context = context;
        this.errorLogger = errorLogger;
        this.scope = scope;
        // Runs the source through a conflated buffer and then drops repeats, using the default
        // equality.
        this.platformState = FlowKt.distinctUntilChanged(FlowKt.conflate(source));
        this.ready = true;
        // The lambda captures this and reads executor, cacheContext, context, errorLogger,
        // platformState and scope, so it must be built after all of those fields are assigned.
        Function0 function = new EnvoyNetFetchProvider$$ExternalSyntheticLambda1(this);
        this.state = LazyKt.lazy(function);
    }

    /**
     * Returns a new NetFetch, or null if building it throws a RuntimeException or a LinkageError,
     * such as a native library or class that fails to load; any other Error propagates.
     */
    public final NetFetch createNetFetch(Executor executor) {
        NetFetch networkFetchResult;
        try {
            String clientId2 = this.clientId;
            // clientConfig, coldConfig and envoyConfig may each be null, and each null is swapped
            // for its default instance, so the chain always reaches a non-null Envoy config.
            ColdConfigContainer clientConfigHolder = this.cacheContext.config.getConfig().coldConfigContainer;
            clientConfigHolder = clientConfigHolder == null ? ColdConfigContainer.DEFAULT : clientConfigHolder;
            MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchColdConfig = clientConfigHolder.coldConfig;
            mediaFetchColdConfig = mediaFetchColdConfig == null
                    ? MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance() : mediaFetchColdConfig;
            MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig envoyNetFetchConfig = mediaFetchColdConfig.envoyConfig;
            MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig envoyNetFetchConfig2 = envoyNetFetchConfig == null
                    ? MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig.getDefaultInstance() : envoyNetFetchConfig;
            envoyNetFetchConfig2.getClass();
            // Opens a trace section named platypus just before the factory call.
            Trace.beginSection("platypus");
            try {
                networkFetchResult = NetFetchFactory.createEnvoyNetFetch(executor, clientId2, envoyNetFetchConfig2);
            } finally {
                Trace.endSection();
            }
        } catch (RuntimeException e) {
            // Both catch blocks log to errorLogger with the same message, and callers must treat
            // the null result as no fetch.
            ErrorLogger.log(this.errorLogger, e, "Envoy NetFetch creation failed");
            return null;
        } catch (LinkageError e) {
            ErrorLogger.log(this.errorLogger, e, "Envoy NetFetch creation failed");
            return null;
        }
        return networkFetchResult;
    }

}
