package unnamed;

import com.google.android.libraries.elements.interfaces.ErrorPolicy;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.ProcessState;
import com.google.android.libraries.elements.interfaces.ResourceCheck;
import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourceMetadata;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.android.libraries.elements.interfaces.ResourceSource;
import com.google.android.libraries.elements.interfaces.ResourceStatus;
import com.google.android.libraries.elements.interfaces.ResourceType;
import com.google.android.libraries.elements.interfaces.StatusInResponse;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.android.libraries.youtube.rendering.elements.ElementsUpdateTransportProcessor$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.rendering.elements.ElementsUpdateTransportProcessor$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.rendering.elements.ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Timestamp;

import io.grpc.Status;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every extension read in this class follows the same steps. It checks that the extension belongs
 * to the message type, sorts the extension field map unless it is already sorted or locked, and
 * finds the entry by descriptor. A lazily stored value is resolved to its parsed form. A stored
 * value is converted with fromStoredValue, and a missing one becomes the extension's default
 * instance. One instance serves every call, so the fields below are shared by all processing
 * calls.
 */
public final class ElementsUpdateProcessor implements UpdateTransportProcessor {

    /**
     * Receives every ElementsError built in this class: internal resource errors that carry a
     * StatusProto, the response-age warning from processUpdate, and the age and blocklist errors
     * from validateAndProcess. Loader and preloader failures are only logged here and never
     * thrown. The one failure that also cuts work short is a failed preload instruction, which
     * ends the remaining instructions.
     */
    public final ElementsLogger errorLogger;
    /**
     * Supplies the JSEnvironment whose controller runs preload instructions. processUpdate asks
     * for it only when at least one preload instruction was collected, so a transport without
     * instructions never touches the JS environment.
     */
    private final ElementsTransformer jsEnvironmentSupplier;
    /**
     * Read twice for each resource status entry in processUpdate, to ask whether omitted resources
     * are tracked. processAsync also reads it once per call for the ready future that gates the
     * asynchronous path. The supplier is asked each time rather than once per update.
     */
    public final ElementsTransformer experimentsSupplier;
    /**
     * Source of the flag snapshot read by key throughout this class. When its snapshot is null,
     * every check that needs a flag to be on reads as off. The one exception is omitted-id
     * handling in dispatchResources, where a null snapshot leads to doing the work instead of
     * skipping it.
     */
    public final ExperimentFlags elementsConfig;
    /**
     * Only its readySource events are used. When the flag keyed 45827565 is on, dispatchResources
     * waits for the first event that passes ReadyPredicate before it preloads and before it runs
     * the deferred load task.
     */
    private final ResourceEngine resourceEngine;
    /**
     * Sampling gate for latency spans. isFutProcessingEnabled consults it only after the client
     * flag has been found on.
     */
    private final SamplerImpl featureGate;
    /**
     * Starts and ends the FUT_PROCESSING span that brackets one processing call, but only when
     * isFutProcessingEnabled returned true for that call.
     */
    private final LatencyActionSpanController latencySpanController;
    public final NetLatencyLogger actionLogger;
    /**
     * Memoized, so every latency span this instance logs carries the same action nonce; the first
     * get fixes it for the life of the processor.
     */
    public final Supplier actionNonceSupplier;
    /**
     * Fixed at construction from a backend flag. When true, each byte payload is first read with
     * DirectByteArrays.toByteArray, and that array is kept only if its length equals the payload
     * size. Otherwise, or when false, the bytes are copied into a new array.
     */
    private final boolean directBytesEnabled;
    /**
     * Fixed at construction from a backend flag and read only in the resource-status branch of
     * processUpdate.
     */
    private final boolean loaderEnabled;
    /**
     * Kept separate from elementsConfig; read by isFutProcessingEnabled and the lazy initializer.
     */
    public final ExperimentFlags clientConfig;
    /**
     * Supplies the clock, warning age, error age, error grace, sample percent and random source
     * for the response-age checks. A zero warning age or a zero error age turns off the matching
     * check.
     */
    private final SlaPolicy slaPolicy;
    /**
     * Holds the warm-up blocklist used by validateAndProcess. A backend flag decides the form: a
     * live set kept current by a data-store subscription, or a snapshot from its supplier.
     */
    private final BlocklistProvider resourceCollector;
    public final ElementsTransformer contextSupplier;
    /**
     * Runs the DeferredResourceLoad task straight away when dispatch is not gated on engine
     * readiness.
     */
    private final Executor executor;
    /**
     * Memoized, so the wrapped work runs once, on the first startLatencySpan call; later calls
     * only return the cached value.
     */
    private final Supplier lazyInitializer;
    /**
     * Ids in this set are skipped one by one. processUpdate never reports them as omitted or
     * queues them for preloading, and dispatchResources builds no ResourceEntry for them,
     * including a JS module certificate whose id is listed. The set is wrapped for synchronized
     * access because it is public and may be read and changed from more than one thread. Unlike
     * the warm-up blocklist, it never rejects a whole update.
     */
    public final Set blocklistedIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Public and never set in this class. When true, omitted resource ids go to the loader's
     * handleOmittedResources. Either dispatchResources or loadAllResources does this, depending on
     * the flag keyed 45413859.
     */
    public boolean handleOmittedEnabled;
    /**
     * Public and never set in this class. When true, three things change. Ids with omitted status
     * codes 2, 4 or 5 are gathered for preloading. The early-return test in dispatchResources
     * looks at that preload set instead of the omitted set. ensureLoaded is run on the preload
     * set.
     */
    public boolean preloadEnabled;
    /**
     * Scheduler that receives the DeferredResourceLoad task when the task waits for engine
     * readiness.
     */
    private final HostContext mainScheduler;
    public final HostContext ioScheduler;

    /**
     * Stores the collaborators and reads three backend flags once, so changing those flags later
     * has no effect on an existing instance. The schedulers and the executor are pulled from the
     * orchestration component's suppliers at construction, not per call.
     */
    public ElementsUpdateProcessor(ElementsLogger errorLogger, ElementsTransformer jsEnvironmentSupplier,
            ElementsTransformer experimentsSupplier, ExperimentFlags elementsConfig,
            ResourceEngine resourceEngine, ExperimentFlags clientConfig, SamplerImpl featureGate,
            LatencyActionSpanController latencySpanController, NetLatencyLogger actionLogger, Backend backend,
            ElementsTransformer contextSupplier, OrchestrationComponent orchestrationComponent,
            SlaPolicy slaPolicy, BlocklistProvider resourceCollector) {
        new AtomicBoolean(false);
        this.errorLogger = errorLogger;
        this.jsEnvironmentSupplier = jsEnvironmentSupplier;
        this.experimentsSupplier = experimentsSupplier;
        this.elementsConfig = elementsConfig;
        this.resourceEngine = resourceEngine;
        this.featureGate = featureGate;
        this.latencySpanController = latencySpanController;
        this.actionLogger = actionLogger;
        // The supplier is bound to the action logger's nonce method, so the logger creates the
        // nonce on the first get and every later get returns that same value.
        this.actionNonceSupplier = Suppliers.memoize(actionLogger::getNewActionNonce);
        int flagsMarker = BackendConstants.marker;
        // Unless this backend flag is set, the nonce is fetched now, so it exists before any span
        // ends. With the flag set, it is created lazily when endLatencySpan first logs.
        if (!backend.isSet(1073814459)) {
            String unused = (String) actionNonceSupplier.get();
        }
        this.directBytesEnabled = backend.isSet(1073815716);
        this.loaderEnabled = backend.isSet(1073808332);
        this.clientConfig = clientConfig;
        // The initializer lambda captures this instance. Memoizing it lets startLatencySpan call
        // get on every request while the work behind it runs only once.
        this.lazyInitializer = Suppliers.memoize(new ElementsUpdateTransportProcessor$$ExternalSyntheticLambda5(this));
        this.slaPolicy = slaPolicy;
        this.resourceCollector = resourceCollector;
        this.contextSupplier = contextSupplier;
        // Both schedulers come from the same scheduler set. ioScheduler is public and is not read
        // anywhere in this class.
        this.ioScheduler = ((SchedulerSet) orchestrationComponent.schedulers.get()).ioScheduler;
        this.mainScheduler = ((SchedulerSet) orchestrationComponent.schedulers.get()).mainScheduler;
        this.executor = ((ExecutorSet) orchestrationComponent.executors.get()).executor;
    }

    /**
     * Runs the loader steps that dispatchResources leaves out when the flag keyed 45413859 is on.
     * If handleOmittedEnabled is set, it handles omitted ids; if preloadEnabled is set, it runs
     * ensureLoaded on the preload ids. It then calls loadAll on the preloader in every case. Its
     * parameters match the values dispatchResources hands to DeferredResourceLoad. A non-OK
     * loadAll status is logged with its code and description and is not thrown.
     */
    public final void loadAllResources(TreeSet treeSet, Supplier retrieveResourceLoader,
            ResourcePreloader resourcePreloader, HashSet omittedResourceIdsForPreloading) {
        boolean handleOmitted = this.handleOmittedEnabled;
        // dispatchResources checks the same key before its own omitted-id and preload steps. When
        // it is on, this method does those steps; when it is off, dispatchResources has already
        // done them. Either way each step belongs to one of the two places.
        Long flagKey = 45413859L;
        if (handleOmitted) {
            ExperimentFlags config = this.elementsConfig;
            if (config.counter + 104 >= 0) {
                boolean candidate = GlobalFlags.state.enabled;
            }
            boolean enabledState = GlobalFlags.state.enabled;
            ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
            // A null snapshot counts as the flag being off, so both optional steps are skipped and
            // only loadAll runs.
            if (flagsTweaksExperimentSnapshot != null) {
                ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                if (options == null) {
                    options = ExperimentConfig.defaultInstance;
                }
                options.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(flagKey);
                // The flag counts as on only when a value exists, holds the boolean case
                // (valueCase 1) and is true. A missing key, or a value of another case, reads as
                // off.
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    handleOmittedResources(treeSet, (ResourceLoader) retrieveResourceLoader.get());
                }
            }
        }
        if (preloadEnabled) {
            ExperimentFlags config2 = this.elementsConfig;
            if (config2.counter + 104 >= 0) {
                boolean candidate2 = GlobalFlags.state.enabled;
            }
            boolean enabledState2 = GlobalFlags.state.enabled;
            ConfigSource flagsTweaksExperimentSnapshot2 = config2.configSource;
            if (flagsTweaksExperimentSnapshot2 != null) {
                ExperimentConfig options2 = flagsTweaksExperimentSnapshot2.getConfig().experimentConfig;
                if (options2 == null) {
                    options2 = ExperimentConfig.defaultInstance;
                }
                options2.getClass();
                ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(options2.values).get(flagKey);
                if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value) {
                    ensureLoaded(resourcePreloader, omittedResourceIdsForPreloading);
                }
            }
        }
        // Runs whether or not either step above ran, even when both id sets are empty.
        Status failure = resourcePreloader.loadAll();
        if (Status.Code.OK != failure.getCode()) {
            ElementsLogger elementsLogger = this.errorLogger;
            // The error gets the internal resource log type (presence bit 2) and the failing
            // status as a StatusProto (presence bit 64). Every loader, preloader and controller
            // failure in this class is logged in this same shape.
            ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            builder.ensureMutable();
            ElementsError error = (ElementsError) builder.instance();
            error.logType = logType.number;
            error.bitField |= 2;
            StatusProto statusProto = buildStatusProto(failure);
            builder.ensureMutable();
            ElementsError error2 = (ElementsError) builder.instance();
            statusProto.getClass();
            error2.status = statusProto;
            error2.bitField |= 64;
            elementsLogger.logError((ElementsError) builder.build(),
                    "SRS failed to load all resources asynchronously!");
        }
    }

    /**
     * Does the work for one transport without the blocklist, version-map or age-error checks,
     * which validateAndProcess runs before calling it. The order is: a possible age warning,
     * metrics, one pass that sorts entries into per-kind lists and pushes resource statuses to the
     * loader, dispatchResources when any list or id set is non-empty, then the preload
     * instructions. The loader is fetched from the supplier each time it is needed, not cached.
     */
    private final void processUpdate(FrameworkUpdateTransport frameworkUpdateTransport,
            Supplier retrieveResourceLoader) {
        ElementsError slaError = null;
        // Bit 1 marks the transport metadata as present; without it no age warning is possible. A
        // missing metadata message or timestamp falls back to the default instance.
        if ((frameworkUpdateTransport.bitField & 1) != 0) {
            TransportMetadata metadata = frameworkUpdateTransport.metadata;
            if (metadata == null) {
                metadata = TransportMetadata.DEFAULT_INSTANCE;
            }
            Timestamp createdAt = metadata.createdAt;
            if (createdAt == null) {
                createdAt = Timestamp.getDefaultInstance();
            }
            Timestamp createdAt2 = TimestampNormalizer.normalize(createdAt.getSeconds(), createdAt.getNanos());
            Instant from = Instant.ofEpochSecond(createdAt2.getSeconds(), createdAt2.getNanos());
            SlaPolicy policy = this.slaPolicy;
            Duration duration = policy.warningAge;
            // A zero warning age turns the warning off, and a null clock reading also skips it.
            if (!duration.isZero()) {
                Instant now = policy.clock.now();
                if (now != null) {
                    Duration between = Duration.between(from, now);
                    // The isZero test cannot pass here, because zero was ruled out above, so a
                    // negative warning age makes every timestamped update warn. Otherwise the age
                    // must exceed the limit. With a 7-day warning age, an update created 10 days
                    // ago gives 10d > 7d and warns with ageDays 10. One created exactly 7 days ago
                    // does not warn.
                    if (duration.isZero() || duration.isNegative() || between.compareTo(duration) > 0) {
                        ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                        LogType logType = LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_WARNING;
                        builder.ensureMutable();
                        ElementsError error = (ElementsError) builder.instance();
                        error.logType = logType.number;
                        error.bitField |= 2;
                        // toDays keeps whole days only, so an age of 10 days 23 hours records 10.
                        int days = (int) between.toDays();
                        builder.ensureMutable();
                        ElementsError error2 = (ElementsError) builder.instance();
                        // Presence bit 8192 marks ageDays as set on the error.
                        error2.bitField |= 8192;
                        error2.ageDays = days;
                        slaError = (ElementsError) builder.build();
                    } else {
                        slaError = null;
                    }
                }
            }
        }
        if (slaError != null) {
            // This is only a warning: the update is still processed below. The new Throwable gives
            // the log entry the current stack trace.
            this.errorLogger.logWarning(slaError, new Throwable(), "");
        }
        // Size and entry count are recorded for every transport, even one that produces no work.
        Tracing.recordMetric(ElementsMetrics.UPDATE_SIZE, frameworkUpdateTransport.getSerializedSize());
        Tracing.recordMetric(ElementsMetrics.UPDATE_ENTRY_COUNT, frameworkUpdateTransport.updates.size());
        // Each list is filled in the order entries arrive, so dispatchResources sees each kind in
        // transport order.
        List templateUpdates = new ArrayList<>();
        List fragmentUpdates = new ArrayList<>();
        List wasmFragmentUpdates = new ArrayList<>();
        List versionMapUpdates = new ArrayList<>();
        List jsModuleUpdates = new ArrayList<>();
        List themeUpdates = new ArrayList<>();
        List capabilitiesUpdates = new ArrayList<>();
        List instructions = new ArrayList<>();
        // Collects omitted ids (status codes 2 and 4) for handleOmittedResources. Being a TreeSet,
        // it drops duplicates and gives the loader the ids in natural string order.
        TreeSet sortedResourceIds = new TreeSet<>();
        // Collects ids with status codes 2, 4 or 5 for ensureLoaded. It is filled only while
        // preloadEnabled is true, and its iteration order is not defined.
        HashSet resourceIdsToPreload = new HashSet<>();
        // Sort each update entry into the list for its resource kind.
        for (UpdateEntry next : (Iterable<UpdateEntry>) frameworkUpdateTransport.updates) {
            // Kinds are tried in a fixed order: template, fragment, wasm fragment, version map, JS
            // module, theme, capabilities, resource status, preload instruction. The first kind
            // present claims the entry, so an entry carrying two extensions is handled only as the
            // earlier kind. An entry with none of them is ignored.
            GeneratedMessageLite.GeneratedExtension templateUpdate = TemplateUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(templateUpdate);
            // This guard throws IllegalArgumentException when the extension belongs to another
            // message type. It depends only on the extension definitions, never on the transport's
            // data.
            if (checkIsLite.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = LiteMessage.checkIsLite(templateUpdate);
                if (checkIsLite2.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                templateUpdates.add(
                        (TemplateUpdate) next.getExtension(checkIsLite2));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension fragmentUpdate = FragmentUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite3 = LiteMessage.checkIsLite(fragmentUpdate);
            if (checkIsLite3.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite3)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite4 = LiteMessage.checkIsLite(fragmentUpdate);
                if (checkIsLite4.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                fragmentUpdates.add(
                        (FragmentUpdate) next.getExtension(checkIsLite4));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension wasmFragmentUpdate = WasmFragmentUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite5 = LiteMessage.checkIsLite(wasmFragmentUpdate);
            if (checkIsLite5.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite5)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite6 = LiteMessage.checkIsLite(wasmFragmentUpdate);
                if (checkIsLite6.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                wasmFragmentUpdates.add(
                        (WasmFragmentUpdate) next.getExtension(checkIsLite6));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension versionMapUpdate = VersionMapUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite7 = LiteMessage.checkIsLite(versionMapUpdate);
            if (checkIsLite7.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A version map entry is always consumed here, but it joins versionMapUpdates only
            // when the flags keyed 45855710 and 45801183 are both on. Otherwise it is dropped
            // without a log. validateAndProcess rejects such transports before processUpdate, so
            // this silent drop is reached through process and processFrameworkUpdate, which skip
            // that check.
            if (next.hasExtension(checkIsLite7)) {
                ExperimentFlags config = this.elementsConfig;
                int counter = config.counter;
                if (counter + 532 >= 0) {
                    boolean candidate = GlobalFlags.state.enabled;
                }
                FlagState readState = GlobalFlags.state;
                boolean enabledState = readState.enabled;
                ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
                if (flagsTweaksExperimentSnapshot != null) {
                    ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                    if (options == null) {
                        options = ExperimentConfig.defaultInstance;
                    }
                    options.getClass();
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(45855710L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        counter += 454;
                        if (counter >= 0) {
                            boolean candidate2 = readState.enabled;
                        }
                        boolean enabledState2 = readState.enabled;
                        ExperimentConfig options2 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                        if (options2 == null) {
                            options2 = ExperimentConfig.defaultInstance;
                        }
                        options2.getClass();
                        ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(options2.values).get(45801183L);
                        if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite8 = LiteMessage.checkIsLite(versionMapUpdate);
                            if (checkIsLite8.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException(
                                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            versionMapUpdates.add(
                                    (VersionMapUpdate) next.getExtension(checkIsLite8));
                        }
                    }
                }
                // continue runs whether or not the map was kept, so a version map entry never
                // falls through to the later kinds.
                continue;
            }
            GeneratedMessageLite.GeneratedExtension jsModuleUpdate = JsModuleUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite9 = LiteMessage.checkIsLite(jsModuleUpdate);
            if (checkIsLite9.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite9)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite10 = LiteMessage.checkIsLite(jsModuleUpdate);
                if (checkIsLite10.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                jsModuleUpdates.add(
                        (JsModuleUpdate) next.getExtension(checkIsLite10));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension themeUpdate = ThemeUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite11 = LiteMessage.checkIsLite(themeUpdate);
            if (checkIsLite11.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite11)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite12 = LiteMessage.checkIsLite(themeUpdate);
                if (checkIsLite12.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                themeUpdates.add(
                        (ThemeUpdate) next.getExtension(checkIsLite12));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension capabilitiesUpdate = CapabilitiesUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite13 = LiteMessage.checkIsLite(capabilitiesUpdate);
            if (checkIsLite13.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite13)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite14 = LiteMessage.checkIsLite(capabilitiesUpdate);
                if (checkIsLite14.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                capabilitiesUpdates.add(
                        (CapabilitiesUpdate) next.getExtension(checkIsLite14));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension statusUpdateExtension = ResourceStatusUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite15 = LiteMessage.checkIsLite(statusUpdateExtension);
            if (checkIsLite15.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite15)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite16 = LiteMessage.checkIsLite(statusUpdateExtension);
                if (checkIsLite16.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Each status entry becomes a ResourceStatus that shares the update's
                // statusContext. The whole list goes to the loader as one ResourceCheck with the
                // update's checkContext. This happens immediately, before any inline resource of
                // the same transport is dispatched.
                Object statusUpdateValue = next.getExtension(checkIsLite16);
                boolean loaderEnabled = this.loaderEnabled;
                ResourceStatusUpdate update = (ResourceStatusUpdate) statusUpdateValue;
                if (loaderEnabled) {
                    ResourceLoader resourceLoader = (ResourceLoader) retrieveResourceLoader.get();
                }
                ArrayList arrayList = new ArrayList<>();
                for (ResourceStatusEntry statusEntry : (Iterable<ResourceStatusEntry>) update.statuses) {
                    String str = statusEntry.id;
                    // A status that yields 0 is treated as 1, which ends up UNKNOWN. For example,
                    // 0 gives 1 and then UNKNOWN, 4 gives OMITTED_BY_SRS_HISTORY, and 9 gives
                    // UNKNOWN.
                    int statusCode = ResourceStatusCodes.statusOf(statusEntry.status);
                    if (statusCode == 0) {
                        statusCode = 1;
                    }
                    StatusInResponse statusInResponse;
                    if (statusCode == 3) {
                        statusInResponse = StatusInResponse.ATTACHED;
                    } else if (statusCode == 2) {
                        statusInResponse = StatusInResponse.OMITTED;
                    } else if (statusCode == 4) {
                        statusInResponse = StatusInResponse.OMITTED_BY_SRS_HISTORY;
                    } else if (statusCode == 5) {
                        statusInResponse = StatusInResponse.OMITTED_BY_EML_MOBSERVE;
                    } else if (statusCode == 6) {
                        statusInResponse = StatusInResponse.OMITTED_BY_STREAM;
                    } else {
                        statusInResponse = StatusInResponse.UNKNOWN;
                    }
                    arrayList.add(new ResourceStatus(str, statusInResponse, update.statusContext));
                    ElementsTransformer experiments = this.experimentsSupplier;
                    // With omitted-resource tracking on, codes 2 and 4 queue the id for
                    // handleOmittedResources, unless the id is in blocklistedIds. The same
                    // zero-to-one adjustment is applied again before the test.
                    if (((ElementsExperiments) experiments.get()).trackOmittedResources()) {
                        int code = ResourceStatusCodes.statusOf(statusEntry.status);
                        if (code == 0) {
                            code = 1;
                        }
                        if ((code == 2 || code == 4) && !this.blocklistedIds.contains(str)) {
                            sortedResourceIds.add(str);
                        }
                    }
                    if (((ElementsExperiments) experiments.get()).trackOmittedResources()) {
                        int code = ResourceStatusCodes.statusOf(statusEntry.status);
                        if (code == 0) {
                            code = 1;
                        }
                        // Preload candidates also include code 5, and they require preloadEnabled.
                        // Example with tracking and preload on: an id with code 2 lands in both
                        // sets, one with code 5 only in the preload set, and one with code 3 in
                        // neither. With tracking off, neither set grows, whatever the codes.
                        if ((code == 2 || code == 4 || code == 5) && !this.blocklistedIds.contains(str)
                                && this.preloadEnabled) {
                            resourceIdsToPreload.add(str);
                        }
                    }
                }
                // The check is sent once per status update entry, even when its list is empty or
                // every status is UNKNOWN.
                ResourceCheck check = new ResourceCheck(update.checkContext, arrayList);
                ((ResourceLoader) retrieveResourceLoader.get()).updateResourceStatus(check);
                continue;
            }
            // Preload instruction entries are only collected here; they run after every resource
            // of the transport has been dispatched.
            GeneratedMessageLite.GeneratedExtension instructionUpdate = PreloadInstructionUpdate.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite17 = LiteMessage.checkIsLite(instructionUpdate);
            if (checkIsLite17.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (next.hasExtension(checkIsLite17)) {
                GeneratedMessageLite.GeneratedExtension checkIsLite18 = LiteMessage.checkIsLite(instructionUpdate);
                if (checkIsLite18.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                instructions.add(
                        (PreloadInstructionUpdate) next.getExtension(checkIsLite18));
            }
        }
        // Status-only transports that produce no omitted or preload ids skip dispatch entirely,
        // and so do instruction-only transports.
        boolean resourcesEmpty = templateUpdates.isEmpty() && fragmentUpdates.isEmpty()
                && wasmFragmentUpdates.isEmpty() && versionMapUpdates.isEmpty() && jsModuleUpdates.isEmpty()
                && themeUpdates.isEmpty() && capabilitiesUpdates.isEmpty()
                && sortedResourceIds.isEmpty() && resourceIdsToPreload.isEmpty();
        if (!resourcesEmpty) {
            dispatchResources(templateUpdates, fragmentUpdates, wasmFragmentUpdates, versionMapUpdates, jsModuleUpdates, themeUpdates, capabilitiesUpdates, sortedResourceIds, resourceIdsToPreload, retrieveResourceLoader);
        }
        if (instructions.isEmpty()) {
            return;
        }
        // The JS environment is consulted only when there is at least one instruction. A null
        // controller logs one error and drops every instruction of this transport.
        JSController jsController = ((JSEnvironment) this.jsEnvironmentSupplier.get()).getController();
        if (jsController == null) {
            ElementsLogger elementsLogger = this.errorLogger;
            ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            builder.ensureMutable();
            ElementsError error = (ElementsError) builder.instance();
            error.logType = logType.number;
            error.bitField |= 2;
            elementsLogger.logError((ElementsError) builder.build(),
                    "Elements attemped to execute preload instructions, but the JS Controller is null.");
            return;
        }
        // Run every preload instruction; stop at the first one that fails.
        for (Iterator it2 = instructions.iterator(); it2.hasNext(); ) {
            PreloadInstructionUpdate instruction = (PreloadInstructionUpdate) it2.next();
            Iterator it3 = instruction.instructions.iterator();
            while (it3.hasNext()) {
                ProtoBytes preload = (ProtoBytes) it3.next();
                byte[] executePreloadInstruction;
                // The direct array is used only when that option is enabled and the array's length
                // equals preload.size(). For a 12-byte instruction, a 12-byte direct array is
                // passed on as is, and any other length falls back to a fresh copy. A 0-byte
                // instruction gets the shared empty array.
                if (!directBytesEnabled
                        || (executePreloadInstruction = DirectByteArrays.toByteArray(preload)).length != preload.size()) {
                    int size = preload.size();
                    if (size == 0) {
                        executePreloadInstruction = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        executePreloadInstruction = new byte[size];
                        preload.copyTo(executePreloadInstruction, 0, 0, size);
                    }
                }

                // Instructions run in transport order, and each PreloadInstructionUpdate's list
                // finishes before the next one starts. The first non-OK status is logged with its
                // StatusProto and the method returns. Neither the rest of that list nor any later
                // instruction update runs, and instructions that already ran are not rolled back.
                Status status = jsController.executePreloadInstruction(executePreloadInstruction);
                if (Status.Code.OK != status.getCode()) {
                    ElementsLogger elementsLogger2 = this.errorLogger;
                    ElementsErrorBuilder builder2 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                    LogType logType2 = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                    builder2.ensureMutable();
                    ElementsError error2 = (ElementsError) builder2.instance();
                    error2.logType = logType2.number;
                    error2.bitField |= 2;
                    StatusProto statusProto = buildStatusProto(status);
                    builder2.ensureMutable();
                    ElementsError error3 = (ElementsError) builder2.instance();
                    statusProto.getClass();
                    error3.status = statusProto;
                    error3.bitField |= 64;
                    elementsLogger2.logError((ElementsError) builder2.build(),
                            "Elements failed to execute preload instruction (part of a JS experiment).");
                    return;
                }
            }
        }
    }

    /**
     * Asks the preloader to load the given ids with PARTIALLY_PROCESSED and CONTINUE_ON_ERROR,
     * passing null as the last argument. An empty set makes no call at all. A non-OK status is
     * logged and never thrown, so every caller carries on: loadAllResources, dispatchResources and
     * the readiness callback.
     */
    public final void ensureLoaded(ResourcePreloader preloader, HashSet ids) {
        if (!ids.isEmpty()) {
            Status status = preloader.ensureLoaded(ids, ProcessState.PARTIALLY_PROCESSED, ErrorPolicy.CONTINUE_ON_ERROR, null);
            if (Status.Code.OK != status.getCode()) {
                ElementsLogger elementsLogger = this.errorLogger;
                ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                builder.ensureMutable();
                ElementsError error = (ElementsError) builder.instance();
                error.logType = logType.number;
                error.bitField |= 2;
                StatusProto statusProto = ElementsUpdateProcessor.buildStatusProto(status);
                builder.ensureMutable();
                ElementsError error2 = (ElementsError) builder.instance();
                statusProto.getClass();
                error2.status = statusProto;
                error2.bitField |= 64;
                elementsLogger.logError((ElementsError) builder.build(),
                        "ELMCache: Failed to ensure resources are loaded.");
            }
        }
    }

    /**
     * Turns the collected updates into ResourceEntry objects, skipping any id in blocklistedIds,
     * and hands them to the loader in one handleResources call. Every entry is marked
     * RESPONSE_INLINE. Templates, fragments, wasm fragments, version maps and JS modules keep
     * their dependency lists, while themes, capabilities and certificates get empty ones. It may
     * then log a context summary, handle omitted ids and preload. Finally it runs or schedules a
     * DeferredResourceLoad.
     */
    private final void dispatchResources(List templates, List fragments, List wasm,
            List versionMaps, List jsModules, List themes, List capabilities, TreeSet omitted,
            HashSet preloadOmitted, Supplier retrieveResourceLoader) {
        ArrayList resourceEntries = new ArrayList<>();
        Iterator it1 = templates.iterator();
        while (it1.hasNext()) {
            // kind starts at 1, which is kept when templateKind is 0.
            int kind = 1;
            TemplateUpdate update = (TemplateUpdate) it1.next();
            if (!this.blocklistedIds.contains(update.id)) {
                boolean directBytes = this.directBytesEnabled;
                ProtoList dependencies = update.dependencies;
                ArrayList dependencyList = new ArrayList<>(dependencies);
                String str = update.id;
                int templateKind = update.templateKind;
                // templateKind maps 0 to 1, 1 to 2, 2 to 3, and anything else to 0. Only kind 3
                // picks WASM_TEMPLATE. For example, templateKind 2 gives WASM_TEMPLATE, while
                // templateKind 1 and an unknown 7 both give EKO_TEMPLATE.
                if (templateKind != 0) {
                    if (templateKind != 1) {
                        if (templateKind != 2) {
                            kind = 0;
                        } else {
                            kind = 3;
                        }
                    } else {
                        kind = 2;
                    }
                }
                ResourceType resourceType = kind != 0 && kind == 3 ? ResourceType.WASM_TEMPLATE : ResourceType.EKO_TEMPLATE;
                // The version is passed only when its presence bit is set: bit 2 for templates and
                // themes, bit 4 for the other kinds. An unset version reaches the loader as null,
                // not 0.
                Long version = (update.bitField & 2) != 0 ? Long.valueOf(update.version) : null;
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes payload;
                // payloadCase 2 selects the bytes case of the payload. Any other case still
                // dispatches the template, with empty content, rather than skipping it.
                if (update.payloadCase == 2) {
                    payload = (ProtoBytes) update.payload;
                } else {
                    payload = ProtoBytes.EMPTY;
                }
                // Use the direct copy only when it is enabled and covers the whole payload.
                byte[] rawBytes;
                if (!directBytes || (rawBytes = DirectByteArrays.toByteArray(payload)).length != payload.size()) {
                    int size = payload.size();
                    // A zero-size payload shares the empty-array constant instead of allocating
                    // one.
                    if (size == 0) {
                        rawBytes = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        rawBytes = new byte[size];
                        payload.copyTo(rawBytes, 0, 0, size);
                    }
                }
                // Within one call, entries keep a fixed kind order: templates, fragments, wasm
                // fragments, version maps, JS modules with their certificates, themes,
                // capabilities.
                resourceEntries.add(new ResourceEntry(metadata, rawBytes));
            }
        }
        for (FragmentUpdate fragment : (List<FragmentUpdate>) fragments) {
            if (!this.blocklistedIds.contains(fragment.id)) {
                boolean directBytes = this.directBytesEnabled;
                ProtoList dependencies = fragment.dependencies;
                ArrayList dependencyList = new ArrayList<>(dependencies);
                String str = fragment.id;
                ResourceType resourceType = ResourceType.FRAGMENT;
                Long version = (fragment.bitField & 4) != 0 ? Long.valueOf(fragment.version) : null;
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes content = fragment.content;
                byte[] bytes2;
                if (!directBytes || (bytes2 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                    int size = content.size();
                    if (size == 0) {
                        bytes2 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes2 = new byte[size];
                        content.copyTo(bytes2, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes2));
            }
        }
        for (WasmFragmentUpdate fragment2 : (List<WasmFragmentUpdate>) wasm) {
            if (!this.blocklistedIds.contains(fragment2.id)) {
                boolean directBytes = this.directBytesEnabled;
                ProtoList dependencies = fragment2.dependencies;
                ArrayList dependencyList = new ArrayList<>(dependencies);
                String str = fragment2.id;
                ResourceType resourceType = ResourceType.WASM_FRAGMENT;
                Long version = (fragment2.bitField & 4) != 0 ? Long.valueOf(fragment2.version) : null;
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes content = fragment2.content;
                byte[] bytes3;
                if (!directBytes || (bytes3 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                    int size = content.size();
                    if (size == 0) {
                        bytes3 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes3 = new byte[size];
                        content.copyTo(bytes3, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes3));
            }
        }
        for (int i = 0; i < versionMaps.size(); i++) {
            VersionMapUpdate versionMap = (VersionMapUpdate) versionMaps.get(i);
            if (!this.blocklistedIds.contains(versionMap.id)) {
                boolean directBytes = this.directBytesEnabled;
                String str = versionMap.id;
                ResourceType resourceType = ResourceType.VERSION_MAP;
                Long version = (versionMap.bitField & 4) != 0 ? Long.valueOf(versionMap.version) : null;
                ProtoList dependencies = versionMap.dependencies;
                ArrayList dependencyList = new ArrayList<>(dependencies);
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes content = versionMap.content;
                byte[] bytes4;
                if (!directBytes || (bytes4 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                    int size = content.size();
                    if (size == 0) {
                        bytes4 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes4 = new byte[size];
                        content.copyTo(bytes4, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes4));
            }
        }
        // Each module of a JsModuleUpdate becomes its own JAVASCRIPT_MODULE entry, carrying the
        // update's certificate id and certificate flag. A blocklisted module is skipped without
        // affecting its siblings.
        for (JsModuleUpdate jsModule : (List<JsModuleUpdate>) jsModules) {
            Iterator it5 = jsModule.modules.iterator();
            // Set to 1 once any module of this update has been added; it decides whether the
            // certificate is sent.
            int addedModule = 0;
            while (it5.hasNext()) {
                JsModuleResource resource = (JsModuleResource) it5.next();
                if (!this.blocklistedIds.contains(resource.id)) {
                    boolean directBytes = this.directBytesEnabled;
                    ProtoList dependencies = resource.dependencies;
                    ArrayList dependencyList = new ArrayList<>(dependencies);
                    String str = resource.id;
                    ResourceType resourceType = ResourceType.JAVASCRIPT_MODULE;
                    Long version = (resource.bitField & 4) != 0 ? Long.valueOf(resource.version) : null;
                    String certificateId = jsModule.certificateId;
                    boolean certificateFlag = jsModule.certificateFlag;
                    ResourceSource source = ResourceSource.RESPONSE_INLINE;
                    ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList,
                            certificateId, certificateFlag, source);
                    ProtoBytes content = resource.content;
                    byte[] bytes5;
                    if (!directBytes || (bytes5 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                        int size = content.size();
                        if (size == 0) {
                            bytes5 = ProtoBytes.EMPTY_BYTE_ARRAY;
                        } else {
                            bytes5 = new byte[size];
                            content.copyTo(bytes5, 0, 0, size);
                        }
                    }
                    resourceEntries.add(new ResourceEntry(metadata, bytes5));
                    addedModule = 1;
                }
            }
            // The certificate is added once per update, after its modules. It needs at least one
            // added module and a certificate id that is not itself blocklisted. Two modules with
            // one blocklisted give one module entry plus the certificate. Two blocklisted modules
            // give no entries at all for this update. Certificates carry no version.
            if (addedModule != 0 && !this.blocklistedIds.contains(jsModule.certificateId)) {
                boolean directBytes = this.directBytesEnabled;
                String certificateId = jsModule.certificateId;
                ResourceType resourceType = ResourceType.CERTIFICATE;
                ArrayList dependencyList = new ArrayList<>();
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(certificateId, resourceType, null, dependencyList, null, false, source);
                ProtoBytes certificate = jsModule.certificate;
                byte[] bytes6;
                if (!directBytes || (bytes6 = DirectByteArrays.toByteArray(certificate)).length != certificate.size()) {
                    int size = certificate.size();
                    if (size == 0) {
                        bytes6 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes6 = new byte[size];
                        certificate.copyTo(bytes6, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes6));
            }
        }
        // Themes and capabilities carry no dependency list. Themes take their version from
        // presence bit 2, capabilities from bit 4.
        for (ThemeUpdate theme : (List<ThemeUpdate>) themes) {
            if (!this.blocklistedIds.contains(theme.id)) {
                boolean directBytes = this.directBytesEnabled;
                String str = theme.id;
                ResourceType resourceType = ResourceType.THEME;
                Long version = (theme.bitField & 2) != 0 ? Long.valueOf(theme.version) : null;
                ArrayList dependencyList = new ArrayList<>();
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes content = theme.content;
                byte[] bytes7;
                if (!directBytes || (bytes7 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                    int size = content.size();
                    if (size == 0) {
                        bytes7 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes7 = new byte[size];
                        content.copyTo(bytes7, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes7));
            }
        }
        for (CapabilitiesUpdate capability : (List<CapabilitiesUpdate>) capabilities) {
            if (!this.blocklistedIds.contains(capability.id)) {
                boolean directBytes = this.directBytesEnabled;
                String str = capability.id;
                ResourceType resourceType = ResourceType.CAPABILITIES;
                Long version = (capability.bitField & 4) != 0 ? Long.valueOf(capability.version) : null;
                ArrayList dependencyList = new ArrayList<>();
                ResourceSource source = ResourceSource.RESPONSE_INLINE;
                ResourceMetadata metadata = new ResourceMetadata(str, resourceType, version, dependencyList, null, false, source);
                ProtoBytes content = capability.content;
                byte[] bytes8;
                if (!directBytes || (bytes8 = DirectByteArrays.toByteArray(content)).length != content.size()) {
                    int size = content.size();
                    if (size == 0) {
                        bytes8 = ProtoBytes.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes8 = new byte[size];
                        content.copyTo(bytes8, 0, 0, size);
                    }
                }
                resourceEntries.add(new ResourceEntry(metadata, bytes8));
            }
        }
        // Nothing to hand over for the active mode.
        if (!(this.preloadEnabled || !resourceEntries.isEmpty() || !omitted.isEmpty()) ||
                !(!this.preloadEnabled || !resourceEntries.isEmpty() || !preloadOmitted.isEmpty())) {
            // With preloadEnabled off, the call ends when there are no entries and no omitted ids.
            // With it on, the call ends when there are no entries and no preload ids, even if
            // omitted ids exist. Example: preload on, no entries, two omitted ids and an empty
            // preload set returns here. Those omitted ids are then not handled in this call.
            return;
        }
        // Counts whichever set matters in the active mode; the count is used only in the
        // diagnostic message below.
        int size = this.preloadEnabled ? preloadOmitted.size() : omitted.size();
        ExperimentFlags config = this.elementsConfig;
        int counter = config.counter;
        if (counter + 203 >= 0) {
            boolean candidate = GlobalFlags.state.enabled;
        }
        FlagState readState = GlobalFlags.state;
        boolean enabledState = readState.enabled;
        ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
        if (flagsTweaksExperimentSnapshot != null) {
            ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
            if (options == null) {
                options = ExperimentConfig.defaultInstance;
            }
            options.getClass();
            // When the flag keyed 45643411 is on, a resource warning with the per-kind counts is
            // logged on every dispatch. Fragments, wasm fragments and version maps get no count of
            // their own; they appear only inside the resourceEntries total.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(45643411L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                this.errorLogger.logFormatted(
                        LogType.LOG_TYPE_RESOURCE_WARNING,
                        LogCategory.RESOURCE_CONTEXT,
                        new Throwable(),
                        "Elements context gathering for parsing logic: templateUpdates: %d, jsUpdates: %d, themeUpdates: %d, capabilitiesUpdates: %d, omittedResourceIds: %d, resourceEntries: %d",
                        templates.size(),
                        jsModules.size(),
                        themes.size(),
                        capabilities.size(),
                        size,
                        resourceEntries.size());
            }
        }
        // Omitted ids are handled here when the flag keyed 45413859 is off or there is no
        // snapshot. When that flag is on, loadAllResources does this step instead. The handling
        // runs before the inline entries reach the loader.
        if (this.handleOmittedEnabled) {
            if (counter + 104 >= 0) {
                boolean candidate3 = readState.enabled;
            }
            boolean enabledState3 = readState.enabled;
            if (flagsTweaksExperimentSnapshot == null) {
                handleOmittedResources(omitted, (ResourceLoader) retrieveResourceLoader.get());
            } else {
                ExperimentConfig options3 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                if (options3 == null) {
                    options3 = ExperimentConfig.defaultInstance;
                }
                options3.getClass();
                ConfigValue value3 = (ConfigValue) Collections.unmodifiableMap(options3.values).get(45413859L);
                if (value3 == null || value3.valueCase != 1 || !((Boolean) value3.value)) {
                    handleOmittedResources(omitted, (ResourceLoader) retrieveResourceLoader.get());
                }
            }
        }

        // Inline entries are handed over before the preloader is fetched and before any
        // preloading. A non-OK status is logged and dispatch continues.
        if (!resourceEntries.isEmpty()) {
            Status result = ((ResourceLoader) retrieveResourceLoader.get()).handleResources(resourceEntries);
            if (Status.Code.OK != result.getCode()) {
                ElementsLogger elementsLogger = this.errorLogger;
                ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                builder.ensureMutable();
                ElementsError error = (ElementsError) builder.instance();
                error.logType = logType.number;
                error.bitField |= 2;
                StatusProto statusProto = buildStatusProto(result);
                builder.ensureMutable();
                ElementsError error2 = (ElementsError) builder.instance();
                statusProto.getClass();
                error2.status = statusProto;
                error2.bitField |= 64;
                elementsLogger.logError((ElementsError) builder.build(),
                        "SRS failed to handle resources!");
            }
        }

        // A null preloader ends dispatch after logging: no preloading happens and no
        // DeferredResourceLoad is created. handleResources and omitted-id handling above have
        // already run by this point.
        ResourcePreloader preloader = ((ResourceLoader) retrieveResourceLoader.get()).getPreloader();
        if (preloader == null) {
            ElementsLogger elementsLogger2 = this.errorLogger;
            ElementsErrorBuilder builder2 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType2 = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            builder2.ensureMutable();
            ElementsError error3 = (ElementsError) builder2.instance();
            error3.logType = logType2.number;
            error3.bitField |= 2;
            elementsLogger2.logError((ElementsError) builder2.build(),
                    "SRS preloader is null");
            return;
        }

        // When the deferred-load flag is on, preloading is left to loadAllResources.
        deferredPreload:
        {
            // This branch needs preloadEnabled. A null snapshot counts as the deferred-load flag
            // being off, so preloading then happens here.
            if (preloadEnabled) {
                if (counter + 104 >= 0) {
                    boolean candidate2 = readState.enabled;
                }
                boolean enabledState2 = readState.enabled;
                if (flagsTweaksExperimentSnapshot != null) {
                    ExperimentConfig options6 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                    if (options6 == null) {
                        options6 = ExperimentConfig.defaultInstance;
                    }
                    options6.getClass();
                    ConfigValue value6 = (ConfigValue) Collections.unmodifiableMap(options6.values).get(45413859L);
                    if (value6 != null && value6.valueCase == 1 && (Boolean) value6.value) {
                        break deferredPreload;
                    }
                }
                counter += 487;
                if (counter >= 0) {
                    boolean candidate4 = readState.enabled;
                }
                boolean enabledState4 = readState.enabled;
                if (flagsTweaksExperimentSnapshot != null) {
                    ExperimentConfig options8 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                    if (options8 == null) {
                        options8 = ExperimentConfig.defaultInstance;
                    }
                    options8.getClass();
                    ConfigValue value8 = (ConfigValue) Collections.unmodifiableMap(options8.values).get(45827565L);
                    // With the flag keyed 45827565 on, ensureLoaded waits for engine readiness.
                    // With it off, or with no snapshot, ensureLoaded runs at once on the calling
                    // thread.
                    if (value8 != null && value8.valueCase == 1 && (Boolean) value8.value) {
                        // Wait for the resource engine to become ready before ensuring the ids are loaded.
                        ReadySource readySource = this.resourceEngine.readySource;
                        // The chain filters readiness events with ReadyPredicate, takes the first
                        // match as a single with a null default, and turns it into a completable.
                        // When that completes, the action runs ensureLoaded on preloadOmitted. No
                        // scheduler is attached, so the action runs on whichever thread delivers
                        // the matching event.
                        ReadyPredicate readyPredicate = new ReadyPredicate();
                        PublishStream events = readySource.events;
                        SubscriptionBuilder filtered = new SubscriptionBuilder(events, readyPredicate);
                        Function3 observableHook = RxPlugins.onObservableAssembly;
                        FirstElementSingle firstElement = new FirstElementSingle(filtered, null);
                        Function3 singleHook = RxPlugins.onSingleAssembly;
                        SingleAsCompletable completable = new SingleAsCompletable(firstElement);
                        Function3 completableHook = RxPlugins.onCompletableAssembly;
                        CompletionAction ensureLoadedAction = () -> ensureLoaded(preloader, preloadOmitted);
                        DisposableRef actionObserver = new DisposableRef(null, null, ensureLoadedAction);
                        try {
                            SubscribeHook completableSubscribeHook = RxPlugins.onSubscribeCompletable;
                            SourceObservable singleSource = completable.source;
                            SingleAsCompletableObserver completableObserver = new SingleAsCompletableObserver(actionObserver);
                            SubscribeHook singleSubscribeHook = RxPlugins.onSingleSubscribe;
                            try {
                                Object defaultValue = ((FirstElementSingle) singleSource).defaultValue;
                                ElementObserver firstElementObserver = new ElementObserver(completableObserver, defaultValue);
                                ((FirstElementSingle) singleSource).source.subscribe(firstElementObserver);
                            } catch (NullPointerException e) {
                                // A NullPointerException thrown while subscribing passes through
                                // unchanged.
                                throw e;
                            } catch (Throwable p) {
                                // Any other throwable is checked for fatality first, then rethrown
                                // as a NullPointerException whose cause is the original.
                                FatalErrors.throwIfFatal(p);
                                NullPointerException assemblyException =
                                        new NullPointerException("subscribeActual failed");
                                assemblyException.initCause(p);
                                throw assemblyException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable p) {
                            FatalErrors.throwIfFatal(p);
                            // The outer catch also reports the throwable to the global error
                            // handler before wrapping it the same way.
                            RxPlugins.onError(p);
                            NullPointerException assemblyException =
                                    new NullPointerException(
                                            "Actually not, but can't pass out an exception otherwise...");
                            assemblyException.initCause(p);
                            throw assemblyException;
                        }
                    } else {
                        this.ensureLoaded(preloader, preloadOmitted);
                    }
                } else {
                    this.ensureLoaded(preloader, preloadOmitted);
                }
            }
        }

        // The task is built whether or not it ends up deferred. It gets the same omitted set,
        // loader supplier, preloader and preload set that loadAllResources takes.
        DeferredResourceLoad dispatchTask = new DeferredResourceLoad(this, omitted, retrieveResourceLoader, preloader, preloadOmitted);
        ExperimentFlags config4 = this.elementsConfig;
        if (config4.counter + 487 >= 0) {
            boolean candidate5 = GlobalFlags.state.enabled;
        }
        boolean enabledState5 = GlobalFlags.state.enabled;
        ConfigSource flagsTweaksExperimentSnapshot4 = config4.configSource;
        if (flagsTweaksExperimentSnapshot4 != null) {
            ExperimentConfig options7 = flagsTweaksExperimentSnapshot4.getConfig().experimentConfig;
            if (options7 == null) {
                options7 = ExperimentConfig.defaultInstance;
            }
            options7.getClass();
            ConfigValue value7 = (ConfigValue) Collections.unmodifiableMap(options7.values).get(45827565L);
            // The flag that deferred ensureLoaded also defers this task. With it on, the task runs
            // on mainScheduler after the first ready event, and the method returns without
            // touching the executor.
            if (value7 != null && value7.valueCase == 1 && (Boolean) value7.value) {
                // Run the load task on the main scheduler once the resource engine is ready.
                ReadySource readySource = this.resourceEngine.readySource;
                ReadyPredicate readyPredicate = new ReadyPredicate();
                PublishStream events = readySource.events;
                SubscriptionBuilder filtered = new SubscriptionBuilder(events, readyPredicate);
                Function3 observableHook = RxPlugins.onObservableAssembly;
                FirstElementSingle firstElement = new FirstElementSingle(filtered, null);
                Function3 singleHook = RxPlugins.onSingleAssembly;
                SingleAsCompletable completable = new SingleAsCompletable(firstElement);
                Function3 completableHook = RxPlugins.onCompletableAssembly;
                // getClass fails with a NullPointerException if the scheduler is null, before the
                // observe-on step is built.
                HostContext scheduler = this.mainScheduler;
                scheduler.getClass();
                CompletableObserveOn observeOn = new CompletableObserveOn(completable, scheduler);
                Function3 completableHook2 = RxPlugins.onCompletableAssembly;
                CompletionAction runnableAction = dispatchTask::run;
                DisposableRef actionObserver = new DisposableRef(null, null, runnableAction);
                try {
                    SubscribeHook completableSubscribeHook = RxPlugins.onSubscribeCompletable;
                    SourceObservable observeSource = observeOn.source;
                    HostContext observeScheduler = observeOn.scheduler;
                    // Subscribing only registers the wait. The task runs later, when readiness is
                    // signalled and the observe-on step passes control to mainScheduler.
                    observeSource.subscribe(new ObserveOnObserver(actionObserver, observeScheduler));
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable b) {
                    FatalErrors.throwIfFatal(b);
                    RxPlugins.onError(b);
                    NullPointerException assemblyException =
                            new NullPointerException(
                                    "Actually not, but can't pass out an exception otherwise...");
                    assemblyException.initCause(b);
                    throw assemblyException;
                }
            }
        }
        // Without the flag, or with no snapshot, the task goes to the executor right away, and
        // dispatchResources does not wait for it to finish.
        this.executor.execute(dispatchTask);
    }

    /**
     * Validates before processing, and returns rejections as results instead of throwing them. A
     * request without the transport extension gives OK with no work. A blocklisted resource, a
     * disabled version map or an age beyond the SLA each give a ProcessResult with error code 2.
     * Only a clean result leads to processUpdate and the end of the latency span. The trace
     * section is closed on every path, including thrown exceptions.
     */
    @Override
    public final ProcessResult validateAndProcess(Identity identity, UpdateRequest request) {
        // Section id 63 tells this path apart from processFrameworkUpdate, which opens section 62.
        TraceSpan traceSection = Tracing.beginSpan(63, "fut elements", TraceContextBuilder.EMPTY, true);
        ProcessResult result;
        try {
            // Computed once and passed to both startLatencySpan and endLatencySpan, so the two
            // calls agree on whether a span is involved even if the flag or the sampling changes
            // mid-call.
            boolean futEnabled = this.isFutProcessingEnabled();
            this.startLatencySpan(futEnabled);
            FrameworkUpdateTransport frameworkUpdateTransport = null;
            try {
                if (false) {
                    throw (IOException) null;
                }
                GeneratedMessageLite.GeneratedExtension extensionTransport = FrameworkUpdateTransport.EXTENSION;
                GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(extensionTransport);
                if (checkIsLite.getContainingTypeDefaultInstance() != request.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // An absent extension leaves frameworkUpdateTransport null.
                if (request.hasExtension(checkIsLite)) {
                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = LiteMessage.checkIsLite(extensionTransport);
                    if (checkIsLite2.getContainingTypeDefaultInstance() != request.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    frameworkUpdateTransport =
                            (FrameworkUpdateTransport) request.getExtension(checkIsLite2);
                }
            } catch (IOException e) {
                // A parse failure surfaces as ElementsProcessingException with the IOException as
                // its cause.
                throw new ElementsProcessingException("Failed to process FrameworkUpdateTransport", e);
            }

            // No transport means nothing to validate or process: the result is OK and
            // endLatencySpan is not called.
            if (frameworkUpdateTransport == null) {
                result = ProcessResult.OK;
            } else {
                BlocklistProvider resourceCollector = this.resourceCollector;
                Backend backend2 = resourceCollector.backend;
                int flagsMarker = BackendConstants.marker;
                Set warmupBlocklist;
                // With this backend flag set, the live blocklist field is used, kept current by a
                // data-store subscription made on the first call. Without it, the blocklist comes
                // from whatever the snapshot supplier returns on this call.
                if (backend2.isSet(1073840074)) {
                    // compareAndSet lets exactly one caller make the subscription, even when calls
                    // overlap. Every later call goes straight to reading the field.
                    if (resourceCollector.subscribed.compareAndSet(false, true)) {
                        // Keep the blocklist updated from the data store.
                        ProtoDataStore dataStore = resourceCollector.dataStore;
                        BlocklistMapper blocklistMapper = new BlocklistMapper();
                        ObservableSink data = dataStore.data;
                        // Each stored value is mapped by BlocklistMapper, passed through
                        // DistinctOperator with the identity key, and delivered to BlocklistUpdater.
                        // The observer uses the default missing-error handler and an empty
                        // completion action.
                        MappedFlowable mappedFlow = new MappedFlowable(data, blocklistMapper);
                        Function3 unused = RxPlugins.onObservableAssembly;
                        DistinctOperator distinctFlow = new DistinctOperator(mappedFlow, Functions.IDENTITY);
                        Function3 unused2 = RxPlugins.onObservableAssembly;
                        BlocklistUpdater blocklistUpdater = new BlocklistUpdater(resourceCollector);
                        EventConsumer onError = RxFunctions.ON_ERROR;
                        CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
                        DisposableRef callbackObserver = new DisposableRef(blocklistUpdater, onError, onComplete);
                        try {
                            SubscribeHook subscribeHook = RxPlugins.onObservableSubscribe;
                            Function2 keySelector = distinctFlow.keySelector;
                            DistinctOperator.DistinctObserver distinctObserver = new DistinctOperator.DistinctObserver(callbackObserver, keySelector);
                            distinctFlow.upstream.subscribe(distinctObserver);
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable b3) {
                            // A non-fatal subscription error is reported to the global handler and
                            // rethrown wrapped in a NullPointerException, so validateAndProcess
                            // fails instead of going on to the scan.
                            FatalErrors.throwIfFatal(b3);
                            RxPlugins.onError(b3);
                            NullPointerException assemblyException =
                                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            assemblyException.initCause(b3);
                            throw assemblyException;
                        }
                    }
                    warmupBlocklist = resourceCollector.blocklist;
                } else {
                    warmupBlocklist = ((BlocklistSnapshot) resourceCollector.snapshotSupplier.get()).blocklist;
                }
                // Reject the update if any resource it carries is blocklisted.
                ElementsError blocklistError = null;
                // An empty blocklist skips the scan. Otherwise entries are checked in transport
                // order, and within each entry the first kind present supplies the id or ids. For
                // JS modules every module id is checked, but not the certificate id. Status and
                // preload instruction entries are never checked. The first match records that id
                // (presence bit 32) and stops the whole scan.
                if (!warmupBlocklist.isEmpty()) {
                    entryLoop:
                    for (UpdateEntry next : (Iterable<UpdateEntry>) frameworkUpdateTransport.updates) {
                        GeneratedMessageLite.GeneratedExtension extensionTransport2 = TemplateUpdate.EXTENSION;
                        GeneratedMessageLite.GeneratedExtension checkIsLite3 = LiteMessage.checkIsLite(extensionTransport2);
                        if (checkIsLite3.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite3)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite4 = LiteMessage.checkIsLite(extensionTransport2);
                            if (checkIsLite4.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str2 = ((TemplateUpdate) next.getExtension(checkIsLite4)).id;
                            // Example: with blocklist {t1}, a transport whose second entry is
                            // template t1 builds the error for t1, and entries after it are never
                            // read.
                            if (warmupBlocklist.contains(str2)) {
                                ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder.ensureMutable();
                                ElementsError error = (ElementsError) builder.instance();
                                error.logType = logType.number;
                                error.bitField |= 2;
                                builder.ensureMutable();
                                ElementsError error2 = (ElementsError) builder.instance();
                                str2.getClass();
                                error2.bitField |= 32;
                                error2.resourceId = str2;
                                blocklistError = (ElementsError) builder.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite5 = LiteMessage.checkIsLite(FragmentUpdate.EXTENSION);
                        if (checkIsLite5.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite5)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite6 = LiteMessage.checkIsLite(FragmentUpdate.EXTENSION);
                            if (checkIsLite6.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str3 = ((FragmentUpdate) next.getExtension(checkIsLite6)).id;
                            if (warmupBlocklist.contains(str3)) {
                                ElementsErrorBuilder builder2 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType2 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder2.ensureMutable();
                                ElementsError error3 = (ElementsError) builder2.instance();
                                error3.logType = logType2.number;
                                error3.bitField |= 2;
                                builder2.ensureMutable();
                                ElementsError error4 = (ElementsError) builder2.instance();
                                str3.getClass();
                                error4.bitField |= 32;
                                error4.resourceId = str3;
                                blocklistError = (ElementsError) builder2.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite7 = LiteMessage.checkIsLite(WasmFragmentUpdate.EXTENSION);
                        if (checkIsLite7.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite7)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite8 = LiteMessage.checkIsLite(WasmFragmentUpdate.EXTENSION);
                            if (checkIsLite8.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str4 = ((WasmFragmentUpdate) next.getExtension(checkIsLite8)).id;
                            if (warmupBlocklist.contains(str4)) {
                                ElementsErrorBuilder builder3 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType3 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder3.ensureMutable();
                                ElementsError error5 = (ElementsError) builder3.instance();
                                error5.logType = logType3.number;
                                error5.bitField |= 2;
                                builder3.ensureMutable();
                                ElementsError error6 = (ElementsError) builder3.instance();
                                str4.getClass();
                                error6.bitField |= 32;
                                error6.resourceId = str4;
                                blocklistError = (ElementsError) builder3.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite9 = LiteMessage.checkIsLite(VersionMapUpdate.EXTENSION);
                        if (checkIsLite9.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite9)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite10 = LiteMessage.checkIsLite(VersionMapUpdate.EXTENSION);
                            if (checkIsLite10.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str5 = ((VersionMapUpdate) next.getExtension(checkIsLite10)).id;
                            if (warmupBlocklist.contains(str5)) {
                                ElementsErrorBuilder builder4 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType4 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder4.ensureMutable();
                                ElementsError error7 = (ElementsError) builder4.instance();
                                error7.logType = logType4.number;
                                error7.bitField |= 2;
                                builder4.ensureMutable();
                                ElementsError error8 = (ElementsError) builder4.instance();
                                str5.getClass();
                                error8.bitField |= 32;
                                error8.resourceId = str5;
                                blocklistError = (ElementsError) builder4.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite11 = LiteMessage.checkIsLite(ThemeUpdate.EXTENSION);
                        if (checkIsLite11.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite11)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite12 = LiteMessage.checkIsLite(ThemeUpdate.EXTENSION);
                            if (checkIsLite12.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str6 = ((ThemeUpdate) next.getExtension(checkIsLite12)).id;
                            if (warmupBlocklist.contains(str6)) {
                                ElementsErrorBuilder builder5 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType5 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder5.ensureMutable();
                                ElementsError error9 = (ElementsError) builder5.instance();
                                error9.logType = logType5.number;
                                error9.bitField |= 2;
                                builder5.ensureMutable();
                                ElementsError error10 = (ElementsError) builder5.instance();
                                str6.getClass();
                                error10.bitField |= 32;
                                error10.resourceId = str6;
                                blocklistError = (ElementsError) builder5.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite13 = LiteMessage.checkIsLite(CapabilitiesUpdate.EXTENSION);
                        if (checkIsLite13.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite13)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite14 = LiteMessage.checkIsLite(CapabilitiesUpdate.EXTENSION);
                            if (checkIsLite14.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            String str7 = ((CapabilitiesUpdate) next.getExtension(checkIsLite14)).id;
                            if (warmupBlocklist.contains(str7)) {
                                ElementsErrorBuilder builder6 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                LogType logType6 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                builder6.ensureMutable();
                                ElementsError error11 = (ElementsError) builder6.instance();
                                error11.logType = logType6.number;
                                error11.bitField |= 2;
                                builder6.ensureMutable();
                                ElementsError error12 = (ElementsError) builder6.instance();
                                str7.getClass();
                                error12.bitField |= 32;
                                error12.resourceId = str7;
                                blocklistError = (ElementsError) builder6.build();
                                break entryLoop;
                            }
                            continue;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite15 = LiteMessage.checkIsLite(JsModuleUpdate.EXTENSION);
                        if (checkIsLite15.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        if (next.hasExtension(checkIsLite15)) {
                            GeneratedMessageLite.GeneratedExtension checkIsLite16 = LiteMessage.checkIsLite(JsModuleUpdate.EXTENSION);
                            if (checkIsLite16.getContainingTypeDefaultInstance() != next.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            JsModuleUpdate moduleUpdate = (JsModuleUpdate) next.getExtension(checkIsLite16);
                            Iterator it2 = moduleUpdate.modules.iterator();
                            while (it2.hasNext()) {
                                String str8 = ((JsModuleResource) it2.next()).id;
                                if (warmupBlocklist.contains(str8)) {
                                    ElementsErrorBuilder builder7 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                    LogType logType7 = LogType.LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR;
                                    builder7.ensureMutable();
                                    ElementsError error13 = (ElementsError) builder7.instance();
                                    error13.logType = logType7.number;
                                    error13.bitField |= 2;
                                    builder7.ensureMutable();
                                    ElementsError error14 = (ElementsError) builder7.instance();
                                    str8.getClass();
                                    error14.bitField |= 32;
                                    error14.resourceId = str8;
                                    blocklistError = (ElementsError) builder7.build();
                                    break entryLoop;
                                }
                            }
                        }
                    }
                }
                // A blocklisted resource rejects the whole update: the error is logged and
                // processUpdate never runs for this request.
                if (blocklistError != null) {
                    this.errorLogger.logError(blocklistError, "");
                    result = new ProcessResult(new ProcessError(2, "ElementsUpdate contains blocklisted resources."));
                } else {
                    // Version maps are accepted only when both experiment flags are on.
                    ExperimentFlags config = this.elementsConfig;
                    int counter = config.counter;
                    if (counter + 532 >= 0) {
                        boolean candidate = GlobalFlags.state.enabled;
                    }
                    FlagState readState = GlobalFlags.state;
                    boolean enabledState = readState.enabled;
                    ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
                    boolean versionMapsEnabled = false;
                    if (flagsTweaksExperimentSnapshot != null) {
                        ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                        if (options == null) {
                            options = ExperimentConfig.defaultInstance;
                        }
                        options.getClass();
                        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(45855710L);
                        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                            counter += 454;
                            if (counter >= 0) {
                                boolean candidate2 = readState.enabled;
                            }
                            boolean enabledState2 = readState.enabled;
                            ExperimentConfig options2 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                            if (options2 == null) {
                                options2 = ExperimentConfig.defaultInstance;
                            }
                            options2.getClass();
                            ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(options2.values).get(45801183L);
                            if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value) {
                                versionMapsEnabled = true;
                            }
                        }
                    }
                    ProcessResult versionMapResult = null;
                    // With version maps off, a single version map entry anywhere rejects the
                    // transport. For example, three entries with the map third still fail. With
                    // version maps on, the entries are not scanned at all.
                    if (!versionMapsEnabled) {
                        for (int i = 0; i < frameworkUpdateTransport.updates.size(); i++) {
                            UpdateEntry next2 = (UpdateEntry) frameworkUpdateTransport.updates.get(i);
                            GeneratedMessageLite.GeneratedExtension checkIsLite4 = LiteMessage.checkIsLite(VersionMapUpdate.EXTENSION);
                            if (checkIsLite4.getContainingTypeDefaultInstance() != next2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            if (next2.hasExtension(checkIsLite4)) {
                                versionMapResult = new ProcessResult(new ProcessError(2,
                                        "ElementsUpdate contains a version map, but version maps are disabled."));
                                break;
                            }
                        }
                    }

                    if (versionMapResult != null) {
                        result = versionMapResult;
                    } else if ((frameworkUpdateTransport.bitField & 1) != 0) {
                        ElementsError ageError = null;
                        TransportMetadata metadata1 = frameworkUpdateTransport.metadata;
                        if (metadata1 == null) {
                            metadata1 = TransportMetadata.DEFAULT_INSTANCE;
                        }
                        Timestamp createdAt2 = metadata1.createdAt;
                        if (createdAt2 == null) {
                            createdAt2 = Timestamp.getDefaultInstance();
                        }
                        Timestamp createdAt3 = TimestampNormalizer.normalize(createdAt2.getSeconds(), createdAt2.getNanos());
                        Instant slaInstant2 = Instant.ofEpochSecond(createdAt3.getSeconds(), createdAt3.getNanos());
                        SlaPolicy policy2 = this.slaPolicy;
                        Duration slaDuration2 = policy2.errorAge;
                        // A zero error age disables the check, and a null clock reading skips it.
                        if (!slaDuration2.isZero()) {
                            Instant now = policy2.clock.now();
                            if (now != null) {
                                Duration slaViolation = Duration.between(slaInstant2, now);
                                // An error needs an age above errorAge plus one more condition.
                                // Either the overage (age minus errorAge) exceeds errorGrace, or a
                                // random draw from 0 to 99 falls below errorSamplePercent. With
                                // errorAge 30 days, grace 2 days and 10 percent: 31 days has a
                                // 1-day overage and fails only for draws 0 to 9. 40 days has a
                                // 10-day overage and always fails. Exactly 30 days never fails.
                                if (slaViolation.compareTo(slaDuration2) > 0
                                        && (slaViolation.minus(slaDuration2).compareTo(policy2.errorGrace) > 0
                                                || policy2.errorSamplePercent > policy2.random.nextInt(100))) {
                                    ElementsErrorBuilder builder8 = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                                    LogType logType8 = LogType.LOG_TYPE_ELEMENTS_RESPONSE_AGE_ERROR;
                                    builder8.ensureMutable();
                                    ElementsError error15 = (ElementsError) builder8.instance();
                                    error15.logType = logType8.number;
                                    error15.bitField |= 2;
                                    // ageDays records whole days of total age, not of overage; 31
                                    // days 12 hours records 31.
                                    int slaDays2 = (int) slaViolation.toDays();
                                    builder8.ensureMutable();
                                    ElementsError error16 = (ElementsError) builder8.instance();
                                    error16.bitField |= 8192;
                                    error16.ageDays = slaDays2;
                                    ageError = (ElementsError) builder8.build();
                                }
                            }
                        }

                        if (ageError != null) {
                            this.errorLogger.logError(ageError, "");
                            result = new ProcessResult(new ProcessError(2,
                                    "ElementsUpdate age is in violation of the Elements Resource SLA."));
                        } else {
                            result = ProcessResult.OK;
                        }
                    } else {
                        result = ProcessResult.OK;
                    }
                }

                // processUpdate runs only for a clean result, with a supplier that yields the
                // ResourceLoader. endLatencySpan follows only if processUpdate returns normally.
                if (result.error == null) {
                    this.processUpdate(frameworkUpdateTransport, new ElementsUpdateTransportProcessor$$ExternalSyntheticLambda0(this));
                    this.endLatencySpan(futEnabled);
                }
            }
        } catch (Throwable threw) {
            // The section is closed before rethrowing. A failure while closing is attached as
            // suppressed, so the original throwable stays the primary one.
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                threw.addSuppressed(suppressed);
            }
            throw threw;
        }
        traceSection.close();
        return result;
    }

    /**
     * Returns a future built on the experiments' ready future. Once that completes, the
     * AsyncUpdateFunction created for this instance and request runs, wrapped in the caller's
     * trace span. This method does no validation or processing itself; it only wires the future
     * chain.
     */
    @Override
    public final ListenableFuture processAsync(Executor executor, Identity identity, UpdateRequest request) {
        ListenableFuture readyFuture = ((ElementsExperiments) this.experimentsSupplier.get()).readyFuture();
        AsyncUpdateFunction updateFunction = new AsyncUpdateFunction(this, request);
        long traceSequence = Tracing.sequence;
        TraceState threadTrace = (TraceState) Tracing.threadState.get();
        Trace currentSpan = threadTrace.trace;
        // When the thread has no current span, or only the empty span, a span wrapped from the
        // thread trace is used instead, so the deferred work still belongs to the caller's trace.
        Trace span = currentSpan == null || currentSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(threadTrace) : currentSpan;
        TracedAsyncFunction tracedFunction = new TracedAsyncFunction(span, updateFunction);
        int transformMarker = FutureConstants.MODE;
        AsyncTransformFuture transformFuture = new AsyncTransformFuture(readyFuture, tracedFunction);
        FutureBase failureTarget = transformFuture;
        // A same-thread executor is used exactly as given. Any other executor is wrapped by
        // FutureHelper.executeOrFail, which is given the returned future as its failure
        // target.
        readyFuture.addListener(transformFuture, executor != DirectExecutor.INSTANCE
                ? (runnable -> FutureHelper.executeOrFail(executor, failureTarget, runnable)) : executor);
        return transformFuture;
    }

    /**
     * Processes with no validation. Blocklisted resources, disabled version maps and old responses
     * are not rejected here. processUpdate still logs the age warning, and dispatchResources still
     * skips ids in blocklistedIds. The loader supplier passed here is a different one from the one
     * validateAndProcess passes.
     */
    @Override
    public final void process(Identity identity, UpdateRequest request) {
        this.processFrameworkUpdate(request,
                new ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9(this));
    }

    /**
     * Returns true only when the request carries the transport extension. The
     * IllegalArgumentException is thrown only when the extension is not defined for this request
     * type, never for a request that merely lacks it.
     */
    @Override
    public final boolean canProcess(UpdateRequest request) {
        GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(FrameworkUpdateTransport.EXTENSION);
        if (extension.getContainingTypeDefaultInstance() == request.getDefaultInstanceForType()) {
            return request.hasExtension(extension);
        }
        throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    /**
     * Hands the sorted omitted ids to the loader. An empty set does nothing, and the flag keyed
     * 45421774 being on also skips the call. Otherwise the flag keyed 45634377 is passed as the
     * second argument. It reads false when the key is missing, is not a boolean, or there is no
     * snapshot. A non-OK status is logged with its StatusProto and not thrown.
     */
    private final void handleOmittedResources(TreeSet treeSet, ResourceLoader resourceLoader) {
        boolean z = false;
        if (!treeSet.isEmpty()) {

            ExperimentFlags config = this.elementsConfig;
            int counter = config.counter;
            if (counter + 124 >= 0) {
                boolean candidate = GlobalFlags.state.enabled;
            }

            FlagState readState = GlobalFlags.state;
            boolean enabledState = readState.enabled;
            ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
            boolean shouldSkip = false;
            if (flagsTweaksExperimentSnapshot != null) {
                ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                if (options == null) {
                    options = ExperimentConfig.defaultInstance;
                }
                options.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(45421774L);

                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    shouldSkip = true;
                }
            }

            if (!shouldSkip) {
                counter += 195;
                if (counter >= 0) {
                    boolean candidate2 = readState.enabled;
                }
                boolean enabledState2 = readState.enabled;

                boolean pureMobileSrsEnabled = false;
                if (flagsTweaksExperimentSnapshot != null) {
                    ExperimentConfig options2 = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
                    if (options2 == null) {
                        options2 = ExperimentConfig.defaultInstance;
                    }
                    options2.getClass();
                    ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(options2.values).get(45634377L);

                    // Unlike the on/off checks elsewhere, the boolean is taken as it is: a present
                    // false passes false, and a missing value leaves the false default.
                    if (value2 != null && value2.valueCase == 1) {
                        z = (Boolean) value2.value;
                    }
                }

                pureMobileSrsEnabled = z;

                Status result = resourceLoader.handleOmittedResources(treeSet, pureMobileSrsEnabled);
                if (Status.Code.OK != result.getCode()) {
                    ElementsLogger logger = this.errorLogger;
                    ElementsErrorBuilder errorBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                    LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
                    errorBuilder.ensureMutable();
                    ElementsError error = (ElementsError) errorBuilder.instance();
                    error.logType = logType.number;
                    error.bitField |= 2;
                    StatusProto statusProto = buildStatusProto(result);
                    errorBuilder.ensureMutable();
                    ElementsError error2 = (ElementsError) errorBuilder.instance();
                    statusProto.getClass();
                    error2.status = statusProto;
                    error2.bitField |= 64;
                    logger.logError((ElementsError) errorBuilder.build(),
                            "ELMCache: Failed to handle omitted resources.");
                }
            }
        }
    }

    /**
     * Uses the same extraction and tracing as validateAndProcess, under section id 62, but runs no
     * blocklist, version-map or SLA-error checks. Any transport present is processed with the
     * caller's loader supplier, and the span is ended afterwards. Nothing is returned, so problems
     * show only as thrown exceptions or logged errors.
     */
    public final void processFrameworkUpdate(UpdateRequest request, Supplier supplier) {
        TraceSpan traceSection = Tracing.beginSpan(62, "fut elements", TraceContextBuilder.EMPTY, true);
        try {
            boolean futEnabled = this.isFutProcessingEnabled();
            this.startLatencySpan(futEnabled);
            FrameworkUpdateTransport frameworkUpdateTransport = null;
            try {
                if (false) {
                    throw (IOException) null;
                }
                GeneratedMessageLite.GeneratedExtension extensionTransport = FrameworkUpdateTransport.EXTENSION;
                GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(extensionTransport);
                if (checkIsLite.getContainingTypeDefaultInstance() != request.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (request.hasExtension(checkIsLite)) {
                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = LiteMessage.checkIsLite(extensionTransport);
                    if (checkIsLite2.getContainingTypeDefaultInstance() != request.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    frameworkUpdateTransport =
                            (FrameworkUpdateTransport) request.getExtension(checkIsLite2);
                }
            } catch (IOException e) {
                throw new ElementsProcessingException("Failed to process FrameworkUpdateTransport", e);
            }

            // A request without the extension only closes the trace section and returns.
            if (frameworkUpdateTransport != null) {
                this.processUpdate(frameworkUpdateTransport, supplier);
                this.endLatencySpan(futEnabled);
            }
        } catch (Throwable threw) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                threw.addSuppressed(suppressed);
            }
            throw threw;
        }
        traceSection.close();
    }

    /**
     * Copies a status into the proto form used in logged errors. The numeric code is always set
     * (presence bit 1); the description is set only when non-empty (presence bit 2). An
     * UNAVAILABLE status with no description gives code 14 and no description. One described as
     * "load failed" carries both.
     */
    static StatusProto buildStatusProto(Status status) {
        StatusProtoBuilder protoStatus = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
        int code = status.getCode().value();
        protoStatus.ensureMutable();
        StatusProto proto = (StatusProto) protoStatus.instance();
        proto.bitField |= 1;
        proto.code = code;

        String description = status.getDescription();
        if (description != null && !description.isEmpty()) {
            String desc = status.getDescription();
            protoStatus.ensureMutable();
            StatusProto proto2 = (StatusProto) protoStatus.instance();
            desc.getClass();
            proto2.bitField |= 2;
            proto2.description = desc;
        }

        return (StatusProto) protoStatus.build();
    }

    /**
     * Ends the span only when this call was timed. When the controller returns a present span, it
     * is logged as an Elements performance action. The log carries a new span nonce from the
     * logger, this instance's memoized action nonce, and an empty string.
     */
    private final void endLatencySpan(boolean futProcessingEnabled) {
        if (futProcessingEnabled) {
            FlagStore latencyAction =
                    this.latencySpanController.endLatencyActionSpan(LatencySpanType.FUT_PROCESSING.spanName);
            if (latencyAction.isPresent()) {
                NetLatencyLogger logger = this.actionLogger;

                Supplier nonceSupplier = this.actionNonceSupplier;
                logger.logActionSpan(LatencyAction.LATENCY_ACTION_ELEMENTS_PERFORMANCE,
                        logger.getNewSpanNonce(), (String) nonceSupplier.get(), "", (LatencySpanInfo) latencyAction.get());
            }
        }
    }

    /**
     * The memoized initializer runs before the span starts, so its one-time work on the first call
     * is not inside the measured span.
     */
    private final void startLatencySpan(boolean futProcessingEnabled) {
        this.lazyInitializer.get();
        if (futProcessingEnabled) {
            this.latencySpanController.startLatencyActionSpan(LatencySpanType.FUT_PROCESSING.spanName);
        }
    }

    /**
     * Returns true only when the client config flag keyed 45400787 is on and featureGate samples
     * FUT_PROCESSING. The sampler is asked only after the flag reads on, and a null snapshot gives
     * false without asking it.
     */
    private final boolean isFutProcessingEnabled() {
        ExperimentFlags config = this.clientConfig;
        if (config.counter + 30 >= 0) {
            boolean candidate = GlobalFlags.state.enabled;
        }
        boolean enabledState = GlobalFlags.state.enabled;
        ConfigSource flagsTweaksExperimentSnapshot = config.configSource;
        boolean result = false;
        if (flagsTweaksExperimentSnapshot == null) {
            result = false;
        } else {
            ExperimentConfig options = flagsTweaksExperimentSnapshot.getConfig().experimentConfig;
            if (options == null) {
                options = ExperimentConfig.defaultInstance;
            }
            options.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(options.values).get(45400787L);

            if (value == null || value.valueCase != 1 || !((Boolean) value.value) ||

                    !this.featureGate.isSampled(LatencySpanType.FUT_PROCESSING)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }
}
