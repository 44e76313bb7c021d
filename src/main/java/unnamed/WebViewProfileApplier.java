/*
 * Applies a resolved WebViewProfileInfo to the data at a path. apply() first records a code-25
 * flow event when a WebViewFlow is set, and logs the ds_cc tick. With a profile, it requires
 * WebView profile support, submits a ProfileWriteTask for the path and profile name to the storage
 * queue, then chains a FeatureCheckCallback and a passthrough that yields the profile itself.
 * Without a profile, it logs a code-27 event and returns an already completed null future.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

public final class WebViewProfileApplier implements AsyncTransform {
    public final WebViewDataStoreManager store;

    /**
     * Target path, written into the ProfileRequest together with the profile's name.
     */
    public final String path;

    public WebViewProfileApplier(WebViewDataStoreManager store, String path) {
        this.store = store;
        this.path = path;
    }

    /**
     * The input must be a WebViewProfileInfo or null, and null takes the no-profile branch.
     */
    @Override
    public final ListenableFuture apply(Object o) {
        WebViewProfileInfo profileInfo = (WebViewProfileInfo) o;
        WebViewDataStoreManager store = this.store;
        DataStoreMetrics authProvider = store.authServiceProvider;
        WebViewFlow helper = authProvider.helper;

        if (helper != null) {
            final Optional<FlowLogger> optional = authProvider.eventLogger;
            ProtoMetric mLogProtoMetric = new ProtoMetric(25, helper);
            optional.isPresent();
            final int i = mLogProtoMetric.eventCode;
            final WebViewFlow flow = mLogProtoMetric.flow;
            final FlowLogger eventLogger = optional.get();
            final FlowAction event = new FlowAction(i - 1, 32);
            final EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
            final WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
            infoBuilder.ensureMutable();
            final WebViewInfo infoInstance = (WebViewInfo) infoBuilder.instance();
            infoInstance.flow_ = flow.number;
            infoInstance.bitField0_ |= 2;

            final WebViewInfo info =  (WebViewInfo) infoBuilder.build();

            detailsBuilder.ensureMutable();

            EventDetails detailsInstance = (EventDetails) detailsBuilder.instance();

            detailsInstance.webViewInfo_ = info;

            detailsInstance.bitField0_ |= 2097152;

            event.payload = (EventDetails) detailsBuilder.build();

            eventLogger.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
        }

        Optional<TickLogger> maybeLogger = authProvider.tickLogger;
        TickLabel label = new TickLabel("ds_cc");
        if (true == maybeLogger.isPresent()) {
            ((TickLogger) maybeLogger.get())
                    .logTick(label.label);
        }

        ListenableFuture listenableFuture;
        if (profileInfo != null) {
            WebViewFeatureHolder featureChecker = store.featureHolder;

            // The support check runs before any work is queued, so an unsupported WebView throws
            // from apply() itself instead of failing the returned future.
            if (!PPProviderUtil.profileFeature.isSupported()){
                throw new UnsupportedOperationException(
                        "This method is not supported by the current version of the framework and the current WebView APK");
            }

            ProfileWriteTask task = new ProfileWriteTask(((WebViewFeatureHolderImpl) featureChecker).storage,
                    new ProfileRequest(path, profileInfo.name));

            ProfileStorage checker = ((WebViewFeatureHolderImpl) featureChecker).storage;

            ExecutionSequencer checkExecutor = checker.queue;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;

            // submit returns the future for the profile write, which is the first stage of the
            // chain.
            ListenableFuture feature = checkExecutor.submit(task, directExecutor);

            FeatureCheckCallback checkCallback = new FeatureCheckCallback();
            long baseline = Tracing.sequence;

            TraceState cameraUpdaterSession = (TraceState) Tracer.STATE.get();
            Trace traceSpan = cameraUpdaterSession.trace;

            if (traceSpan == null || traceSpan == Traces.EMPTY) {
                traceSpan = TraceRoots.currentOrRoot(cameraUpdaterSession);
            }

            // FeatureCheckCallback is applied to the write's result, traced under the current or
            // derived span.
            TracedFunction futureTask = new TracedFunction(traceSpan, checkCallback);

            int ancestors = FutureConstants.MODE;

            FutureListener listenableFuture2 = new FutureListener(feature, futureTask);

            // Both stages use the inline executor, so each one runs on the thread that completes
            // the previous future.
            feature.addListener(listenableFuture2, directExecutor);

            // The final stage drops the Void result and yields the same profileInfo, so the
            // returned future resolves to the profile that was applied.
            ProfileInfoPassthroughFunction afterFeatureCallback = new ProfileInfoPassthroughFunction(profileInfo);

            TraceState cameraUpdaterSession2 = (TraceState) Tracer.STATE.get();

            Trace traceSpan2 = cameraUpdaterSession2.trace;

            if (traceSpan2 == null || traceSpan2 == Traces.EMPTY) {
                traceSpan2 = TraceRoots.currentOrRoot(cameraUpdaterSession2);
            }

            TracedFunction callback = new TracedFunction(traceSpan2, afterFeatureCallback);

            FutureListener finalFeature = new FutureListener(listenableFuture2, callback);

            listenableFuture2.addListener(finalFeature, directExecutor);

            listenableFuture = finalFeature;

        } else {
            WebViewFlow mLogProtoMetric = authProvider.helper;

            if (mLogProtoMetric != null) {
                final Optional<FlowLogger> optional = authProvider.eventLogger;
                // Event code 27 marks the case where there is no profile to apply.
                Object metricObject = new ProtoMetric(27, mLogProtoMetric);
                optional.isPresent();
                final int code = ((ProtoMetric)metricObject).eventCode;
                final WebViewFlow mLogProto = ((ProtoMetric)metricObject).flow;
                final FlowLogger mLog = optional.get();
                final FlowAction event = new FlowAction(code - 1, 32);
                final EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.newBuilderForType();
                final WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.DEFAULT_INSTANCE.newBuilderForType();
                infoBuilder.ensureMutable();
                final WebViewInfo infoInstance = (WebViewInfo) infoBuilder.instance();
                infoInstance.flow_ = mLogProto.number;
                infoInstance.bitField0_ = (0x2 | infoInstance.bitField0_);
                final WebViewInfo info = (WebViewInfo) infoBuilder.build();
                detailsBuilder.ensureMutable();
                final EventDetails detailsInstance = (EventDetails) detailsBuilder.instance();
                info.getClass();
                detailsInstance.webViewInfo_ = info;
                detailsInstance.bitField0_ = (0x200000 | detailsInstance.bitField0_);
                event.payload = (EventDetails) detailsBuilder.build();
                mLog.log(event, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            // With no profile, nothing is written.
            listenableFuture = DoneFuture.NULL;
        }

        return listenableFuture;
    }
}
