/*
 * Decides, after a Void stage, whether to fetch flags. It reads the secondary config from the
 * manager's ConfigSources and looks up one experiment. When that experiment holds a Boolean true,
 * it starts a FlagFetchBlock coroutine in the flag source's context and transforms its future with
 * NullResultFunction, so the result is null once the fetch ends. In every other case it returns an
 * already completed null future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class FeatureExperimentCheck implements AsyncTransform {
    public final WebViewDataStoreManager store;

    public FeatureExperimentCheck(WebViewDataStoreManager store) {
        this.store = store;
    }



    @Override
    public final ListenableFuture apply(Object o) {
        Void v1 = (Void) o;
        WebViewDataStoreManager store = this.store;
        ConfigSources adInfo = store.placeholderView;

        if ((adInfo.secondaryOffset + 11) >= 0) {
            boolean initEi = ConfigInit.state.ready;
        }
        boolean initEi = ConfigInit.state.ready;

        AdInfoMessage adInfoData;
        // A null secondaryConfig skips the experiment lookup entirely.
        ClientContext clientContext = adInfo.secondaryConfig;
        if (clientContext != null) {
            // Without a cached value the config is read from its source, falling back to the default.
            if (clientContext.cached == null) {
                ProtoSource protoSource = clientContext.configFlow;
                AdInfoMessage adInfoProto = AdInfoMessage.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                // subscribe is given resultHolder, and its result() is read next; a null result
                // falls back to AdInfoMessage.DEFAULT_INSTANCE.
                protoSource.subscribe(resultHolder);
                adInfoData = (AdInfoMessage) resultHolder.result();
                if (adInfoData == null) {
                    adInfoData = adInfoProto;
                }
            } else {
                adInfoData = clientContext.cached;
            }

            ConfigMap configMap = adInfoData.experiments;
            if (configMap == null) {
                configMap = ConfigMap.DEFAULT_INSTANCE;
            }

            configMap.getClass();
            ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45821810L);
            // Only a present entry of case 1 whose value is Boolean true starts the fetch; a false
            // value, any other case or a missing entry all fall through.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FlagSource flagProvider = store.flagHolder;

                FlagFetchBlock flagTask = new FlagFetchBlock(((FlagSourceImpl) flagProvider), null);

                // The flag source's coroutine context is combined with EmptyCoroutineContext.INSTANCE
                // to form the scope of the future coroutine whose future is transformed below.
                // The coroutine is started here, before the transform listener is attached.
                ListenableFuture listenableFuture = ListenableFutureKt.future(((FlagSourceImpl) flagProvider).coroutineContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, flagTask);

                NullResultFunction function = new NullResultFunction();

                DirectExecutor directExecutor = DirectExecutor.INSTANCE;

                long baseline = Tracing.sequence;
                TraceState cameraUpdaterSession = (TraceState) Tracer.STATE.get();
                Trace traceSpan = cameraUpdaterSession.trace;

                if (traceSpan == null || traceSpan == Traces.EMPTY) {
                    traceSpan = TraceRoots.currentOrRoot(cameraUpdaterSession);
                }

                TracedFunction futureTask = new TracedFunction(traceSpan, function);

                int ancestors = FutureConstants.MODE;

                FutureListener listenableFuture2 = new FutureListener(listenableFuture, futureTask);

                // The listener is registered on the coroutine future's delegate, so
                // NullResultFunction runs inline once the fetch completes.
                listenableFuture.addListener(listenableFuture2, directExecutor);
                return listenableFuture2;
            }
        }

        return DoneFuture.NULL;
    }
}
