/*
 * Connects one mini app web page to native services: the constructor creates the mini app state
 * with a random nonce, and later calls copy that state onto outgoing commands, requests, log
 * events and page query parameters. Messages posted by the page arrive in handleWebMessage as
 * base64 protobuf, and each becomes a native command, a keyed native request that runs a command
 * when its result arrives, or a navigation callback. onStart, onResumed, onInterruptionAdded and
 * onDestroy install or withdraw this bridge's resume, pause and hide callbacks in the shared
 * LifecycleCallbacks, publish or clear its state in the shared StateStore, and add or remove its
 * interaction listener on the UserActivityTracker. Several steps depend on experiment flags read
 * from the GameplayClient's flag store, which subscribes to the flag stream whenever no snapshot
 * is cached. onDestroy replaces callbacks and clears state only while they still belong to this
 * instance, so a newer bridge that took over is left alone.
 */
package unnamed;

import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * One instance serves one mini app instance, named by the instanceId from the init message and by
 * the nonce made in the constructor; every field below except the listener set is written by this
 * class alone.
 */
public final class MiniAppWebBridge implements AdWebViewListener {
    /**
     * Never null: the constructor uses the init message's config only when its config case is 44
     * and falls back to the default instance otherwise, so reads of activityConfig, bitField or
     * the command map can go ahead without null checks on config.
     */
    public final MiniAppConfig config;
    public final String instanceId;
    public final ContentHandler contentHandler;
    public final MiniAppSession miniAppSession;
    public final CommandExecutor responseSender;
    private final InteractionListener interactionListener;
    private final MiniAppStateStore stateStore;
    private final MiniAppLifecycleCallbacks lifecycleCallbacks;
    private final ErrorLogger errorLogger;
    private final ClientErrorLogger clientErrorLogger;
    private final com.google.common.util.concurrent.ListeningScheduledExecutorService scheduler;
    /**
     * Starts with the constructor's navigation listener. Every dispatch iterates a ReadOnlyList
     * copy of this set, so a callback that changes the set cannot disturb the loop in progress.
     */
    private final Set listeners = new HashSet();
    private final NetworkClientFactory networkClientProvider;
    private final UserActivityTracker userActivityTracker;
    private final GameplayClient experimentConfig;
    /**
     * Minimum gap, in clock units, between two interactions reported by onThrottledInteraction2.
     * It is read once in the constructor and stays 0 when there is no flag store or the flag is
     * missing or not a long, and with 0 every call passes the gap check as long as the clock does
     * not go backwards.
     */
    private final long interactionTimeoutMillis;
    private final Clock3 clock;
    /**
     * Own copy of the init message's tracking bytes, taken once in the constructor; it is only
     * ever read by populateQueryParams, which base64 encodes it.
     */
    private final byte[] trackingParams;
    private final Provider loggerProvider;
    /**
     * Clock time of the last interaction that onThrottledInteraction2 reported. Starting at 0
     * means the first call reports as soon as now is at least interactionTimeoutMillis.
     */
    private long lastInteractionTime = 0L;
    /**
     * Future of the loading-progress task scheduled in onStart, or null when nothing is scheduled.
     * handleWebMessage and onDestroy cancel it and set it back to null, so neither cancels the
     * same future twice.
     */
    private ListenableFuture pendingUpdate;
    /**
     * Replaced in the constructor by a copy carrying the fresh nonce; its nonce, instanceId and
     * sequence are what attachStateToEvent, onStart, attachStateToRequest and populateQueryParams
     * send out.
     */
    private MiniAppState miniAppState = MiniAppState.DEFAULT_INSTANCE;
    /**
     * Placeholder callbacks until onStart makes new ones. onDestroy compares these exact objects
     * with the ones in LifecycleCallbacks, so a callback is only swapped out while this bridge's
     * object is still the installed one.
     */
    private Runnable resumeCallback = new NoOpResumeCallback();
    private Runnable pauseCallback = new NoOpPauseCallback();
    private Runnable hideCallback = new NoOpHideCallback();

    /**
     * The order matters: config is resolved first because the initial state and the activity
     * settings come from it, the interaction gap is read from the flags next, and the nonce state
     * is built last and published to the StateStore, so it is current before any lifecycle call.
     */
    public MiniAppWebBridge(MiniAppInit miniAppInit, MiniAppNavigationListener navigationListener, Clock3 clock3, LoggerConfigHolder loggerConfigHolder, MiniAppStateStore stateStore, ErrorLogger errorLogger, CommandExecutor commandExecutor, NetworkClientFactory networkClientFactory, ClientErrorLogger clientErrorLogger, UserActivityTracker userActivityTracker, GameplayClient gameplayClient, ContentHandler contentHandler, com.google.common.util.concurrent.ListeningScheduledExecutorService scheduler, MiniAppSession miniAppSession, MiniAppLifecycleCallbacks lifecycleCallbacks, Provider loggerProvider) {
        this.interactionListener = new InteractionListenerImpl(this);
        // Config case 44 selects the oneof value this bridge understands; any other case,
        // including an unset one, leaves the default config in place.
        if (miniAppInit.configCase == 44) {
            this.config = (MiniAppConfig) miniAppInit.config;
        } else {
            this.config = MiniAppConfig.DEFAULT_INSTANCE;
        }
        MiniAppConfig config2 = this.config;
        boolean z = config2.featureEnabled;
        this.clock = clock3;
        this.instanceId = miniAppInit.instanceId;
        // The set is filled only here; no method of this class adds or removes navigation
        // listeners later.
        this.listeners.add(navigationListener);
        this.errorLogger = errorLogger;
        this.clientErrorLogger = clientErrorLogger;
        this.stateStore = stateStore;
        this.responseSender = commandExecutor;
        this.networkClientProvider = networkClientFactory;
        this.userActivityTracker = userActivityTracker;
        this.experimentConfig = gameplayClient;
        this.contentHandler = contentHandler;
        this.scheduler = scheduler;
        this.miniAppSession = miniAppSession;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.loggerProvider = loggerProvider;
        long j = 0L;
        if (gameplayClient.generation + 3 >= 0) {
            boolean loaded = FlagState.CURRENT.loaded;
        }
        boolean loaded = FlagState.CURRENT.loaded;
        // Experiment flag 45834297 holds the minimum interval between reported interactions.
        ExperimentFlagStore flagStore = gameplayClient.flagStore;
        // Without a flag store the loop below is skipped and the interaction gap stays at 0.
        if (flagStore != null) {
            ExperimentSnapshot snapshot;
            // A cached snapshot is used directly. Otherwise a receiver subscribes to the flag
            // stream, its value is taken through awaitValue, and a null value falls back to the
            // default snapshot, so later code always has a snapshot to read.
            if (flagStore.cached == null) {
                ValueStream source = flagStore.source;
                Object fallback = ExperimentSnapshot.DEFAULT_INSTANCE;
                BlockingObserver receiver = new BlockingLatestObserver();
                try {
                    SubscribeHook subscribeHook = PluginHooks.onObservableSubscribe;
                    source.subscribe(receiver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Failures.throwIfFatal(e1);
                    PluginHooks.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                Object value = receiver.awaitValue();
                snapshot = (ExperimentSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = flagStore.cached;
            }
            FlagMap flags = snapshot.flags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            flags.getClass();
            // Flags are keyed by numeric id. Only a value whose case is 2 is read, as a Long; a
            // missing flag or one of another case leaves the default of 0.
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45834297L);
            if (flag != null && flag.valueCase == 2) {
                j = (Long) flag.value;
            }
        }
        this.interactionTimeoutMillis = j;
        // An empty tracking field shares the library's empty array instead of allocating. For 5
        // bytes a new byte[5] is made and copyTo(dest, 0, 0, 5) fills it from source offset 0 into
        // destination offset 0.
        int size = miniAppInit.trackingParams.size();
        this.trackingParams = size == 0 ? com.google.protobuf.Internal.EMPTY_BYTE_ARRAY : new byte[size];
        if (size != 0) {
            miniAppInit.trackingParams.copyTo(this.trackingParams, 0, 0, size);
        }

        // Each bridge gets a fresh post-play nonce in its state.
        LoggerConfig loggerConfig = loggerConfigHolder.config;
        // 12 random bytes always encode to 16 base64 characters, since 12 is a multiple of 3 and
        // no padding is needed. Flag value 10 is URL_SAFE plus NO_WRAP, so the nonce uses '-' and
        // '_' and has no line break, which lets it go into query parameters as it is.
        byte[] randomBytes = new byte[12];
        ((Random) loggerConfig.randomProvider.get()).nextBytes(randomBytes);
        String postPlayNonce = Base64.encodeToString(randomBytes, 10);
        // A config without an initial state starts from the default state, so the nonce is always
        // written onto some state.
        MiniAppState state = this.config.initialState;
        MiniAppState state2 = MiniAppState.DEFAULT_INSTANCE;
        MiniAppState base = state != null ? state : state2;
        MiniAppStateBuilder sb = (MiniAppStateBuilder) base.toBuilder();
        sb.ensureMutable();
        MiniAppState state3 = (MiniAppState) sb.instance();
        postPlayNonce.getClass();
        // Bit 4 marks the nonce as present. copyOnWrite first gives the builder its own copy, so
        // the config's shared initial state keeps its original value.
        state3.bitField |= 4;
        state3.nonce = postPlayNonce;
        MiniAppState state4 = (MiniAppState) sb.build();
        // The same instance goes into the field and into the StateStore. onResumed publishes it
        // again, and onDestroy and onInterruptionAdded clear the store only while it still holds
        // this instanceId.
        this.miniAppState = state4;
        stateStore.currentState = state4;
    }

    /**
     * Returns the flag value when it is positive and the caller's value otherwise. With j = 5000:
     * no store, a missing flag or a flag of 0 returns 5000, a flag of 2000 returns 2000, and a
     * flag of -1 returns 5000.
     */
    @Override
    public final long adjustTimestamp(long j) {
        long j2;
        ExperimentsClient experimentsClient = this.experimentConfig;
        if (experimentsClient.generation + 2 >= 0) {
            boolean loaded = FlagState.CURRENT.loaded;
        }
        boolean loaded = FlagState.CURRENT.loaded;
        // Experiment flag 45810604 overrides the timeout when positive.
        ExperimentFlagStore flagStore = experimentsClient.flagStore;
        if (flagStore != null) {
            ExperimentSnapshot snapshot;
            if (flagStore.cached == null) {
                ValueStream source = flagStore.source;
                Object fallback = ExperimentSnapshot.DEFAULT_INSTANCE;
                BlockingObserver receiver = new BlockingLatestObserver();
                try {
                    SubscribeHook subscribeHook = PluginHooks.onObservableSubscribe;
                    source.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Failures.throwIfFatal(e);
                    PluginHooks.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object value = receiver.awaitValue();
                snapshot = (ExperimentSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = flagStore.cached;
            }
            FlagMap flags = snapshot.flags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45810604L);
            if (flag != null && flag.valueCase == 2) {
                j2 = (Long) flag.value;
            } else {
                j2 = 0L;
            }
        } else {
            j2 = 0L;
        }
        return j2 > 0L ? j2 : j;
    }

    /**
     * Always returns the shared empty list, whatever the state or flags.
     */
    @Override
    public final ImmutableLinkedSet getClickIdParams() {
        return ImmutableLinkedSet.i(0);
    }

    // Adds the nonce and mini app state to interaction, batch or list extensions of the command.
    @Override
    public final PlayerConfigMessage passThroughPayload(PlayerConfigMessage commandEndpoint) {
        // The request info holding the whole current state is built once and shared by every
        // branch below. The endpoint is checked for an interaction extension first, then a batch,
        // then a list, and only the first one found is changed; the input is never edited, a new
        // endpoint comes from toBuilder, and an endpoint with none of the three is returned as it
        // was.
        String nonce = this.miniAppState.nonce;
        MiniAppRequestInfoBuilder requestInfo = (MiniAppRequestInfoBuilder) MiniAppRequestInfo.DEFAULT_INSTANCE.newBuilderForType();
        MiniAppState state = this.miniAppState;
        requestInfo.ensureMutable();
        MiniAppRequestInfo mi = (MiniAppRequestInfo) requestInfo.instance();
        state.getClass();
        mi.miniAppState = state;
        // Bit 0x4000000 marks miniAppState as set in the request info.
        mi.bitField |= 0x4000000;
        MiniAppRequestInfo requestInfo2 = (MiniAppRequestInfo) requestInfo.build();
        GeneratedMessageLite.GeneratedExtension interactionCheck = ProtoLists.checkIsLite(InteractionCommand.extension);
        // Before every read or write, the extension must belong to CommandEndpoint's message type;
        // if it does not, an IllegalArgumentException stops the method before any change is made.
        if (interactionCheck.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasInteraction = commandEndpoint.hasExtension(interactionCheck);
        Object stored = null;
        com.google.protobuf.LazyFieldLite lazy;
        if (hasInteraction) {
            CommandEndpointBuilder pcb = (CommandEndpointBuilder) commandEndpoint.toBuilder();
            GeneratedMessageLite.GeneratedExtension interactionExtension = InteractionCommand.extension;
            GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(interactionExtension);
            if (extension2.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Any nonce (bit 16) or request info (bit 8) the command already had is overwritten,
            // so the command always carries the bridge's current state.
            InteractionCommandBuilder icb = (InteractionCommandBuilder) ((InteractionCommand) commandEndpoint.getExtension(extension2)).toBuilder();
            icb.ensureMutable();
            InteractionCommand interactionCommand = (InteractionCommand) icb.instance();
            nonce.getClass();
            interactionCommand.bitField |= 16;
            interactionCommand.nonce = nonce;
            icb.ensureMutable();
            InteractionCommand interactionCommand2 = (InteractionCommand) icb.instance();
            requestInfo2.getClass();
            interactionCommand2.requestInfo = requestInfo2;
            interactionCommand2.bitField |= 8;
            InteractionCommand ic2b = (InteractionCommand) icb.build();
            GeneratedMessageLite.GeneratedExtension extension3 = ProtoLists.checkIsLite(interactionExtension);
            if (extension3.getContainingTypeDefaultInstance() != pcb.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            pcb.ensureMutable();
            // put replaces the entry under the same descriptor, so the endpoint keeps exactly one
            // interaction extension.
            pcb.setExtension(extension3, ic2b);
            return (CommandEndpoint) pcb.build();
        }
        GeneratedMessageLite.GeneratedExtension batchExtension = CommandBatch.extension;
        GeneratedMessageLite.GeneratedExtension extension5 = ProtoLists.checkIsLite(batchExtension);
        if (extension5.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (commandEndpoint.hasExtension(extension5)) {
            CommandEndpointBuilder pcb = (CommandEndpointBuilder) commandEndpoint.toBuilder();
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(batchExtension);
            if (extension.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The batch keeps its existing steps in order and gains one more at the end, whose
            // case 11 holds the nonce. A batch of 2 steps comes back with 3, and the third holds
            // the nonce.
            CommandBatchBuilder cb2 = (CommandBatchBuilder) ((CommandBatch) commandEndpoint.getExtension(extension)).toBuilder();
            CommandStepBuilder csb = (CommandStepBuilder) CommandStep.DEFAULT_INSTANCE.newBuilderForType();
            csb.ensureMutable();
            CommandStep cs = (CommandStep) csb.instance();
            nonce.getClass();
            cs.valueCase = 11;
            cs.value = nonce;
            cb2.ensureMutable();
            CommandBatch cb3 = (CommandBatch) cb2.instance();
            CommandStep cs2 = (CommandStep) csb.build();
            cs2.getClass();
            ProtoList protoList = cb3.steps;
            // The steps list may be shared and unmodifiable, so it is swapped for a mutable copy
            // before the add.
            if (!protoList.isModifiable()) {
                cb3.steps = ProtoLists.mutableCopy(protoList);
            }
            cb3.steps.add(cs2);
            CommandBatch cbb = (CommandBatch) cb2.build();
            GeneratedMessageLite.GeneratedExtension extension6 = ProtoLists.checkIsLite(batchExtension);
            if (extension6.getContainingTypeDefaultInstance() != pcb.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            pcb.ensureMutable();
            pcb.setExtension(extension6, cbb);
            return (CommandEndpoint) pcb.build();
        }
        GeneratedMessageLite.GeneratedExtension listCheck = ProtoLists.checkIsLite(PlayerConfigList.extension);
        if (listCheck.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (commandEndpoint.hasExtension(listCheck)) {
            // The list branch builds a new list from the old one in the same order: an interaction
            // item gets the nonce and request info, a batch item gets a nonce step, and any other
            // item is copied unchanged. Items are only checked one level deep.
            PlayerConfigListBuilder plb = (PlayerConfigListBuilder) PlayerConfigList.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(PlayerConfigList.extension);
            if (extension.getContainingTypeDefaultInstance() != commandEndpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The loop reads the original list's commands and only writes into the new builder, so
            // the input endpoint is not changed.
            for (CommandEndpoint pcm2 : (Iterable<CommandEndpoint>) ((PlayerConfigList) commandEndpoint.getExtension(extension)).commands) {
                GeneratedMessageLite.GeneratedExtension extension8 = ProtoLists.checkIsLite(InteractionCommand.extension);
                if (extension8.getContainingTypeDefaultInstance() != pcm2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (pcm2.hasExtension(extension8)) {
                    CommandEndpointBuilder pcbb = (CommandEndpointBuilder) pcm2.toBuilder();
                    GeneratedMessageLite.GeneratedExtension itemInteractionExtension = InteractionCommand.extension;
                    GeneratedMessageLite.GeneratedExtension anotherExtension = ProtoLists.checkIsLite(itemInteractionExtension);
                    if (anotherExtension.getContainingTypeDefaultInstance() != pcm2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    InteractionCommandBuilder icb2 = (InteractionCommandBuilder) ((InteractionCommand) pcm2.getExtension(anotherExtension)).toBuilder();
                    icb2.ensureMutable();
                    InteractionCommand interactionCommand10 = (InteractionCommand) icb2.instance();
                    nonce.getClass();
                    interactionCommand10.bitField |= 16;
                    interactionCommand10.nonce = nonce;
                    icb2.ensureMutable();
                    InteractionCommand interactionCommand11 = (InteractionCommand) icb2.instance();
                    requestInfo2.getClass();
                    interactionCommand11.requestInfo = requestInfo2;
                    interactionCommand11.bitField |= 8;
                    InteractionCommand ic3b = (InteractionCommand) icb2.build();
                    GeneratedMessageLite.GeneratedExtension writeExtension = ProtoLists.checkIsLite(itemInteractionExtension);
                    if (writeExtension.getContainingTypeDefaultInstance() != pcbb.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    pcbb.ensureMutable();
                    pcbb.setExtension(writeExtension, ic3b);
                    CommandEndpoint pcm3 = (CommandEndpoint) pcbb.build();
                    plb.ensureMutable();
                    PlayerConfigList playerConfigList2 = (PlayerConfigList) plb.instance();
                    pcm3.getClass();
                    ProtoList protoList2 = playerConfigList2.commands;
                    if (!protoList2.isModifiable()) {
                        playerConfigList2.commands = ProtoLists.mutableCopy(protoList2);
                    }
                    playerConfigList2.commands.add(pcm3);
                    // continue skips the unchanged append at the end of the loop, so each item
                    // goes into the new list exactly once.
                    continue;
                }
                GeneratedMessageLite.GeneratedExtension itemBatchExtension = CommandBatch.extension;
                GeneratedMessageLite.GeneratedExtension batchCheck = ProtoLists.checkIsLite(itemBatchExtension);
                if (batchCheck.getContainingTypeDefaultInstance() != pcm2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (pcm2.hasExtension(batchCheck)) {
                    CommandEndpointBuilder pcb2 = (CommandEndpointBuilder) pcm2.toBuilder();
                    GeneratedMessageLite.GeneratedExtension readExtension = ProtoLists.checkIsLite(itemBatchExtension);
                    if (readExtension.getContainingTypeDefaultInstance() != pcm2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    CommandBatchBuilder cb5 = (CommandBatchBuilder) ((CommandBatch) pcm2.getExtension(readExtension)).toBuilder();
                    CommandStepBuilder csb2 = (CommandStepBuilder) CommandStep.DEFAULT_INSTANCE.newBuilderForType();
                    csb2.ensureMutable();
                    CommandStep cs3 = (CommandStep) csb2.instance();
                    nonce.getClass();
                    cs3.valueCase = 11;
                    cs3.value = nonce;
                    cb5.ensureMutable();
                    CommandBatch cb6 = (CommandBatch) cb5.instance();
                    CommandStep cs4 = (CommandStep) csb2.build();
                    cs4.getClass();
                    ProtoList protoList3 = cb6.steps;
                    if (!protoList3.isModifiable()) {
                        cb6.steps = ProtoLists.mutableCopy(protoList3);
                    }
                    cb6.steps.add(cs4);
                    CommandBatch cbb2 = (CommandBatch) cb5.build();
                    GeneratedMessageLite.GeneratedExtension writeExtension = ProtoLists.checkIsLite(itemBatchExtension);
                    if (writeExtension.getContainingTypeDefaultInstance() != pcb2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    pcb2.ensureMutable();
                    pcb2.setExtension(writeExtension, cbb2);
                    CommandEndpoint pcm4 = (CommandEndpoint) pcb2.build();
                    plb.ensureMutable();
                    PlayerConfigList playerConfigList5 = (PlayerConfigList) plb.instance();
                    pcm4.getClass();
                    ProtoList protoList5 = playerConfigList5.commands;
                    if (!protoList5.isModifiable()) {
                        playerConfigList5.commands = ProtoLists.mutableCopy(protoList5);
                    }
                    playerConfigList5.commands.add(pcm4);
                    continue;
                }
                // Reached only by items with neither an interaction nor a batch extension; they
                // are kept as they are.
                plb.ensureMutable();
                PlayerConfigList pl7 = (PlayerConfigList) plb.instance();
                pcm2.getClass();
                ProtoList protoList7 = pl7.commands;
                if (!protoList7.isModifiable()) {
                    pl7.commands = ProtoLists.mutableCopy(protoList7);
                }
                pl7.commands.add(pcm2);
            }
            // The rebuilt list replaces the old list extension on a builder made from the original
            // endpoint, and that new endpoint is what the method returns.
            CommandEndpointBuilder pcb3 = (CommandEndpointBuilder) commandEndpoint.toBuilder();
            GeneratedMessageLite.GeneratedExtension listExtension = PlayerConfigList.extension;
            PlayerConfigList pl9 = (PlayerConfigList) plb.build();
            GeneratedMessageLite.GeneratedExtension writeExtension = ProtoLists.checkIsLite(listExtension);
            if (writeExtension.getContainingTypeDefaultInstance() != pcb3.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            pcb3.ensureMutable();
            pcb3.setExtension(writeExtension, pl9);
            commandEndpoint = (CommandEndpoint) pcb3.build();
        }
        return commandEndpoint;
    }

    /**
     * Nothing happens when the view is attached; state and callbacks are set up in the constructor
     * and onStart.
     */
    @Override
    public final void onPageCommit() {
    }

    /**
     * Tears down only what this bridge still owns: shared state with its instanceId, its own
     * pending progress task, and callbacks that are still its own objects.
     */
    @Override
    public final void onPageStart() {
        String instanceKey = this.miniAppState.instanceId;
        if (this.stateStore.currentState != null && this.stateStore.currentState.instanceId.equals(instanceKey)) {
            this.stateStore.currentState = null;
        }
        // cancel(false) does not interrupt a task that is already running; the field is cleared so
        // handleWebMessage does not cancel it again.
        ListenableFuture listenableFuture = this.pendingUpdate;
        if (listenableFuture != null) {
            listenableFuture.cancel(false);
            this.pendingUpdate = null;
        }
        // Each of the three callbacks is swapped for a no-op only if it is still the object this
        // bridge installed; a callback put in by another bridge stays.
        if (this.lifecycleCallbacks.resumeCallback == this.resumeCallback) {
            this.lifecycleCallbacks.resumeCallback = new NoOpResumeCallback();
        }
        if (this.lifecycleCallbacks.pauseCallback == this.pauseCallback) {
            this.lifecycleCallbacks.pauseCallback = new NoOpPauseCallback();
        }
        // The session is reset only when this bridge still owned the hide callback, flag 45811671
        // is a Boolean case (1) set to true, and bit 1 of the activity config is set.
        if (this.lifecycleCallbacks.hideCallback == this.hideCallback) {
            this.lifecycleCallbacks.hideCallback = new NoOpHideCallback();
            ExperimentsClient experimentsClient = this.experimentConfig;
            if (experimentsClient.version + 10 >= 0) {
                boolean loaded = FlagState.CURRENT.loaded;
            }
            boolean loaded = FlagState.CURRENT.loaded;
            // Experiment flag 45811671 enables session based activity tracking.
            ExperimentFlagStore flagStore = experimentsClient.flagStore;
            if (flagStore != null) {
                ExperimentSnapshot snapshot;
                if (flagStore.cached == null) {
                    ValueStream source = flagStore.source;
                    Object fallback = ExperimentSnapshot.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new BlockingLatestObserver();
                    try {
                        SubscribeHook subscribeHook = PluginHooks.onObservableSubscribe;
                        source.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Failures.throwIfFatal(e);
                        PluginHooks.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object value = receiver.awaitValue();
                    snapshot = (ExperimentSnapshot) (value != null ? value : fallback);
                } else {
                    snapshot = flagStore.cached;
                }
                FlagMap flags = snapshot.flags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                flags.getClass();
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45811671L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    ActivityConfig activityConfig = this.config.activityConfig;
                    if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) != 0) {
                        this.miniAppSession.state.reset();
                    }
                }
            }
        }
        // With bit 1 set, the listener is removed from the tracker's listener set at once and a
        // removal task is also queued on the tracker's executor, whether or not the flag is on.
        ActivityConfig activityConfig = this.config.activityConfig;
        if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) != 0) {
            UserActivityTracker userActivityTracker3 = this.userActivityTracker;
            InteractionListener interactionListener = this.interactionListener;
            userActivityTracker3.listeners.remove(interactionListener);
            userActivityTracker3.executor.execute(new RemoveListenerTask(userActivityTracker3, interactionListener));
        }
    }

    /**
     * Logs a start event, maybe starts timed loading progress, installs fresh lifecycle callbacks,
     * sets up interaction tracking according to flag 45811671 and activity config bit 1, and
     * finally writes the has-focus value true.
     */
    @Override
    public final void onPageFirstLoad() {
        // The event carries type 9 (bit 4), the nonce (bit 2), the instance id (bit 1) and the
        // state's sequence (bit 8), all read from the current miniAppState.
        MiniAppEventBuilder mc2 = (MiniAppEventBuilder) MiniAppEvent.DEFAULT_INSTANCE.newBuilderForType();
        mc2.ensureMutable();
        MiniAppEvent me = (MiniAppEvent) mc2.instance();
        me.eventType = 9;
        me.bitField |= 4;
        String nonce = this.miniAppState.nonce;
        mc2.ensureMutable();
        MiniAppEvent me2 = (MiniAppEvent) mc2.instance();
        nonce.getClass();
        me2.bitField |= 2;
        me2.nonce = nonce;
        String instanceId = this.miniAppState.instanceId;
        mc2.ensureMutable();
        MiniAppEvent me3 = (MiniAppEvent) mc2.instance();
        instanceId.getClass();
        me3.bitField |= 1;
        me3.instanceId = instanceId;
        int position = this.miniAppState.sequence;
        mc2.ensureMutable();
        MiniAppEvent me4 = (MiniAppEvent) mc2.instance();
        me4.bitField |= 8;
        me4.sequence = position;

        ErrorLogger errorLogger = this.errorLogger;
        // A batched logger turns the builder into a load event, gives it the sender's next
        // sequence number and submits it. Otherwise the built event is wrapped in an ImageLogEvent
        // with payload case 469 and logged directly.
        if (errorLogger.batched) {
            LoadEvent loadEvent = errorLogger.createEvent(mc2, ImageLogEventKind.MINI_APP_PLAY_EVENT);
            EventDispatcher eventSender = loadEvent.client.dispatcher;
            loadEvent.sequence = eventSender.nextSequence();
            eventSender.dispatch(loadEvent);
        } else {
            ImageLogEventBuilder imageLogEvent = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
            imageLogEvent.ensureMutable();
            ImageLogEvent logEvent = (ImageLogEvent) imageLogEvent.instance();
            MiniAppEvent miniAppEvent = (MiniAppEvent) mc2.build();
            miniAppEvent.getClass();
            logEvent.payload = miniAppEvent;
            logEvent.payloadCase = 469;
            errorLogger.log((ImageLogEvent) imageLogEvent.build());
        }
        // With config bit 32 set, progress 0.1 is sent at once and a follow-up task is scheduled 1
        // second later; its future is kept so a progress message from the page or onDestroy can
        // cancel it.
        if ((this.config.bitField & 32) != 0) {
            updateLoadingProgress(0.1f);
            this.pendingUpdate = this.scheduler.schedule(new PendingUpdateTask(this), 1L, TimeUnit.SECONDS);
        }
        // New callback objects are made on every start and installed, so onDestroy's identity
        // checks follow the latest start.
        this.resumeCallback = new ResumeCallbackImpl(this);
        this.pauseCallback = new PauseCallbackImpl(this);
        this.hideCallback = new HideCallbackImpl(this);
        MiniAppLifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;
        lifecycleCallbacks.resumeCallback = this.resumeCallback;
        lifecycleCallbacks.pauseCallback = this.pauseCallback;
        lifecycleCallbacks.hideCallback = this.hideCallback;
        ExperimentsClient experimentsClient = this.experimentConfig;
        if (experimentsClient.version + 10 >= 0) {
            boolean loaded = FlagState.CURRENT.loaded;
        }
        boolean loaded = FlagState.CURRENT.loaded;
        ExperimentFlagStore flagStore = experimentsClient.flagStore;
        // Three outcomes. With the flag on and bit 1 set, the listener is added if absent and the
        // session limits are set. With the flag on and bit 1 clear, the session is reset. With the
        // flag off, or no store, and bit 1 set, an add-listener task is queued on the tracker's
        // executor.
        activitySetup: {
            if (flagStore != null) {
                ExperimentSnapshot snapshot;
                if (flagStore.cached == null) {
                    ValueStream source = flagStore.source;
                    Object fallback = ExperimentSnapshot.DEFAULT_INSTANCE;
                    BlockingObserver receiver = new BlockingLatestObserver();
                    try {
                        SubscribeHook subscribeHook = PluginHooks.onObservableSubscribe;
                        source.subscribe(receiver);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Failures.throwIfFatal(e1);
                        PluginHooks.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object value = receiver.awaitValue();
                    snapshot = (ExperimentSnapshot) (value != null ? value : fallback);
                } else {
                    snapshot = flagStore.cached;
                }
                FlagMap flags = snapshot.flags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                flags.getClass();
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45811671L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    ActivityConfig activityConfig = this.config.activityConfig;
                    if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) != 0) {
                        UserActivityTracker userActivityTracker3 = this.userActivityTracker;
                        InteractionListener interactionListener = this.interactionListener;
                        if (userActivityTracker3.listeners.addIfAbsent(interactionListener)) {
                            long j = userActivityTracker3.lastActivityMillis;
                            // Only a newly added listener posts a user-interaction event to its
                            // bridge's session; a repeat start finds it present and posts nothing.
                            MiniAppSession listenerSession = ((InteractionListenerImpl) interactionListener).bridge.miniAppSession;
                            if (listenerSession != null) {
                                listenerSession.state.events.post(EventType.MINI_APP_EVENT_USER_INTERACTION, null);
                            }
                        }
                        MiniAppSession miniAppSession3 = this.miniAppSession;
                        ActivityConfig activityConfig2 = this.config.activityConfig;
                        // Limits come from the activity config, or its default when unset. The
                        // Duration conversion keeps the number unchanged: intervalMillis 30000
                        // gives 30000.
                        int value2 = (activityConfig2 == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig2).maxInteractions;
                        Duration duration2 = Duration.ofMillis((activityConfig2 == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig2).intervalMillis);
                        MiniAppSessionState sessionState = miniAppSession3.state;
                        SessionEvents interactionLock;
                        interactionLock = sessionState.events;
                        // The three session fields are written while holding the session's events
                        // object, so code that locks the same object sees them change together; a
                        // timer that is already running restarts so the new interval applies.
                        synchronized (interactionLock) {
                            sessionState.maxInteractions = value2;
                            sessionState.intervalMillis = duration2.toMillis();
                            sessionState.configured = true;
                            SessionTimer timer = sessionState.timer;
                            if (timer.isRunning()) {
                                timer.restart();
                            }
                            break activitySetup;
                        }
                    }
                    this.miniAppSession.state.reset();
                    break activitySetup;
                }
            }
            ActivityConfig activityConfig = this.config.activityConfig;
            if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) != 0) {
                UserActivityTracker userActivityTracker4 = this.userActivityTracker;
                InteractionListener interactionListener2 = this.interactionListener;
                userActivityTracker4.executor.execute(new AddListenerTask(userActivityTracker4, interactionListener2));
            }
        }
        writeHasFocus(true);
    }

    /**
     * Every page message goes through this method; nothing happens when the payload does not
     * parse, and unmapped messages only matter for the two navigation types.
     */
    @Override
    public final void onPageLoadStarted(String s) {
        // Splits on commas with no trimming and no limit on parts, and uses only the first part as
        // the payload: "payload,extra" gives "payload", and input with no comma is used whole.
        com.google.common.base.CharMatcher separator = com.google.common.base.CharMatcher.is(',');
        List aTemptativeList = com.google.common.base.Splitter.on(separator).splitToList(s);
        String command = (String) aTemptativeList.get(0);
        // Flag 2 is NO_WRAP with the standard alphabet. Base64.decode throws
        // IllegalArgumentException for text that is not base64, and such a message is ignored;
        // protobuf parse failures are caught below.
        byte[] decodedBytes;
        try {
            decodedBytes = Base64.decode(command, 2);
        } catch (IllegalArgumentException e) {
            return;
        }
        Optional immutableOptional;
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            ExtensionRegistryLite registryLite = ExtensionRegistryLite.getEmptyRegistry();
            immutableOptional = Optional.of((WebToNativeMessage) ProtoLists.parseFrom(WebToNativeMessage.DEFAULT_INSTANCE, decodedBytes, registryLite));
        } catch (ProtoParseException ex1) {
            ClientErrorLogger clientErrorLogger = this.clientErrorLogger;
            ClientErrorLoggable.Builder b = ClientErrorLoggable.builder();
            b.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
            b.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_MINI_APP);
            StringBuilder sb = new StringBuilder("InvalidProtocolBufferException while decoding WebToNativeMessage for parseWebToNativeMessage: ");
            String message = ex1.getMessage() != null ? ex1.getMessage() : "no error message";
            sb.append(message);
            String str = sb.toString();
            b.setMessage(str);
            b.setClientSampleWeight(0.01);
            clientErrorLogger.captureClientErrorLoggable(b.build());
            immutableOptional = Optional.empty();
        }
        if (!immutableOptional.isEmpty()) {
            WebToNativeMessage webToNativeMessage2 = (WebToNativeMessage) immutableOptional.get();
            // The page's own progress report cancels the timed progress task from onStart. This
            // check comes before the command lookup, so it cancels even when no command is mapped
            // for the type.
            if (webToNativeMessage2.messageType.equals("yt-mini-app-update-loading-progress")) {
                ListenableFuture listenableFuture = this.pendingUpdate;
                if (listenableFuture != null) {
                    listenableFuture.cancel(false);
                    this.pendingUpdate = null;
                }
            }
            // Mapped commands come first: if the config maps one of the two navigation types, the
            // command runs and the listeners are not told.
            Map map = this.config.commandsByMessageType;
            String messageMapKey = webToNativeMessage2.messageType;
            CommandEndpoint pcm = (CommandEndpoint) Collections.unmodifiableMap(map).get(messageMapKey);
            if (pcm != null) {
                // The request path is taken when bit 4 of the message's bitField is set; otherwise
                // the command runs at once further down.
                if ((webToNativeMessage2.bitField & 4) != 0) {
                    // Requests the entity keyed by the message type and runs the command once it arrives.
                    String mapKey = String.format("_%s", webToNativeMessage2.messageType);
                    int keyFormat = KeyFormat.CODE;
                    mapKey.getClass();
                    com.google.protobuf.ByteString entityName = com.google.protobuf.ByteString.copyFromUtf8(mapKey);
                    entityName.getClass();
                    EntityKeyBuilder logEventBuilder = (EntityKeyBuilder) EntityKey.DEFAULT_INSTANCE.newBuilderForType();
                    logEventBuilder.ensureMutable();
                    EntityKey logEvent = (EntityKey) logEventBuilder.instance();
                    logEvent.mode = 1;
                    logEvent.bitField0_ |= 2;
                    logEventBuilder.ensureMutable();
                    EntityKey logEvent2 = (EntityKey) logEventBuilder.instance();
                    logEvent2.bitField0_ |= 1;
                    logEvent2.entityType = 441L;
                    logEventBuilder.ensureMutable();
                    EntityKey logEvent3 = (EntityKey) logEventBuilder.instance();
                    logEvent3.bitField0_ |= 8;
                    logEvent3.entityId = entityName;
                    String najstring = URLEncoder.encode(Base64.encodeToString(EntityKeySerializer.serialize((EntityKey) logEventBuilder.build()), 10),
                            StandardCharsets.UTF_8);
                    najstring.getClass();
                    if (najstring.isEmpty()) {
                        throw new IllegalStateException("key cannot be empty");
                    }
                    // The request carries the key (bit 1), the message's value (bit 2) and its
                    // metadata (bit 4), and is put into a client from the factory before the
                    // result is observed.
                    NativeRequestBuilder nativeRequestBuilder = (NativeRequestBuilder) NativeRequest.DEFAULT_INSTANCE.newBuilderForType();
                    nativeRequestBuilder.ensureMutable();
                    NativeRequest nativeRequest = (NativeRequest) nativeRequestBuilder.instance();
                    nativeRequest.bitField |= 1;
                    nativeRequest.key = najstring;
                    NativeRequestWrapper nativeRequestWrapper = new NativeRequestWrapper(nativeRequestBuilder);
                    String str2 = webToNativeMessage2.value;
                    NativeRequestBuilder nativeRequestBuilder2 = nativeRequestWrapper.builder;
                    nativeRequestBuilder2.ensureMutable();
                    NativeRequest nativeRequest3 = (NativeRequest) nativeRequestBuilder2.instance();
                    str2.getClass();
                    nativeRequest3.bitField |= 2;
                    nativeRequest3.value = str2;
                    String str3 = webToNativeMessage2.metadata;
                    nativeRequestBuilder2.ensureMutable();
                    NativeRequest nativeRequest5 = (NativeRequest) nativeRequestBuilder2.instance();
                    str3.getClass();
                    nativeRequest5.bitField |= 4;
                    nativeRequest5.metadata = str3;
                    NetworkClientFactory networkClientFactory = this.networkClientProvider;
                    ProtoBox protoBox = new ProtoBox((NativeRequest) nativeRequestBuilder2.build());
                    NetworkClientBase networkClient = networkClientFactory.getClient();
                    networkClient.put(protoBox);
                    com.google.common.base.Optional absentValue = com.google.common.base.Optional.absent();
                    // The observed result goes through ResultMapper with no-op consumer and
                    // actions, and then to a NavigationCallback holding the mapped command.
                    // Subscribing returns at once, and the callback acts when a result is
                    // delivered.
                    SingleResult pendingResult = ((NetworkClient) networkClient).observe(true, absentValue);
                    ResultMapper resultMapper = new ResultMapper();
                    StreamConsumer noOpConsumer = NoOps.CONSUMER;
                    CompletionAction noOpAction;
                    CompletionAction noOpAction2 = noOpAction = NoOps.ACTION;
                    ChainOperator chainOperator = new ChainOperator(pendingResult, noOpConsumer, resultMapper, noOpAction2, noOpAction);
                    Function3 assemblyHook = PluginHooks.onSingleAssembly;
                    NavigationCallback navigationCallback = new NavigationCallback(this, pcm);
                    ChainHandle chainHandle = new ChainHandle(chainOperator, navigationCallback);
                    Function3 assemblyHook2 = PluginHooks.onSingleAssembly;
                    Completer completer = new Completer();
                    try {
                        SubscribeHook subscribeHook = PluginHooks.onSingleSubscribe;
                        // Subscription failures follow the same rule as flag reads:
                        // NullPointerExceptions pass through, and any other non-fatal throwable is
                        // reported and rethrown inside a NullPointerException.
                        chainHandle.source.subscribe(new ChainObserver(completer, chainHandle.mapper));
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Failures.throwIfFatal(e1);
                        PluginHooks.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        e2.initCause(e1);
                        throw e2;
                    }
                } else {
                    // Without bit 4 the command gets the current nonce and state through
                    // attachStateToEvent and is executed straight away.
                    this.responseSender.execute(passThroughPayload(pcm));
                }
            } else if (webToNativeMessage2.messageType.equals("yt-mini-app-cancel-navigate-to-new-mini-app")) {
                // Cancel and confirm notify every listener through a copied list; any other
                // unmapped type is ignored.
                List list = ReadOnlyList.copyOf(this.listeners);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MiniAppNavigationListener navigationListener = (MiniAppNavigationListener) list.get(i);
                    navigationListener.onNavigationCancelled();
                }
            } else if (webToNativeMessage2.messageType.equals("yt-mini-app-confirm-navigate-to-new-mini-app")) {
                List list2 = ReadOnlyList.copyOf(this.listeners);
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MiniAppNavigationListener navigationListener2 = (MiniAppNavigationListener) list2.get(i2);
                    navigationListener2.onNavigationConfirmed();
                }
            }
        }
    }

    /**
     * Script messages are ignored; page traffic is handled only by handleWebMessage.
     */
    @Override
    public final void onPageUrl(String s) {

    }

    /**
     * Drops this bridge's state from the shared store, only while the store still holds its
     * instanceId, and posts a focus-interruption-added event with data value 0 to the session.
     */
    @Override
    public final void onPageFinished() {
        String instanceKey = this.miniAppState.instanceId;
        if (this.stateStore.currentState != null && this.stateStore.currentState.instanceId.equals(instanceKey)) {
            this.stateStore.currentState = null;
        }
        MiniAppSession session = this.miniAppSession;
        FocusEventData focusEventData = new FocusEventData(0);
        session.state.events.post(EventType.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, focusEventData);
    }

    /**
     * Every permission request is denied, whatever the two lists passed with it hold.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest, ImmutableArrayList readOnlyList, ImmutableArrayList readOnlyList2) {
        permissionRequest.deny();
    }

    /**
     * Load errors, HTTP errors and the start of a load are ignored; none of them changes state,
     * callbacks or listeners.
     */
    @Override
    public final void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public final void onRenderStart() {
    }

    /**
     * Publishes this bridge's state again and reinstalls the callbacks it last made; before
     * onStart these are the placeholders set at field creation.
     */
    @Override
    public final void onFirstContentfulPaint() {
        this.stateStore.currentState = this.miniAppState;
        this.lifecycleCallbacks.resumeCallback = this.resumeCallback;
        this.lifecycleCallbacks.pauseCallback = this.pauseCallback;
        this.lifecycleCallbacks.hideCallback = this.hideCallback;
        ExperimentsClient experimentsClient = this.experimentConfig;
        if (experimentsClient.version + 10 >= 0) {
            boolean loaded = FlagState.CURRENT.loaded;
        }
        boolean loaded = FlagState.CURRENT.loaded;
        ExperimentFlagStore flagStore = experimentsClient.flagStore;
        if (flagStore != null) {
            ExperimentSnapshot snapshot;
            if (flagStore.cached == null) {
                ValueStream source = flagStore.source;
                Object fallback = ExperimentSnapshot.DEFAULT_INSTANCE;
                BlockingObserver receiver = new BlockingLatestObserver();
                try {
                    SubscribeHook subscribeHook = PluginHooks.onObservableSubscribe;
                    source.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Failures.throwIfFatal(e);
                    PluginHooks.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object value = receiver.awaitValue();
                snapshot = (ExperimentSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = flagStore.cached;
            }
            FlagMap flags = snapshot.flags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            flags.getClass();
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45811671L);
            // Applies the same session limits as onStart, or resets the session when bit 1 is
            // clear, but never adds the interaction listener; with the flag off nothing here
            // changes.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                MiniAppConfig config = this.config;
                ActivityConfig activityConfig = config.activityConfig;
                int trackingBit = (activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1;
                MiniAppSession miniAppSession3 = this.miniAppSession;
                if (trackingBit != 0) {
                    ActivityConfig activityConfig2 = config.activityConfig;
                    int value2 = (activityConfig2 == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig2).maxInteractions;
                    Duration duration2 = Duration.ofMillis((activityConfig2 == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig2).intervalMillis);
                    MiniAppSessionState sessionState = miniAppSession3.state;
                    SessionEvents interactionLock;
                    interactionLock = sessionState.events;
                    synchronized (interactionLock) {
                        sessionState.maxInteractions = value2;
                        sessionState.intervalMillis = duration2.toMillis();
                        sessionState.configured = true;
                        SessionTimer timer = sessionState.timer;
                        if (timer.isRunning()) {
                            timer.restart();
                        }
                    }
                } else {
                    miniAppSession3.state.reset();
                }
            }
        }
        // The interruption-removed event is posted on every resume, whatever the flag says.
        MiniAppSession session = this.miniAppSession;
        FocusEventData focusEventData = new FocusEventData(0);
        session.state.events.post(EventType.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, focusEventData);
    }

    /**
     * Forwards a scroll start to every navigation listener through a copied list.
     */
    @Override
    public final void onPageReady() {
        List list = ReadOnlyList.copyOf(this.listeners);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MiniAppNavigationListener navigationListener = (MiniAppNavigationListener) list.get(i);
            navigationListener.onScrollStarted();
        }
    }

    /**
     * Returns false for every request, so this bridge takes over no URL loading.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    /**
     * Always returns true, with no check of state or config.
     */
    @Override
    public final boolean handlesOverride() {
        return true;
    }

    /**
     * Reports only when activity config bit 1 is clear; onThrottledInteraction2 reports only when
     * it is set, so the two never both report for one config.
     */
    @Override
    public final void onLoadResource() {
        ActivityConfig activityConfig = this.config.activityConfig;
        if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) == 0) {
            this.userActivityTracker.report(ActivityType.USER_INTERACTION);
        }
    }

    /**
     * Scroll end is ignored; only scroll start reaches the listeners.
     */
    @Override
    public final void onDetach() {
    }

    @Override
    public final void onHistoryUpdate() {
    }

    /**
     * With bit 1 set and a gap of 5000: last 0 and now 3000 gives 3000 < 5000, so nothing is
     * reported; now 12000 reports and sets last to 12000; now 15000 gives 3000 < 5000 and is
     * skipped.
     */
    @Override
    public final void onScaleChanged() {
        long now = this.clock.now();
        ActivityConfig activityConfig = this.config.activityConfig;
        if (((activityConfig == null ? ActivityConfig.DEFAULT_INSTANCE : activityConfig).bitField & 1) != 0 && now - this.lastInteractionTime >= this.interactionTimeoutMillis) {
            this.lastInteractionTime = now;
            ActivityType activityType = ActivityType.USER_INTERACTION;
            this.userActivityTracker.report(activityType);
        }
    }

    /**
     * Writes a context of nonce (bit 2), instance id (bit 1) and sequence (bit 4) into the request
     * and sets its bit 1; any earlier context on the request is replaced.
     */
    @Override
    public final void onFormResubmit(ResubmitMessage requestBuilder) {
        MiniAppContextBuilder eb = (MiniAppContextBuilder) MiniAppContext.DEFAULT_INSTANCE.newBuilderForType();
        String nonce = this.miniAppState.nonce;
        eb.ensureMutable();
        MiniAppContext eb2 = (MiniAppContext) eb.instance();
        nonce.getClass();
        eb2.bitField |= 2;
        eb2.nonce = nonce;
        String instanceId2 = this.miniAppState.instanceId;
        eb.ensureMutable();
        MiniAppContext eb3 = (MiniAppContext) eb.instance();
        instanceId2.getClass();
        eb3.bitField |= 1;
        eb3.instanceId = instanceId2;
        int sequence2 = this.miniAppState.sequence;
        eb.ensureMutable();
        MiniAppContext eb4 = (MiniAppContext) eb.instance();
        eb4.bitField |= 4;
        eb4.sequence = sequence2;
        MiniAppContext ebb = (MiniAppContext) eb.build();
        requestBuilder.ensureMutable();
        MiniAppRequest request = (MiniAppRequest) requestBuilder.instance();
        MiniAppRequest defaultRequest = MiniAppRequest.DEFAULT_INSTANCE;
        ebb.getClass();
        request.miniAppContext = ebb;
        request.bitField |= 1;
    }

    /**
     * Page query parameters: the nonce, the tracking bytes as URL-safe unwrapped base64 (flag 10),
     * and the WebView's text zoom as a decimal string, so a zoom of 100 gives "100".
     */
    @Override
    public final void onConfigureSettings(WebViewSettingsSpec ph, WebSettings webSettings) {
        ph.put("postPlayNonce", this.miniAppState.nonce);
        ph.put("parentCsn", "");
        ph.put("parentTrackingParams", Base64.encodeToString(this.trackingParams, 10));
        ph.put("deviceTextZoomSetting", Integer.toString(webSettings.getTextZoom()));
    }

    /**
     * Gets the store from the provider on every call and writes a serialized message holding the
     * key and the focus value under that same key; onStart always writes true.
     */
    public final void writeHasFocus(boolean hasFocusValue) {
        KeyValueStore keyValueStore = (KeyValueStore) this.loggerProvider.get();
        FocusMessageBuilder focusMessageBuilder = (FocusMessageBuilder) FocusMessage.DEFAULT_INSTANCE.newBuilderForType();
        focusMessageBuilder.ensureMutable();
        FocusMessage focusMessage = (FocusMessage) focusMessageBuilder.instance();
        focusMessage.bitField |= 1;
        focusMessage.key = "/miniapp/has_focus";
        focusMessageBuilder.ensureMutable();
        FocusMessage focusMessage2 = (FocusMessage) focusMessageBuilder.instance();
        focusMessage2.bitField |= 2;
        focusMessage2.hasFocus = hasFocusValue;
        keyValueStore.write("/miniapp/has_focus", ((FocusMessage) focusMessageBuilder.build()).toByteArray());
    }

    /**
     * The progress value goes into a message with value case 3, serialized and base64 encoded with
     * NO_WRAP (flag 2). The key is built from "_yt-mini-app-update-loading-progress" in the same
     * way handleWebMessage builds keys, so a native progress update and a page progress message
     * share one key.
     */
    public final void updateLoadingProgress(float value) {
        CommandEndpoint message = this.config.loadingProgressCommand;
        if (message == null) {
            message = CommandEndpoint.DEFAULT_INSTANCE;
        }
        LoadingProgressBuilder loadingProgressBuilder = (LoadingProgressBuilder) LoadingProgress.DEFAULT_INSTANCE.newBuilderForType();
        loadingProgressBuilder.ensureMutable();
        LoadingProgress loadingProgress = (LoadingProgress) loadingProgressBuilder.instance();
        loadingProgress.valueCase = 3;
        loadingProgress.value = value;
        byte[] keyValue = ((LoadingProgress) loadingProgressBuilder.build()).toByteArray();
        String encodedKey = Base64.encodeToString(keyValue, 2);
        String nonNativeMessage = String.format("_%s", "yt-mini-app-update-loading-progress");
        int keyFormat = KeyFormat.CODE;
        nonNativeMessage.getClass();
        com.google.protobuf.ByteString entityName = com.google.protobuf.ByteString.copyFromUtf8(nonNativeMessage);
        entityName.getClass();
        EntityKeyBuilder logEventBuilder = (EntityKeyBuilder) EntityKey.DEFAULT_INSTANCE.newBuilderForType();
        logEventBuilder.ensureMutable();
        EntityKey logEvent = (EntityKey) logEventBuilder.instance();
        logEvent.mode = 1;
        logEvent.bitField0_ |= 2;
        logEventBuilder.ensureMutable();
        EntityKey logEvent2 = (EntityKey) logEventBuilder.instance();
        logEvent2.bitField0_ |= 1;
        logEvent2.entityType = 441L;
        logEventBuilder.ensureMutable();
        EntityKey logEvent3 = (EntityKey) logEventBuilder.instance();
        logEvent3.bitField0_ |= 8;
        logEvent3.entityId = entityName;
        byte[] keyValue2 = EntityKeySerializer.serialize((EntityKey) logEventBuilder.build());
        String firstString2 = Base64.encodeToString(keyValue2, 10);
        String requestKey = URLEncoder.encode(firstString2, StandardCharsets.UTF_8);
        requestKey.getClass();
        if (requestKey.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
        }
        NativeRequestBuilder nativeRequestBuilder = (NativeRequestBuilder) NativeRequest.DEFAULT_INSTANCE.newBuilderForType();
        nativeRequestBuilder.ensureMutable();
        NativeRequest keyRequest = (NativeRequest) nativeRequestBuilder.instance();
        keyRequest.bitField |= 1;
        keyRequest.key = requestKey;
        NativeRequestBuilder nativeRequestBuilder2 = new NativeRequestWrapper(nativeRequestBuilder).builder;
        nativeRequestBuilder2.ensureMutable();
        NativeRequest nativeRequest = (NativeRequest) nativeRequestBuilder2.instance();
        encodedKey.getClass();
        nativeRequest.bitField |= 2;
        nativeRequest.value = encodedKey;
        NetworkClientFactory networkProvider = this.networkClientProvider;
        ProtoBox protoBox = new ProtoBox((NativeRequest) nativeRequestBuilder2.build());
        NetworkClient networkClient = (NetworkClient) networkProvider.getClient();
        // Unlike the page path, which calls put on the client, this one registers the request box
        // on the client's channel under its own key before observing the result.
        NetworkChannel channel = networkClient.channel;
        String str = protoBox.request.key;
        ProtoBoxWrapper protoBoxWrapper = new ProtoBoxWrapper(protoBox);
        CallbackWrapper callbackWrapper = new CallbackWrapper(protoBoxWrapper);
        channel.register(str, new CallbackAdapter(callbackWrapper), CallbackSink.INSTANCE);
        SingleResult pendingResult = networkClient.observe(true, com.google.common.base.Optional.absent());
        // The delivered result reaches a callback that holds the configured progress command, or
        // the default endpoint when the config has none.
        LoadingProgressCallback progressCallback = new LoadingProgressCallback(this, message);
        ChainHandle chainHandle = new ChainHandle(pendingResult, progressCallback);
        Function3 assemblyHook = PluginHooks.onSingleAssembly;
        Completer completer = new Completer();
        // Subscription failures follow the same rule as elsewhere: NullPointerExceptions pass
        // through unchanged, and any other non-fatal throwable is reported to the plugin hook and
        // rethrown inside a NullPointerException.
        try {
            SubscribeHook subscribeHook = PluginHooks.onSingleSubscribe;
            chainHandle.source.subscribe(new ChainObserver(completer, chainHandle.mapper));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Failures.throwIfFatal(e);
            PluginHooks.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            e1.initCause(e);
            throw e1;
        }
    }
}
