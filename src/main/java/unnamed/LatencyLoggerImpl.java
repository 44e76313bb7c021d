/*
 * Records named latency ticks for a large set of interface callbacks. Each callback builds a tick
 * event and sends it either straight to dispatchEvent or through sendEvent, which can also add a
 * trace marker and call the event's own dispatch. dispatchEvent takes the wall-clock and elapsed
 * times, then reads experiment flags at call time to decide the route. It records the tick on the
 * calling thread, hands it to an executor, or holds it in pendingEvents until a listed tick name
 * arrives and a PendingEventFlusher is queued. recordTick makes the final TickLogger.logTick call,
 * with the time corrected by the event's own timestamp. The pending flag and pendingEvents are
 * shared with executor threads.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Every callback ends in dispatchEvent, so the flag reads there apply to every tick. Flags are
 * read again on each call, so a flag change takes effect on the next tick. The one exception is
 * the wrapped executor, which is decided once in the constructor.
 */
public final class LatencyLoggerImpl implements LatencyLogger {

    /**
     * Supplies the accessors tickFlags, traceFlags, inlineTickFlags and accountTickFlags that
     * every routing decision reads.
     */
    public final LatencyFlags flagSource;
    /**
     * Raw Provider that sendEvent casts to InstrumentationProvider. It is consulted only when the
     * trace-marker flag is on.
     */
    private final Provider registryProvider;
    /**
     * Maps a tick name to a pair of the event and a pair of (wall-clock millis, elapsed reading),
     * both captured in dispatchEvent. A second tick with the same name replaces the first, so at
     * most one entry per name is held.
     */
    public final ConcurrentHashMap pendingEvents;
    /**
     * Destination for every tick. It is passed into dispatchEvent and from there to recordTick or
     * to the event's own dispatch.
     */
    public final TickLogger tickLogger;
    /**
     * Read twice per tick: now() for epoch millis, and elapsedMillis() for the reading that
     * recordTick compares with event.timestamp.
     */
    private final TimeSource clock;
    /**
     * Default executor for deferred recordTick calls, and the only executor used to run
     * PendingEventFlusher.
     */
    public final Executor backgroundExecutor;
    /**
     * Non-null only if flag 45619067 was on when the constructor ran. If the flag turns on later,
     * dispatchEvent still falls back to backgroundExecutor while this is null.
     */
    public final Executor optionalExecutor;
    /**
     * Starts false and is changed only by the single compareAndSet in dispatchEvent. Once it is
     * true, every later tick in delay mode skips buffering and goes to an executor.
     */
    public final AtomicBoolean pending;
    /**
     * Names for which sendEvent has already called dispatch on a non-one-shot event.
     */
    private final HashSet loggedKeys;

    /**
     * The flag lookup here runs once, so the presence of optionalExecutor is fixed for the life of
     * the instance. When no cached snapshot value exists yet, construction waits on the flag
     * update stream.
     */
    public LatencyLoggerImpl(TickLogger tickLogger, TimeSource clock, LatencyFlags flagSource, ScheduledExecutorService backgroundExecutor, Provider registryProvider){

        pending = new AtomicBoolean(false);
        loggedKeys = new HashSet<>();
        // Stays null unless the flag check below turns it on.
        WrappedExecutor wrapped = null;
        this.tickLogger = tickLogger;
        this.clock = clock;
        this.flagSource = flagSource;
        this.backgroundExecutor = backgroundExecutor;
        this.registryProvider = registryProvider;

        // The background executor is wrapped only when the executor flag is on.
        FlagAccessor configFlag = flagSource.tickFlags;
        if (configFlag.offset + 184 >= 0) {
            boolean checked = FlagRegistry.instance.enabled;
        }
        boolean enabled = FlagRegistry.instance.enabled;
        FlagSnapshot holder = configFlag.values;
        // With no snapshot holder the flag counts as off, and optionalExecutor stays null.
        if (holder != null) {
            ExperimentConfig config;
            // No cached config yet: subscribe a FirstValueCollector to the update stream and wait
            // for its result. A null result falls back to ExperimentConfig.defaultInstance.
            if (holder.cachedValue == null) {
                ConfigStream updates = holder.updates;
                Object fallback = ExperimentConfig.defaultInstance;
                BlockingCollector collector = new FirstValueCollector();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribe;
                    updates.subscribe(collector);
                } catch (NullPointerException npe) {
                    // A NullPointerException passes through unchanged. Any other error goes
                    // through throwIfFatal, is reported to StreamPlugins.onError, and is rethrown
                    // as the cause of a new NullPointerException, so callers see only that one
                    // exception type.
                    throw npe;
                } catch (Throwable error) {
                    StreamErrors.throwIfFatal(error);
                    StreamPlugins.onError(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }
                Object result = collector.awaitResult();
                config = (ExperimentConfig) (result != null ? result : fallback);
            } else {
                config = holder.cachedValue;
            }
            FlagValueMap experimentConfig = config.experimentConfig;
            // A config without its value map is treated as the default map, so the lookup below
            // returns no entry and the flag reads as off.
            if (experimentConfig == null) {
                experimentConfig = FlagValueMap.defaultInstance;
            }
            experimentConfig.getClass();
            FlagValue experimentValue = (FlagValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45619067L);
            // The flag counts as on only when the entry exists, is tagged type 1 and holds Boolean
            // true. Any other tag or a missing entry leaves wrapped null.
            if (experimentValue != null && experimentValue.type == 1 && (Boolean) experimentValue.value) {
                wrapped = new WrappedExecutor(backgroundExecutor);
            }
        }
        optionalExecutor = wrapped;
        // Starts empty and is filled only by dispatchEvent.
        pendingEvents = new ConcurrentHashMap<>();
    }

    @Override
    public final void a() {
        // Goes straight to dispatchEvent, so unlike sendEvent callers this tick gets no trace
        // marker and no call to the event's own dispatch.
        amvb event = new amvb();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void b(long bypassedMem, long bypassedTime) {
        // Logs two ticks in order: amva with bypassedMem minus bypassedTime, then amuz with
        // bypassedMem. For example, b(500, 120) records 380 and then 500. Both skip sendEvent.
        amva memEvent = new amva();
        memEvent.setValue(bypassedMem - bypassedTime);
        TickLogger logger = tickLogger;
        dispatchEvent(logger, memEvent);

        amuz timeEvent = new amuz();
        timeEvent.setValue(bypassedMem);
        dispatchEvent(logger, timeEvent);
    }

    @Override
    public final void c() {
        // Direct dispatchEvent path with a fresh event and no value set.
        amvc event = new amvc();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void d() {
        // Same direct path as c(): no trace marker and no loggedKeys check.
        amvd event = new amvd();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void e() {
        // Routed through sendEvent, so this tick may also get a trace marker and always reaches
        // dispatchEvent before the event's own dispatch.
        sendEvent(new amve());
    }

    @Override
    public final void f() {
        sendEvent(new amvf());
    }

    @Override
    public final void g(int flagIndex, boolean value) {
        // Forwards flagIndex and value to LatencyLoggerDefaults.setIntBoolFlag together with this
        // instance. No tick is built here.
        LatencyLoggerDefaults.setIntBoolFlag(this, flagIndex, value);
    }

    @Override
    public final void h() {
        // Each call builds a new event, so repeated calls are deduplicated only by name in
        // sendEvent's loggedKeys, never by object identity.
        sendEvent(new amvo());
    }

    @Override
    public final void i() {
        sendEvent(new amvp());
    }

    @Override
    public final void j() {
        sendEvent(new amvq());
    }

    @Override
    public final void k(bfdw value) {
        // The bfdw argument goes into the amvr constructor unchanged, and the result is routed
        // through sendEvent.
        sendEvent(new amvr(value));
    }

    @Override
    public final void l(bfdy value) {
        // The bfdy argument goes into the amvs constructor unchanged, and the result is routed
        // through sendEvent.
        sendEvent(new amvs(value));
    }

    @Override
    public final void m() {
        sendEvent(new amvv());
    }

    @Override
    public final void n() {
        sendEvent(new amvw());
    }

    @Override
    public final void o() {
        sendEvent(new amvx());
    }

    @Override
    public final void p() {
        sendEvent(new amvy());
    }

    @Override
    public final void q() {
        sendEvent(new amvz());
    }

    @Override
    public final void r() {
        sendEvent(new amwa());
    }

    @Override
    public final void s() {
        sendEvent(new amwb());
    }

    @Override
    public final void t() {
        sendEvent(new amwc());
    }

    @Override
    public final void u() {
        sendEvent(new amwd());
    }

    @Override
    public final void v() {
        sendEvent(new amwe());
    }

    @Override
    public final void w(boolean eventA, boolean eventB) {
        // Passes both booleans and this instance to LatencyLoggerDefaults.setBoolPair. Nothing is
        // logged here directly.
        LatencyLoggerDefaults.setBoolPair(this, eventA, eventB);
    }

    @Override
    public final void x(long shard) {
        // The shard value is set before sendEvent runs, so dispatchEvent and the event's own
        // dispatch both see the filled event.
        amwf event = new amwf();
        event.setValue(shard);
        sendEvent(event);
    }

    @Override
    public final void y(boolean success) {
        // Delegates the success flag to LatencyLoggerDefaults.setBoolFlag with this instance.
        LatencyLoggerDefaults.setBoolFlag(this, success);
    }

    @Override
    public final void z() {
        sendEvent(new amwj());
    }

    @Override
    public final void A() {
        sendEvent(new amwk());
    }

    @Override
    public final void B() {
        sendEvent(new amwl());
    }

    @Override
    public final void C() {
        // Direct dispatchEvent path, unlike the sendEvent methods around it.
        amwh event = new amwh();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void D() {
        amwi event = new amwi();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void E() {
        sendEvent(new amwm());
    }

    @Override
    public final void F() {
        sendEvent(new amwn());
    }

    @Override
    public final void G() {
        sendEvent(new amzd());
    }

    @Override
    public final void H() {
        sendEvent(new amwu());
    }

    @Override
    public final void I() {
        sendEvent(new amwv());
    }

    @Override
    public final void J() {
        sendEvent(new amwx());
    }

    @Override
    public final void K() {
        sendEvent(new amwz());
    }

    @Override
    public final void L() {
        sendEvent(new amxa());
    }

    @Override
    public final void M() {
        sendEvent(new amxc());
    }

    @Override
    public final void N() {
        sendEvent(new amxd());
    }

    @Override
    public final void O() {
        // Direct dispatchEvent path with no trace marker.
        amxj event = new amxj();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void P() {
        sendEvent(new amxm());
    }

    @Override
    public final void Q() {
        sendEvent(new amxn());
    }

    @Override
    public final void R() {
        sendEvent(new amxo());
    }

    @Override
    public final void S() {
        sendEvent(new amxp());
    }

    @Override
    public final void T() {
        sendEvent(new amxr());
    }

    @Override
    public final void U() {
        sendEvent(new amxs());
    }

    @Override
    public final void V() {
        sendEvent(new amxt());
    }

    @Override
    public final void W() {
        sendEvent(new amxu());
    }

    @Override
    public final void X() {
        sendEvent(new amxx());
    }

    @Override
    public final void Y(String accountId) {
        // accountId goes into the amxz constructor unchanged. sendEvent then treats it like any
        // other reported tick.
        sendEvent(new amxz(accountId));
    }

    @Override
    public final void Z() {
        // Direct dispatchEvent path.
        amyl event = new amyl();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void aO(TickEvent event) {
        // Hands an arbitrary TickEvent to LatencyLoggerDefaults.forwardEvent with this instance,
        // rather than choosing a route here.
        LatencyLoggerDefaults.forwardEvent(this, event);
    }

    @Override
    public final void aP(DirectTickEvent dispatched) {
        // A DirectTickEvent goes straight to dispatchEvent, and recordTick later logs it with
        // flagged false without reading the flag.
        dispatchEvent(tickLogger, dispatched);
    }

    /**
     * Runs three steps in order. It may mark a trace with the event name, then runs dispatchEvent,
     * then calls the event's own dispatch: every time for one-shot events, and only the first time
     * a name is seen for all others.
     */
    @Override
    public final void sendEvent(ReportedTickEvent event) {
        FlagAccessor secondary = flagSource.traceFlags;
        if (secondary.offset + 156 >= 0) {
            boolean checked = FlagRegistry.instance.enabled;
        }
        boolean enabled = FlagRegistry.instance.enabled;
        AccountFlagSource state = secondary.state;
        // Without account flag state the trace marker is skipped entirely.
        if(state != null) {
            FlagValueMap experimentConfig = state.getDetails().config;
            if (experimentConfig == null) {
                experimentConfig = FlagValueMap.defaultInstance;
            }
            experimentConfig.getClass();
            FlagValue experimentValue = (FlagValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45726649L);
            // A trace marker needs flag 45726649 present, tagged type 1 and true. The
            // Instrumentation is fetched from the provider on each such call.
            if (experimentValue != null && experimentValue.type == 1 && (Boolean) experimentValue.value) {
                Instrumentation provider = (Instrumentation) ((InstrumentationProvider) registryProvider).provider.get();
                TraceMarker diagnostics = new TraceMarker(provider);
                diagnostics.mark(event.eventName);
            }
        }

        // dispatchEvent runs before the event's own dispatch, so the tick is stamped and routed
        // first.
        TickLogger logger = tickLogger;
        dispatchEvent(logger, event);
        boolean oneShot = event.isOneShot();
        // One-shot events call dispatch on every send, whatever loggedKeys holds.
        if(oneShot) {
            event.dispatch(logger);
            return;
        }else{
            // HashSet.add returns true only for a name not yet stored, so dispatch runs once per
            // name for the life of this instance. Later sends of the same name still reach
            // dispatchEvent above.
            boolean added = loggedKeys.add(event.eventName);
            if(added){
                event.dispatch(logger);
                return;
            }
        }

        return;
    }

    /**
     * Picks one of four outcomes per tick: drop it when the name is null, buffer it in
     * pendingEvents, record it later on an executor, or record it on the calling thread. Both
     * times are taken before any flag is read, so waiting on flag streams does not shift them.
     */
    private void dispatchEvent(TickLogger logger, TickEvent event) {
        String eventName = event.eventName;
        // An unnamed event is dropped before any time is read or anything is recorded.
        if(eventName == null) {
            return;
        } else{
            // The wall-clock millis and the elapsed reading are captured together and carried
            // unchanged into recordTick or pendingEvents.
            long currentTime = clock.now().toEpochMilli();
            LatencyFlagsBase flags = flagSource;
            FlagAccessor config = flags.tickFlags;
            long elapsedMs = clock.elapsedMillis();
            if (config.secondaryOffset + 28 >= 0) {
                boolean checked = FlagRegistry.instance.enabled;
            }
            FlagRegistryState registry = FlagRegistry.instance;
            boolean enabled = registry.enabled;
            FlagSnapshot holder = config.values;
            long bypassDelayMs;
            // The delay flag 45618268 is used as a Long only when tagged type 2. A missing holder,
            // a missing entry or another tag yields 0, which selects the non-buffering branch.
            if(holder != null) {
                ExperimentConfig experimentFlag;
                if (holder.cachedValue == null) {
                    ConfigStream updates = holder.updates;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingCollector collector = new FirstValueCollector();
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribe;
                        updates.subscribe(collector);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        StreamErrors.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(error);
                        throw npe;
                    }
                    Object result = collector.awaitResult();
                    experimentFlag = (ExperimentConfig) (result != null ? result : fallback);
                } else {
                    experimentFlag = holder.cachedValue;
                }
                FlagValueMap experimentConfig = experimentFlag.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = FlagValueMap.defaultInstance;
                }
                experimentConfig.getClass();
                FlagValue record = (FlagValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45618268L);
                if (record != null && record.type == 2) {
                    bypassDelayMs = (Long) record.value;
                } else {
                    bypassDelayMs = 0L;
                }
            } else {
                bypassDelayMs = 0L;
            }

            // With a positive delay flag, ticks whose names are listed by the flag are held in pendingEvents.
            if(bypassDelayMs > 0L) {
                AtomicBoolean isValid = pending;
                String eventData = event.eventName;
                if (config.tertiaryOffset >= 0) {
                    boolean listChecked = registry.enabled;
                }
                boolean listEnabled = registry.enabled;
                TickNameList value;
                // With no holder, the list comes from parsing ProtoBytes.emptyInstance() rather
                // than from the flag. A parse failure is logged and leaves
                // TickNameList.defaultInstance in place.
                if(holder == null) {
                    value = TickNameList.defaultInstance;
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ProtoBytes defaultValue = ProtoBytes.empty;
                        ProtoBytes data;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            data = ProtoBytes.emptyInstance();
                        } catch (ProtoParseException error) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    error);
                        }
                        data.getClass();
                        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                        extensionRegistry.getClass();
                        value = TickNameList.parseFromInput(data, extensionRegistry);
                    } catch (ProtoParseException error) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(error.getMessage())),
                                null);
                    }
                    value.getClass();
                } else {
                    ExperimentConfig experimentFlags;
                    if (holder.cachedValue == null) {
                        ConfigStream updates = holder.updates;
                        Object fallback = ExperimentConfig.defaultInstance;
                        BlockingCollector collector = new FirstValueCollector();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribe;
                            updates.subscribe(collector);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable error) {
                            StreamErrors.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object result = collector.awaitResult();
                        experimentFlags = (ExperimentConfig) (result != null ? result : fallback);
                    } else {
                        experimentFlags = holder.cachedValue;
                    }
                    FlagValueMap experimentConfig = experimentFlags.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = FlagValueMap.defaultInstance;
                    }
                    experimentConfig.getClass();
                    FlagValue recordValue = (FlagValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45618271L);

                    ProtoBytes flagBytes;
                    // Flag 45618271 is read as bytes only when tagged type 5. Another tag gives
                    // ProtoBytes.empty, and a missing entry gives null, which skips straight to
                    // the default parse.
                    if (recordValue != null) {
                        if (recordValue.type == 5) {
                            flagBytes = (ProtoBytes) recordValue.value;
                        } else {
                            flagBytes = ProtoBytes.empty;
                        }
                    } else {
                        flagBytes = null;
                    }

                    value = TickNameList.defaultInstance;

                    parse: {
                        if (flagBytes != null) {
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                                extensionRegistry.getClass();
                                // A successful parse leaves the block early. A failure is logged
                                // and falls through to the default-value parse below, which starts
                                // again from TickNameList.defaultInstance.
                                value = (TickNameList) ProtoLists.parseFrom(value, flagBytes, extensionRegistry);
                                break parse;
                            } catch (ProtoParseException error) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse proto typed experiment flag: ".concat(String.valueOf(error.getMessage())),
                                        null);
                            }
                        }
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoBytes defaultData = ProtoBytes.empty;
                            ProtoBytes data;
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                data = ProtoBytes.empty;
                            } catch (ProtoParseException error) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                        error);
                            }
                            data.getClass();
                            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                            extensionRegistry.getClass();
                            value = (TickNameList) ProtoLists.parseFrom(TickNameList.defaultInstance, data, extensionRegistry);
                        } catch (ProtoParseException protoError) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(protoError.getMessage())),
                                    null);
                        }
                    }
                    value.getClass();
                }
                // compareAndSet succeeds only while pending is still false, and it stores whether
                // this name is listed. Every tick is buffered until a listed name arrives; that
                // tick is buffered too and sets pending to true. Every later tick fails the
                // compareAndSet and goes to an executor. Example: ticks X, then Y (listed), then
                // Z: X and Y are buffered, then Z is recorded through an executor.
                if(!isValid.compareAndSet(false, value.messageValues.contains(eventData))){
                    Executor executor = backgroundExecutor;
                    FlagAccessor executorFlags = this.flagSource.tickFlags;
                    if (executorFlags.offset + 184 >= 0) {
                        boolean executorChecked = FlagRegistry.instance.enabled;
                    }
                    boolean executorEnabled = FlagRegistry.instance.enabled;
                    FlagSnapshot executorHolder = executorFlags.values;
                    Executor selected;
                    // optionalExecutor is used only while flag 45619067 is on and the constructor
                    // built it. Otherwise the deferred recordTick runs on backgroundExecutor.
                    if (executorHolder != null) {
                        ExperimentConfig executorFlag;
                        if (executorHolder.cachedValue == null) {
                            ConfigStream updates = executorHolder.updates;
                            Object fallback = ExperimentConfig.defaultInstance;
                            BlockingCollector collector = new FirstValueCollector();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribe;
                                updates.subscribe(collector);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable error) {
                                StreamErrors.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(error);
                                throw npe;
                            }
                            Object result = collector.awaitResult();
                            executorFlag = (ExperimentConfig) (result != null ? result : fallback);
                        } else {
                            executorFlag = executorHolder.cachedValue;
                        }
                        FlagValueMap secondaryExperimentConfig = executorFlag.experimentConfig;
                        if (secondaryExperimentConfig == null) {
                            secondaryExperimentConfig = FlagValueMap.defaultInstance;
                        }
                        secondaryExperimentConfig.getClass();
                        FlagValue executorConfig = (FlagValue) DesugarCollections.unmodifiableMap(secondaryExperimentConfig.values).get(45619067L);
                        if (executorConfig != null && executorConfig.type == 1 && (Boolean) executorConfig.value) {
                            selected = this.optionalExecutor;
                            if (selected == null) {
                                selected = executor;
                            }
                        } else {
                            selected = executor;
                        }
                    } else {
                        selected = executor;
                    }

                    // The lambda carries the times captured on entry, so recordTick's correction
                    // uses them whenever the executor runs it.
                    selected.execute(TracedRunnables.wrap(() -> recordTick(logger, event, currentTime, elapsedMs)));

                    return;
                }
                // Stores the event with its two captured times. An earlier entry with the same
                // name is overwritten.
                pendingEvents.put(event.eventName, Pair.create(event, Pair.create(currentTime, elapsedMs)));

                // The name list is read again from the flag instead of reusing value, so the flush
                // decision reflects the flag as it stands now.
                eventName = event.eventName;
                FlagAccessor pendingFlags = this.flagSource.tickFlags;
                if (pendingFlags.tertiaryOffset >= 0) {
                    boolean pendingChecked = FlagRegistry.instance.enabled;
                }
                boolean pendingEnabled = FlagRegistry.instance.enabled;
                FlagSnapshot pendingHolder = pendingFlags.values;
                TickNameList pendingNames;
                if (pendingHolder == null) {
                    pendingNames = TickNameList.defaultInstance;
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ProtoBytes defaultValue = ProtoBytes.empty;
                        ProtoBytes data;
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            data = ProtoBytes.emptyInstance();
                        } catch (ProtoParseException error) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    error);
                        }
                        data.getClass();
                        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                        extensionRegistry.getClass();
                        pendingNames = TickNameList.parseFromInput(data, extensionRegistry);
                    } catch (ProtoParseException error) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(error.getMessage())),
                                null);
                    }
                    pendingNames.getClass();
                } else {
                    ExperimentConfig pendingFlag;
                    if (pendingHolder.cachedValue == null) {
                        ConfigStream updates = pendingHolder.updates;
                        Object fallback = ExperimentConfig.defaultInstance;
                        BlockingCollector collector = new FirstValueCollector();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribe;
                            updates.subscribe(collector);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable error) {
                            StreamErrors.throwIfFatal(error);
                            StreamPlugins.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object result = collector.awaitResult();
                        pendingFlag = (ExperimentConfig) (result != null ? result : fallback);
                    } else {
                        pendingFlag = pendingHolder.cachedValue;
                    }
                    FlagValueMap pendingConfig = pendingFlag.experimentConfig;
                    if (pendingConfig == null) {
                        pendingConfig = FlagValueMap.defaultInstance;
                    }
                    pendingConfig.getClass();
                    FlagValue pendingRecord = (FlagValue) DesugarCollections.unmodifiableMap(pendingConfig.values).get(45618271L);
                    ProtoBytes pendingBytes;
                    if (pendingRecord != null) {
                        if (pendingRecord.type == 5) {
                            pendingBytes = (ProtoBytes) pendingRecord.value;
                        } else {
                            pendingBytes = ProtoBytes.empty;
                        }
                    } else {
                        pendingBytes = null;
                    }
                    pendingNames = TickNameList.defaultInstance;
                    parsePending: {
                        if (pendingBytes != null) {
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                                extensionRegistry.getClass();
                                pendingNames = (TickNameList) ProtoLists.parseFrom(pendingNames, pendingBytes, extensionRegistry);
                                break parsePending;
                            } catch (ProtoParseException error) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse proto typed experiment flag: ".concat(String.valueOf(error.getMessage())),
                                        null);
                            }
                        }
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoBytes defaultData = ProtoBytes.empty;
                            ProtoBytes data;
                            try {
                                if (false) {
                                    throw (ProtoParseException) null;
                                }
                                data = ProtoBytes.empty;
                            } catch (ProtoParseException error) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                        error);
                            }
                            data.getClass();
                            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                            extensionRegistry.getClass();
                            pendingNames = (TickNameList) ProtoLists.parseFrom(TickNameList.defaultInstance, data, extensionRegistry);
                        } catch (ProtoParseException protoError) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(protoError.getMessage())),
                                    null);
                        }
                    }
                    pendingNames.getClass();
                }
                // Only a listed name queues a PendingEventFlusher, given this instance, on
                // backgroundExecutor. An unlisted name stays buffered with no further action here.
                if (pendingNames.messageValues.contains(eventName)) {
                    this.backgroundExecutor.execute(TracedRunnables.wrap(new PendingEventFlusher(this)));
                    return;
                }
            } else {
                // With no positive delay: if flag 45373068 is off or has no holder, the tick is
                // recorded on the calling thread. If it is on, the tick goes to backgroundExecutor
                // unless account flag 45381277 is also on, in which case it is recorded inline.
                FlagAccessor inlineFlags = flags.inlineTickFlags;
                if (inlineFlags.offset + 20 >= 0) {
                    boolean inlineChecked = registry.enabled;
                }
                boolean inlineEnabled = registry.enabled;
                FlagSnapshot inlineHolder = inlineFlags.values;
                long startMs;
                select: {
                    if (inlineHolder != null) {
                        ExperimentConfig inlineFlag;
                        if (inlineHolder.cachedValue == null) {
                            ConfigStream updates = inlineHolder.updates;
                            Object fallback = ExperimentConfig.defaultInstance;
                            BlockingCollector collector = new FirstValueCollector();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribe;
                                updates.subscribe(collector);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable error) {
                                StreamErrors.throwIfFatal(error);
                                StreamPlugins.onError(error);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(error);
                                throw npe;
                            }
                            Object result = collector.awaitResult();
                            inlineFlag = (ExperimentConfig) (result != null ? result : fallback);
                        } else {
                            inlineFlag = inlineHolder.cachedValue;
                        }
                        FlagValueMap inlineConfig = inlineFlag.experimentConfig;
                        if (inlineConfig == null) {
                            inlineConfig = FlagValueMap.defaultInstance;
                        }
                        inlineConfig.getClass();
                        FlagValue inlineValue = (FlagValue) DesugarCollections.unmodifiableMap(inlineConfig.values).get(45373068L);
                        if (inlineValue != null && inlineValue.type == 1 && (Boolean) inlineValue.value) {
                            FlagAccessor accountFlags = flags.accountTickFlags;
                            if (accountFlags.offset + 27 >= 0) {
                                boolean accountChecked = registry.enabled;
                            }
                            boolean accountEnabled = registry.enabled;
                            AccountFlagSource state = accountFlags.state;
                            // Missing account state is treated the same as the account flag being
                            // off.
                            if (state != null) {
                                FlagValueMap accountConfig = state.getDetails().config;
                                if (accountConfig == null) {
                                    accountConfig = FlagValueMap.defaultInstance;
                                }
                                accountConfig.getClass();
                                FlagValue accountValue = (FlagValue) DesugarCollections.unmodifiableMap(accountConfig.values).get(45381277L);
                                // Both flags on: leave the select block and record synchronously.
                                if (accountValue != null && accountValue.type == 1 && (Boolean) accountValue.value) {
                                    startMs = elapsedMs;
                                    break select;
                                }
                            }
                            // Account flag off or state missing: recording moves to
                            // backgroundExecutor and this call returns at once.
                            this.backgroundExecutor.execute(TracedRunnables.wrap(() -> recordTick(logger, event, currentTime, elapsedMs)));
                            return;
                        }
                        startMs = elapsedMs;
                    } else {
                        startMs = elapsedMs;
                    }
                }
                // Every path that reaches here sets startMs to elapsedMs. The select block only
                // decides whether the executor branch above is taken.
                recordTick(logger, event, currentTime, startMs);
            }
        }
    }

    
    /**
     * Makes the single TickLogger.logTick call for a tick, whichever route dispatchEvent chose.
     * delayMs arrives holding the wall-clock millis, and execStartNanos holds the elapsed reading
     * captured with it.
     */
    public final void recordTick(TickLogger tickLogger, TickEvent event, long delayMs, long execStartNanos) {
        // Moves the wall-clock time back by the time elapsed since the event's own timestamp.
        long recordedTimestampNanos = event.timestamp;
        // A timestamp of -1 skips the correction. Otherwise, for example, delayMs 10,000,
        // execStartNanos 5,000 and timestamp 4,200 give 10,000 − (5,000 − 4,200) = 9,200.
        if(recordedTimestampNanos != -1L){
            delayMs -= execStartNanos - recordedTimestampNanos;
        }
        // DirectTickEvent instances never read flag 45407621, so they are logged with flagged
        // false.
        boolean direct = event instanceof DirectTickEvent;
        boolean flagged = false;

        if(!direct) {
            FlagAccessor config = this.flagSource.tickFlags;
            if (config.offset + 103 >= 0) {
                boolean checked = FlagRegistry.instance.enabled;
            }
            boolean enabled = FlagRegistry.instance.enabled;
            FlagSnapshot holder = config.values;
            if (holder != null) {
                ExperimentConfig attribute;
                if (holder.cachedValue == null) {
                    ConfigStream updates = holder.updates;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingCollector collector = new FirstValueCollector();
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribe;
                        updates.subscribe(collector);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        StreamErrors.throwIfFatal(error);
                        StreamPlugins.onError(error);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(error);
                        throw npe;
                    }
                    Object result = collector.awaitResult();
                    attribute = (ExperimentConfig) (result != null ? result : fallback);
                } else {
                    attribute = holder.cachedValue;
                }
                FlagValueMap experimentConfig = attribute.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = FlagValueMap.defaultInstance;
                }
                experimentConfig.getClass();
                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45407621L);
                // flagged becomes true only for an entry tagged type 1 holding Boolean true. A
                // missing holder, entry or other tag leaves it false.
                if (value != null && value.type == 1 && (Boolean) value.value) {
                    flagged = true;
                }
            }
        }
        // Receives the event name, the corrected time and the flag result.
        tickLogger.logTick(event.eventName, delayMs, flagged);
    }

    @Override
    public final void aA() {
        // sendEvent path: possible trace marker, then dispatchEvent, then the event's own dispatch
        // subject to loggedKeys.
        sendEvent(new amzv());
    }

    @Override
    public final void aB() {
        sendEvent(new amzw());
    }

    @Override
    public final void aC() {
        sendEvent(new amzx());
    }

    @Override
    public final void aD() {
        sendEvent(new amzy());
    }

    @Override
    public final void aE() {
        sendEvent(new amzz());
    }

    @Override
    public final void aF() {
        sendEvent(new anaa());
    }

    @Override
    public final void aG() {
        sendEvent(new anab());
    }

    @Override
    public final void aH() {
        sendEvent(new anac());
    }

    @Override
    public final void aI() {
        sendEvent(new anad());
    }

    @Override
    public final void aJ() {
        sendEvent(new anae());
    }

    @Override
    public final void aK() {
        sendEvent(new anah());
    }

    @Override
    public final void aL() {
        sendEvent(new anai());
    }

    @Override
    public final void aM() {
        sendEvent(new anaj());
    }

    @Override
    public final void aN() {
        sendEvent(new anak());
    }

    @Override
    public final void aa() {
        // Direct dispatchEvent path, bypassing trace markers and loggedKeys.
        amym event = new amym();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ab() {
        // Unlike its direct-path neighbours, this tick goes through sendEvent.
        sendEvent(new amyn());
    }

    @Override
    public final void ac() {
        amyo event = new amyo();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ad() {
        amyp event = new amyp();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ae() {
        amyq event = new amyq();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void af() {
        amyr event = new amyr();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ag() {
        amys event = new amys();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ah() {
        amyt event = new amyt();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ai() {
        amyu event = new amyu();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void aj() {
        amyv event = new amyv();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ak() {
        // Goes through sendEvent, unlike the surrounding direct-path methods.
        sendEvent(new amyw());
    }

    @Override
    public final void al() {
        amyx event = new amyx();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void am() {
        amyy event = new amyy();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void an() {
        amyz event = new amyz();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ao() {
        amzb event = new amzb();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void ap() {
        amzc event = new amzc();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void aq(boolean needsMigration, boolean ready) {
        // Passes both booleans and this instance to LatencyLoggerDefaults.setFlagPair.
        LatencyLoggerDefaults.setFlagPair(this, needsMigration, ready);
    }

    @Override
    public final void ar(long shard, long fromDeviceToAccount) {
        // Two separate ticks, each carrying one argument unchanged: amzf with shard first, then
        // amze with fromDeviceToAccount. Both skip sendEvent.
        amzf shardEvent = new amzf();
        shardEvent.setValue(shard);
        TickLogger logger = tickLogger;
        dispatchEvent(logger, shardEvent);
        amze transferEvent = new amze();
        transferEvent.setValue(fromDeviceToAccount);
        dispatchEvent(logger, transferEvent);
    }

    @Override
    public final void as() {
        amzi event = new amzi();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void at(long totalTime, long attemptNumber) {
        // Logs amzh with totalTime minus attemptNumber, then amzg with totalTime. For example,
        // at(900, 3) records 897 and then 900. Both go straight to dispatchEvent.
        amzh profile = new amzh();
        profile.setValue(totalTime - attemptNumber);
        TickLogger logger = tickLogger;
        dispatchEvent(logger, profile);
        amzg totalEvent = new amzg();
        totalEvent.setValue(totalTime);
        dispatchEvent(logger, totalEvent);
    }

    @Override
    public final void au() {
        // Direct dispatchEvent path with a fresh event.
        amzj event = new amzj();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void av() {
        amzk event = new amzk();
        dispatchEvent(tickLogger, event);
    }

    @Override
    public final void aw() {
        // Routed through sendEvent.
        sendEvent(new amzl());
    }

    @Override
    public final void ax() {
        sendEvent(new amzm());
    }

    @Override
    public final void ay(int j, boolean isSelected) {
        // Delegates j and isSelected, with this instance, to LatencyLoggerDefaults.setIntFlag.
        LatencyLoggerDefaults.setIntFlag(this, j, isSelected);
    }

    @Override
    public final void az() {
        // Last sendEvent callback. Like the others, it is deduplicated by name unless the event
        // reports itself as one-shot.
        sendEvent(new amzu());
    }
}
