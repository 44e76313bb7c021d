/*
 * Checks whether the app's WebView data directory has outgrown a size limit and, if it has, starts
 * an asynchronous eviction. call() resolves the canonical path of app_webview inside the app data
 * directory and sums its size through the shared WebViewDataStoreManager. Along the way it records
 * ticks and flow events through the manager's DataStoreMetrics. The limit is 500 MB unless a
 * config experiment supplies another value. Above the limit, an eviction task runs on the default
 * executor, a follow-up step runs on the alternate executor once that task finishes, and two
 * callbacks are attached to the combined future, which is returned; otherwise an already completed
 * null future is returned.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class WebViewDataStoreTrimmer implements AsyncCallable {

    public WebViewDataStoreTrimmer(WebViewDataStoreManager store){
        this.store = store;
    };

    /**
     * Manager supplying the context, executors, metrics and config sources used by call(); this
     * class only reads it.
     */
    public final WebViewDataStoreManager store;
    /**
     * A failure to canonicalize the path is logged and yields DoneFuture.NULL rather than a failed
     * future, so callers cannot tell it apart from the under-limit case.
     */
    @Override
    public final ListenableFuture call() {
        WebViewDataStoreManager store = this.store;
        String path;

        try {
            // The canonical path string is passed to directorySize together with a File built from
            // it; getCanonicalPath can throw IOException, which is handled below.
            path = new File(store.context.getDataDir(), "app_webview").getCanonicalPath();
        }
        catch (IOException e) {
            Log.e("WebViewDataStoreManager", "Could not get canonical path for webview directory.", null);
            return DoneFuture.NULL;
        }

        DataStoreMetrics authServiceProvider = store.authServiceProvider;
        // Ticks are logged only when the optional tick logger is present, and the same Optional is
        // reused for every later tick in this method.
        TickLabel tickLabel = new TickLabel("ds_scs");
        Optional logger = authServiceProvider.tickLogger;
        if (true == logger.isPresent()) {
            ((TickLogger) logger.get()).logTick(tickLabel.label);
        }

        // A fresh, empty HashSet is handed to directorySize for this single measurement; the
        // result is in the same unit as the limit shifted below, which is bytes.
        long dirSize = store.directorySize(new File(path), path, new HashSet());

        WebViewFlow helper = authServiceProvider.helper;
        // The flow event is built only when the metrics hold a WebViewFlow; event code 32 becomes
        // a FlowAction with code eventCode - 1, and a WebViewInfo carrying the flow number is
        // nested into EventDetails before it is logged under FLOW_TYPE_WEB_VIEW.
        if (helper != null) {
            Optional optional = authServiceProvider.eventLogger;
            ProtoMetric protoMetric = new ProtoMetric(32, helper);
            optional.isPresent();
            int code = protoMetric.eventCode;
            WebViewFlow proto = protoMetric.flow;
            FlowLogger metric = (FlowLogger) optional.get();
            FlowAction event = new FlowAction(code - 1, 32);
            EventDetailsBuilder eventInstanceBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
            WebViewInfoBuilder protoInstanceBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite must come before the direct field writes so that they land on the
            // builder's own instance and not on the shared DEFAULT_INSTANCE.
            protoInstanceBuilder.ensureMutable();
            WebViewInfo protoInstance = (WebViewInfo) protoInstanceBuilder.instance();
            protoInstance.flow_ = proto.number;
            // Bit 2 of bitField0_ records that flow_ has been set.
            protoInstance.bitField0_ |= 2;
            WebViewInfo protoInstanceBuilt = (WebViewInfo) protoInstanceBuilder.build();
            eventInstanceBuilder.ensureMutable();
            EventDetails eventInstance = (EventDetails) eventInstanceBuilder.instance();
            protoInstanceBuilt.getClass();
            eventInstance.webViewInfo_ = protoInstanceBuilt;
            // Bit 0x200000 records that webViewInfo_ is present in EventDetails.
            eventInstance.bitField0_ |= 0x200000;

            event.payload = (EventDetails) eventInstanceBuilder.build();
            metric.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
        }

        // This tick is logged after the size has been measured and the code-32 event has been
        // sent, and before the limit is read.
        tickLabel = new TickLabel("ds_scc");
        if (true == logger.isPresent()) {
            ((TickLogger) logger.get()).logTick(tickLabel.label);
        }

        ConfigSources placeholderView = store.placeholderView;
        if (placeholderView.primaryOffset + 5 >= 0) {
            boolean init = ConfigInit.state.ready;
        }
        boolean init = ConfigInit.state.ready;

        // Size limit in megabytes, 500 unless the experiment overrides it.
        long valueLong = 500L;
        // Without a primaryConfig the default limit stays; with one, the experiment map is used,
        // or ConfigMap.DEFAULT_INSTANCE when the map is missing.
        ConfigSource configHolder = placeholderView.primaryConfig;
        if (configHolder != null) {
            ConfigMap map = configHolder.current().experiments;
            if (map == null) {
                map = ConfigMap.DEFAULT_INSTANCE;
            }
            map.getClass();
            ExperimentValue experimentValue = (ExperimentValue) Collections.unmodifiableMap(map.values).get(121548029L);
            if (experimentValue != null) {
                // Only a value of case 2 is read as a Long; an entry of any other case sets the
                // limit to 0, so any non-empty directory exceeds it, while a missing entry keeps
                // 500.
                valueLong = experimentValue.valueCase == 2 ? ((Long) experimentValue.value).longValue() : 0L;
            }
        }

        ListenableFuture listenableFuture;

        // Shifting left by 20 multiplies megabytes by 1,048,576: the default 500 gives 524,288,000
        // bytes, so a 600 MB directory (629,145,600 bytes) triggers eviction and a 400 MB one does
        // not; a size exactly at the limit does not trigger it.
        if (dirSize > (valueLong << 20)) {
            WebViewFlow helper2 = authServiceProvider.helper;
            if (helper2 != null) {
                Optional optional = authServiceProvider.eventLogger;
                // Event code 33 marks the over-limit path and is logged the same way as code 32.
                ProtoMetric protoMetric = new ProtoMetric(33, helper2);
                optional.isPresent();
                int code = protoMetric.eventCode;
                WebViewFlow proto = protoMetric.flow;
                FlowLogger metric = (FlowLogger) optional.get();
                FlowAction event = new FlowAction(code - 1, 32);
                EventDetailsBuilder eventInstanceBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
                WebViewInfoBuilder protoInstanceBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
                protoInstanceBuilder.ensureMutable();
                WebViewInfo protoInstance = (WebViewInfo) protoInstanceBuilder.instance();
                protoInstance.flow_ = proto.number;
                protoInstance.bitField0_ |= 2;
                WebViewInfo protoInstanceBuilt = (WebViewInfo) protoInstanceBuilder.build();
                eventInstanceBuilder.ensureMutable();
                EventDetails eventInstance = (EventDetails) eventInstanceBuilder.instance();
                protoInstanceBuilt.getClass();
                eventInstance.webViewInfo_ = protoInstanceBuilt;
                eventInstance.bitField0_ |= 0x200000;

                event.payload = (EventDetails) eventInstanceBuilder.build();
                metric.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
            }

            tickLabel = new TickLabel("ds_es");
            if (true == logger.isPresent()) {
                ((TickLogger) logger.get()).logTick(tickLabel.label);
            }

            // The eviction task is wrapped in a TracedCallable bound to the current trace span and
            // run as a ListenableTask on the default executor; this task is the first stage of the
            // chain.
            DataStoreEvictionTask evictionTask = new DataStoreEvictionTask(store);
            Executor defaultExecutor = store.defaultExecutor;
            long baseline = Tracing.sequence;
            TraceStateHolder cameraUpdateFactory = Tracer.STATE;
            TraceState cameraUpdateSession = (TraceState) cameraUpdateFactory.get();
            Trace defaultExecutorSpan = cameraUpdateSession.trace;
            // When the thread has no span, or only Traces.EMPTY, TraceRoots.currentOrRoot
            // derives one from the thread state.
            if (defaultExecutorSpan == null || defaultExecutorSpan == Traces.EMPTY) {
                defaultExecutorSpan = TraceRoots.currentOrRoot(cameraUpdateSession);
            }
            TracedCallable defaultExecutorFuture = new TracedCallable(defaultExecutorSpan, evictionTask);
            ListenableTask defaultExecutorRunnable = new ListenableTask(defaultExecutorFuture);
            defaultExecutor.execute(defaultExecutorRunnable);

            DataStoreEvictionStep evictionStep = new DataStoreEvictionStep(store);
            Executor alternateExecutor = store.alternateExecutor;
            // The trace state is read again for each stage, so every wrapper captures the span
            // that is current when it is created.
            TraceState cameraUpdateSession2 = (TraceState) cameraUpdateFactory.get();
            Trace alternateExecutorSpan = cameraUpdateSession2.trace;
            if (alternateExecutorSpan == null || alternateExecutorSpan == Traces.EMPTY) {
                alternateExecutorSpan = TraceRoots.currentOrRoot(cameraUpdateSession2);
            }
            TracedAsyncFunction traceSpanFuture = new TracedAsyncFunction(alternateExecutorSpan, evictionStep);
            int ancestors = FutureConstants.MODE;
            // FutureListener applies the eviction step to the first task's result, and it is the
            // future returned to the caller.
            FutureListener chainedFuture = new FutureListener(defaultExecutorRunnable, traceSpanFuture);
            FutureBase finalRunnable = chainedFuture;
            listenableFuture = chainedFuture;
            alternateExecutor.getClass();
            Executor finalAlternateExecutor;
            // The inline executor is used as is; any other executor is wrapped so that
            // FutureHelper.executeOrFail receives the chained future along with each command.
            if (alternateExecutor == DirectExecutor.INSTANCE) {
                finalAlternateExecutor = alternateExecutor;
            } else {
                finalAlternateExecutor = command -> {
                    FutureHelper.executeOrFail(alternateExecutor, finalRunnable, command);
                };
            }
            // Registering the chained future as a listener on the first task is what starts the
            // second stage once that task completes.
            defaultExecutorRunnable.addListener(chainedFuture, finalAlternateExecutor);

            DataStoreEvictionCallback evictionCallback = new DataStoreEvictionCallback(store);
            TraceState cameraUpdateSession3 = (TraceState) cameraUpdateFactory.get();
            Trace creatorSpan = cameraUpdateSession3.trace;
            if (creatorSpan == null || creatorSpan == Traces.EMPTY) {
                creatorSpan = TraceRoots.currentOrRoot(cameraUpdateSession3);
            }
            TracedCallback creatorFuture = new TracedCallback(creatorSpan, evictionCallback);
            ListenerRunnable listenerRunnable = new ListenerRunnable(listenableFuture, creatorFuture);
            // DataStoreEvictionCallback runs on the alternate executor after the chain completes;
            // because it is a listener, its outcome does not feed into the returned future.
            listenableFuture.addListener(listenerRunnable, alternateExecutor);

            DataStoreEvictionLogCallback evictionLogCallback = new DataStoreEvictionLogCallback();
            TraceState cameraUpdateSession4 = (TraceState) cameraUpdateFactory.get();
            Trace finalizerSpan = cameraUpdateSession4.trace;
            if (finalizerSpan == null || finalizerSpan == Traces.EMPTY) {
                finalizerSpan = TraceRoots.currentOrRoot(cameraUpdateSession4);
            }
            TracedCallback finalizerFuture = new TracedCallback(finalizerSpan, evictionLogCallback);
            ListenerRunnable finalizerRunnable = new ListenerRunnable(listenableFuture, finalizerFuture);
            // The log callback runs inline on the thread that completes the chain.
            listenableFuture.addListener(finalizerRunnable, DirectExecutor.INSTANCE);
        } else {
            // At or below the limit nothing is scheduled.
            listenableFuture = DoneFuture.NULL;
        }
        return listenableFuture;
    }
}
