/*
 * Turns a stored data store name into a future for that store: a name loads the existing store,
 * and null or an empty string creates a new one under a random UUID. Both paths log ticks and a
 * flow event through the manager's DataStoreMetrics. Loading runs SessionDataLoader on the default
 * executor and returns that task directly. Creation runs SessionDataCreator on the default
 * executor, chains SessionDataFinalizer on the alternate executor, and returns the chained future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class WebViewDataNameResolver implements AsyncTransform {

    public WebViewDataNameResolver(WebViewDataStoreManager store){
        this.store = store;
    };

    /**
     * Manager providing the metrics, executors and trace wiring; it is also passed into the
     * creator, finalizer and loader tasks.
     */
    public final WebViewDataStoreManager store;
    /**
     * The input must be a String or null; any other type fails the cast with ClassCastException
     * before anything is logged.
     */
    @Override
    public final ListenableFuture apply(Object o) {
        String path = (String)o;
        // ds_mlc is logged on every call, before the branch.
        TickLabel tickLabel = new TickLabel("ds_mlc");
        WebViewDataStoreManager store = this.store;
        DataStoreMetrics authServiceProvider = store.authServiceProvider;
        Optional logger = authServiceProvider.tickLogger;
        if (true == logger.isPresent()) {
            ((TickLogger)logger.get()).logTick(tickLabel.label);
        }

        ListenableFuture listenableFuture;
        // Without a stored name a new data store is created under a random name.
        if (path == null || path.isEmpty()) {
            // randomUUID yields a 36-character string, so each created store gets a distinct name
            // with overwhelming likelihood; this name is passed to SessionDataCreator.
            String name = UUID.randomUUID().toString();
            tickLabel = new TickLabel("ds_cs");
            if (true == logger.isPresent()) {
                ((TickLogger)logger.get()).logTick(tickLabel.label);
            }
            WebViewFlow helper = authServiceProvider.helper;
            if (helper != null) {
                Optional optional = authServiceProvider.eventLogger;
                // Event code 43 marks creation, and code 24 in the other branch marks loading an
                // existing name.
                ProtoMetric protoMetric = new ProtoMetric(43, helper);
                optional.isPresent();
                int code = protoMetric.eventCode;
                WebViewFlow proto = protoMetric.flow;
                FlowLogger metric = (FlowLogger) optional.get();
                FlowAction event = new FlowAction(code - 1, 32);
                EventDetailsBuilder eventInstanceBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
                WebViewInfoBuilder protoInstanceBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
                protoInstanceBuilder.ensureMutable();
                WebViewInfo protoInstance = (WebViewInfo)protoInstanceBuilder.instance();
                protoInstance.flow_ = proto.number;
                protoInstance.bitField0_ |= 2;
                WebViewInfo protoInstanceBuilt = (WebViewInfo)protoInstanceBuilder.build();
                eventInstanceBuilder.ensureMutable();
                EventDetails eventInstance = (EventDetails)eventInstanceBuilder.instance();
                protoInstanceBuilt.getClass();
                eventInstance.webViewInfo_ = protoInstanceBuilt;
                eventInstance.bitField0_ |= 0x200000;

                event.payload = (EventDetails)eventInstanceBuilder.build();
                metric.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
            }

            // Creation has two stages: SessionDataCreator on the default executor, then
            // SessionDataFinalizer on the alternate executor, applied to the creator's result.
            SessionDataCreator sessionDataCreator = new SessionDataCreator(store, name);
            Executor defaultExecutor = store.defaultExecutor;
            long baseline = Tracing.sequence;
            TraceStateHolder cameraUpdateFactory = Tracer.STATE;
            TraceState cameraUpdateSession = (TraceState) cameraUpdateFactory.get();
            Trace defaultExecutorSpan = cameraUpdateSession.trace;
            // A null span or Traces.EMPTY both count as no active span, so one is derived
            // from the thread state.
            if (defaultExecutorSpan == null || defaultExecutorSpan == Traces.EMPTY) {
                defaultExecutorSpan = TraceRoots.currentOrRoot(cameraUpdateSession);
            }
            TracedCallable defaultExecutorFuture = new TracedCallable(defaultExecutorSpan, sessionDataCreator);
            ListenableTask defaultExecutorRunnable = new ListenableTask(defaultExecutorFuture);
            defaultExecutor.execute(defaultExecutorRunnable);

            SessionDataFinalizer sessionDataFinalizer = new SessionDataFinalizer(store);
            Executor alternateExecutor = store.alternateExecutor;
            TraceState cameraUpdateSession2 = (TraceState) cameraUpdateFactory.get();
            Trace alternateExecutorSpan = cameraUpdateSession2.trace;
            if (alternateExecutorSpan == null || alternateExecutorSpan == Traces.EMPTY) {
                alternateExecutorSpan = TraceRoots.currentOrRoot(cameraUpdateSession2);
            }
            TracedAsyncFunction traceSpanFuture = new TracedAsyncFunction(alternateExecutorSpan, sessionDataFinalizer);
            int ancestors = FutureConstants.MODE;
            // The chained future, not the first task, is returned, so callers see completion only
            // after finalization.
            FutureListener chainedFuture = new FutureListener(defaultExecutorRunnable, traceSpanFuture);
            FutureBase finalRunnable = chainedFuture;
            alternateExecutor.getClass();

            Executor finalAlternateExecutor;
            // The inline executor is used directly; any other executor is wrapped so that
            // FutureHelper.executeOrFail receives the chained future with each command.
            if (alternateExecutor == DirectExecutor.INSTANCE) {
                finalAlternateExecutor = alternateExecutor;
            } else {
                finalAlternateExecutor = command -> {
                        FutureHelper.executeOrFail(alternateExecutor,finalRunnable,command);
                        };
            }
            // This listener registration starts the finalizer once the creator task completes.
            defaultExecutorRunnable.addListener(chainedFuture, finalAlternateExecutor);
            listenableFuture = chainedFuture;
        } else {
            WebViewFlow helper = authServiceProvider.helper;
            if (helper != null) {
                Optional optional = authServiceProvider.eventLogger;
                ProtoMetric protoMetric = new ProtoMetric(24, helper);
                optional.isPresent();
                int code = protoMetric.eventCode;
                WebViewFlow proto = protoMetric.flow;
                FlowLogger metric = (FlowLogger) optional.get();
                FlowAction event = new FlowAction(code - 1, 32);
                EventDetailsBuilder eventInstanceBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
                WebViewInfoBuilder protoInstanceBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
                protoInstanceBuilder.ensureMutable();
                WebViewInfo protoInstance = (WebViewInfo)protoInstanceBuilder.instance();
                protoInstance.flow_ = proto.number;
                protoInstance.bitField0_ |= 2;
                WebViewInfo protoInstanceBuilt = (WebViewInfo)protoInstanceBuilder.build();
                eventInstanceBuilder.ensureMutable();
                EventDetails eventInstance = (EventDetails)eventInstanceBuilder.instance();
                protoInstanceBuilt.getClass();
                eventInstance.webViewInfo_ = protoInstanceBuilt;
                eventInstance.bitField0_ |= 0x200000;

                event.payload = (EventDetails)eventInstanceBuilder.build();
                metric.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
            }

            // An existing name is loaded in a single stage, and the ListenableTask itself is
            // returned with no follow-up transform.
            SessionDataLoader sessionDataLoader = new SessionDataLoader(store, path);
            Executor defaultExecutor = store.defaultExecutor;
            long baseline = Tracing.sequence;
            TraceState cameraUpdateSession = (TraceState) Tracer.STATE.get();
            Trace defaultExecutorSpan = cameraUpdateSession.trace;
            if (defaultExecutorSpan == null || defaultExecutorSpan == Traces.EMPTY) {
                defaultExecutorSpan = TraceRoots.currentOrRoot(cameraUpdateSession);
            }
            TracedCallable defaultExecutorFuture = new TracedCallable(defaultExecutorSpan, sessionDataLoader);
            ListenableTask defaultExecutorRunnable = new ListenableTask(defaultExecutorFuture);
            defaultExecutor.execute(defaultExecutorRunnable);
            listenableFuture = defaultExecutorRunnable;
        }
        return (ListenableFuture)listenableFuture;
    }
}
