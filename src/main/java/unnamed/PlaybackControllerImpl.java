/*
 * Starts, queues, retries and ends playback entries by combining a playback sequencer with a
 * bundle of player services. startPlayback reads one session experiment flag and, when it is on,
 * may copy embedded bytes out of the request's player-config extension and strip them from both
 * the request and its serialized descriptor. It then offers the request to the sequencer, and only
 * if the sequencer declines does it call initializePlayback, either directly or after a background
 * task completes. initializePlayback either hands loading to the callback manager or, given a
 * ready response, wires player state on the main thread and caches that response until it expires.
 * prefetchAndQueueVideo sends an optional nonce-bearing prefetch and starts a loader prefetch for
 * the queued slot, while retry and onEntryEnded reload, replay or advance. The shared requestCount
 * is bumped under the same flag by startPlayback, retry and onEntryEnded.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.time.Instant;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class PlaybackControllerImpl implements PlaybackController2 {
    private final SessionContext session;
    /**
     * Counter shared by startPlayback, retry and onEntryEnded; each increments it only when
     * session flag 45770586 is on, and startPlayback passes the value it sees to
     * PlaybackStartCallbackTask.
     */
    public final AtomicInteger requestCount = new AtomicInteger();
    private final PlaybackSequencer sequencer;
    public final PlaybackServices player;
    /**
     * Executor on which the continuation runs after startPlayback's background task finishes; it
     * is not used for the background work itself.
     */
    private final Executor callbackExecutor;
    public final Clock3 settings;
    public final TaskRunner taskRunner;
    public final ClientErrorLogger errorLogger;
    public final MediaQueue mediaQueue;
    private final Executor executorFactory;
    /**
     * Built in the constructor as a SequentialExecutor over executorFactory; startPlayback submits
     * its background start task here.
     */
    private final Executor backgroundExecutor;

    /**
     * Every collaborator is injected, and the only derived state is backgroundExecutor.
     * requestCount starts at zero for each instance.
     */
    public PlaybackControllerImpl(
            PlaybackServices player,
            PlaybackSequencer sequencer,
            SessionContext session,
            Clock3 settings,
            TaskRunner taskRunner,
            ClientErrorLogger errorLogger,
            MediaQueue mediaQueue,
            Executor callbackExecutor,
            Executor executorFactory) {
        this.player = player;
        this.sequencer = sequencer;
        this.session = session;
        this.settings = settings;
        this.taskRunner = taskRunner;
        this.errorLogger = errorLogger;
        this.mediaQueue = mediaQueue;
        this.callbackExecutor = callbackExecutor;
        this.executorFactory = executorFactory;
        this.backgroundExecutor = new SequentialExecutor(executorFactory);
    }

    /**
     * The sequencer gets the first chance at every request, and this method starts playback itself
     * only when tryStart returns false. Before that, with flag 45770586 on, it bumps requestCount
     * and, if the request's player config carries the PlayerExtensions extension with
     * settings-details bit 0 set, copies that data out and can rewrite the request so neither the
     * config nor request.proto still carries it. The background start path is taken only when that
     * whole chain succeeded.
     */
    @Override
    public final void startPlayback(PlaybackStartDescriptor request) {
        SessionState sessionState = this.session.primaryState;
        int version = sessionState.version;
        // Every start from this method uses the DEFAULT parameters, whichever path is taken below.
        PlaybackStartParameters params = PlaybackStartParameters.DEFAULT;
        AtomicInteger counter = this.requestCount;
        // Snapshot taken before any increment. With the flag on it is replaced by the incremented
        // value, so for a counter at 4 the callback task receives 5. With the flag off it receives
        // the current value of 4.
        int requestId = counter.get();
        int flagIndex = version + 368;
        if (flagIndex >= 0) {
            boolean unusedFlag = FlagRegistry.holder.enabled;
        }
        FlagHolder flagHolder = FlagRegistry.holder;
        boolean flagEnabled = flagHolder.enabled;
        SessionInfo sessionInfo = sessionState.sessionInfo;
        // Starts at 1 and is cleared by each else branch below. It survives only when sessionInfo
        // exists, the flag is on, playerConfig is non-null, the extension is present and details
        // bit 0 is set.
        int batched = 1;
        if (sessionInfo != null) {
            ExperimentConfig config = sessionInfo.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // An entry counts as on only when it exists, its valueCase is 1 and its boxed value is
            // true. A missing entry or a different case reads as off.
            ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(config.flags).get(45770586L);
            if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                requestId = counter.incrementAndGet();
            }
        }
        if (flagIndex >= 0) {
            boolean unusedFlagAgain = flagHolder.enabled;
        }
        boolean flagEnabledAgain = flagHolder.enabled;
        // configBytes receives the copied data. extensionValue is used as scratch while the stored
        // descriptor copy is inspected, then overwritten with configBytes before the start
        // decision.
        byte[] configBytes = null;
        Object extensionValue = null;
        if (sessionInfo != null) {
            // Reads the same flag a second time from the same sessionInfo. This decides whether
            // the extension is examined at all.
            ExperimentConfig config = sessionInfo.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(config.flags).get(45770586L);
            if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                PlayerConfigMessage secondary = request.playerConfig;
                if (secondary != null) {
                    // checkIsLite must return an extension whose containing type is this message's
                    // default instance, otherwise IllegalArgumentException is thrown. The same
                    // guard precedes every extension access below.
                    RuntimeExtension hasCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                    if (hasCheck.a != secondary.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Presence check on the extension's descriptor. When the extension is absent,
                    // batched becomes 0 and no bytes are copied.
                    if (secondary.p.m(hasCheck.d)) {
                        RuntimeExtension getCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                        if (getCheck.a != secondary.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldStore fieldSet = secondary.p;
                        RuntimeExtensionDescriptor descriptor = getCheck.d;
                        SortedExtensionMap entries = fieldSet.b;
                        if (!entries.c && !entries.e) {
                            entries.a();
                        }
                        // A negative index means no stored entry. val stays null and the player
                        // message then comes from getCheck.b instead of getCheck.b(val).
                        int idx = entries.b(descriptor);
                        Object val;
                        if (idx >= 0) {
                            val = ((SortedExtensionEntry) entries.a[idx]).a;
                        } else {
                            val = null;
                        }
                        // A stored value may be a LazyMessageValue. The code reads its d field and
                        // falls back to its a field if InvalidProtocolBufferException is raised.
                        if (val instanceof LazyMessageValue) {
                            LazyMessageValue lazy = (LazyMessageValue) val;
                            val = lazy;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                val = lazy.d;
                            } catch (InvalidProtocolBufferException ex) {
                                byte unusedByte = lazy.b.b;
                                int unusedRegistry = ExtensionRegistryLite.d;
                                val = lazy.a;
                            }
                        }
                        PlayerMessage pm3 = (PlayerMessage) (val == null ? getCheck.b : getCheck.b(val));
                        SettingsMessage sm3 = pm3.settings;
                        // Absent settings or details messages are replaced by their default
                        // instances, so a missing level reads as all presence bits clear.
                        SettingsDetails details = (sm3 == null ? SettingsMessage.DEFAULT_INSTANCE : sm3).details;
                        // Details bit 0 gates the copy. If it is clear, batched is set to 0 and
                        // configBytes stays null, so startPlayback falls back to
                        // initializePlayback with an empty Optional.
                        if (((details == null ? SettingsDetails.DEFAULT_INSTANCE : details).bitField0 & 1) != 0) {
                            // Copy the embedded bytes out of the player config extension.
                            SettingsMessage sm4 = pm3.settings;
                            SettingsDetails det4 = (sm4 == null ? SettingsMessage.DEFAULT_INSTANCE : sm4).details;
                            ImmutableByteString bs = (det4 == null ? SettingsDetails.DEFAULT_INSTANCE : det4).data;
                            // A zero-length field is replaced by bcqv.a instead of allocating.
                            // Otherwise a new array of exactly len bytes is allocated and filled
                            // by bs.l starting at offset 0.
                            int len = bs.d();
                            if (len == 0) {
                                configBytes = bcqv.a;
                            } else {
                                configBytes = new byte[len];
                                bs.l(configBytes, 0, 0, len);
                            }
                            // Re-reads the request's config to rewrite it. Stripping happens only
                            // when player bit 0x4000, settings bit 2 and details bit 0 are all set
                            // on the extension value.
                            PlayerConfigMessage respMsg = request.playerConfig;
                            if (respMsg != null) {
                                RuntimeExtension respHasCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                if (respHasCheck.a != respMsg.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (respMsg.p.m(respHasCheck.d)) {
                                    RuntimeExtension respGetCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                    if (respGetCheck.a != respMsg.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionFieldStore fs2 = respMsg.p;
                                    RuntimeExtensionDescriptor desc2 = respGetCheck.d;
                                    SortedExtensionMap fsR = fs2.b;
                                    if (!fsR.c && !fsR.e) {
                                        fsR.a();
                                    }
                                    int idx2 = fsR.b(desc2);
                                    Object val2;
                                    if (idx2 >= 0) {
                                        val2 = ((SortedExtensionEntry) fsR.a[idx2]).a;
                                    } else {
                                        val2 = null;
                                    }
                                    if (val2 instanceof LazyMessageValue) {
                                        LazyMessageValue lazy2 = (LazyMessageValue) val2;
                                        val2 = lazy2;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            val2 = lazy2.d;
                                        } catch (InvalidProtocolBufferException ex) {
                                            byte unusedByte2 = lazy2.b.b;
                                            int unusedRegistry2 = ExtensionRegistryLite.d;
                                            val2 = lazy2.a;
                                        }
                                    }
                                    PlayerMessage pm5 = (PlayerMessage) (val2 == null ? respGetCheck.b : respGetCheck.b(val2));
                                    // Bit 0x4000 marks the settings field as present on the player
                                    // message, and the same bit is set again when the stripped
                                    // message is rebuilt below.
                                    if ((pm5.bitField0 & 0x4000) != 0) {
                                        SettingsMessage sm5 = pm5.settings;
                                        if (((sm5 == null ? SettingsMessage.DEFAULT_INSTANCE : sm5).bitField0 & 2) != 0) {
                                            SettingsDetails det5 = (sm5 == null ? SettingsMessage.DEFAULT_INSTANCE : sm5).details;
                                            if (((det5 == null ? SettingsDetails.DEFAULT_INSTANCE : det5).bitField0 & 1) != 0) {
                                                RuntimeExtension stripHasCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                                if (stripHasCheck.a != respMsg.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                if (respMsg.p.m(stripHasCheck.d)) {
                                                    RuntimeExtension stripGetCheck = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                                    if (stripGetCheck.a != respMsg.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    ExtensionFieldStore fs3 = respMsg.p;
                                                    RuntimeExtensionDescriptor desc3 = stripGetCheck.d;
                                                    SortedExtensionMap fsS = fs3.b;
                                                    if (!fsS.c && !fsS.e) {
                                                        fsS.a();
                                                    }
                                                    int idx3 = fsS.b(desc3);
                                                    Object val3;
                                                    if (idx3 >= 0) {
                                                        val3 = ((SortedExtensionEntry) fsS.a[idx3]).a;
                                                    } else {
                                                        val3 = null;
                                                    }
                                                    if (val3 instanceof LazyMessageValue) {
                                                        LazyMessageValue lazy3 = (LazyMessageValue) val3;
                                                        val3 = lazy3;
                                                        try {
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            val3 = lazy3.d;
                                                        } catch (InvalidProtocolBufferException ex) {
                                                            byte unusedByte3 = lazy3.b.b;
                                                            int unusedRegistry3 = ExtensionRegistryLite.d;
                                                            val3 = lazy3.a;
                                                        }
                                                    }
                                                    PlayerMessage pm7 = (PlayerMessage) (val3 == null ? stripGetCheck.b : stripGetCheck.b(val3));
                                                    SettingsMessage sm7 = pm7.settings;
                                                    SettingsDetails det7 = (sm7 == null ? SettingsMessage.DEFAULT_INSTANCE : sm7).details;
                                                    if (((det7 == null ? SettingsDetails.DEFAULT_INSTANCE : det7).bitField0 & 1) != 0) {
                                                        // Strip the embedded bytes from the player config message.
                                                        PlayerConfigBuilder b8 = (PlayerConfigBuilder) respMsg.toBuilder();
                                                        RuntimeExtension defRef = PlayerExtensions.EXTENSION;
                                                        PlayerMessageBuilder messageBuilder = (PlayerMessageBuilder) pm7.toBuilder();
                                                        RuntimeMessage sm8 = pm7.settings;
                                                        SettingsMessageBuilder b9 = (SettingsMessageBuilder) (sm8 == null ? SettingsMessage.DEFAULT_INSTANCE : sm8).toBuilder();
                                                        SettingsMessage only = pm7.settings;
                                                        RuntimeMessage det9 = (only == null ? SettingsMessage.DEFAULT_INSTANCE : only).details;
                                                        SettingsDetailsBuilder k11 = (SettingsDetailsBuilder) (det9 == null ? SettingsDetails.DEFAULT_INSTANCE : det9).toBuilder();
                                                        // Rebuilds from the innermost message outward.
                                                        // Details gets bit 0 cleared and its data reset to
                                                        // the default instance's data, then it is placed
                                                        // into settings with bit 2 set, and settings into
                                                        // the player message with bit 0x4000 set.
                                                        k11.copyOnWrite();
                                                        SettingsDetails sd12 = (SettingsDetails) k11.instance;
                                                        sd12.bitField0 &= ~1;
                                                        sd12.data = SettingsDetails.DEFAULT_INSTANCE.data;
                                                        b9.copyOnWrite();
                                                        SettingsMessage sm12 = (SettingsMessage) b9.instance;
                                                        SettingsDetails msg12 = (SettingsDetails) k11.build();
                                                        sm12.details = msg12;
                                                        sm12.bitField0 |= 2;
                                                        messageBuilder.copyOnWrite();
                                                        PlayerMessage pm12 = (PlayerMessage) messageBuilder.instance;
                                                        SettingsMessage msg13 = (SettingsMessage) b9.build();
                                                        pm12.settings = msg13;
                                                        pm12.bitField0 |= 0x4000;
                                                        PlayerMessage pm13 = (PlayerMessage) messageBuilder.build();
                                                        // The rebuilt player message is written back as the
                                                        // extension on a builder of the config. The same
                                                        // containing-type guard applies to this builder.
                                                        RuntimeExtension ext13 = RuntimeMessage.checkIsLite(defRef);
                                                        if (ext13.a != b8.getDefaultInstanceForType()) {
                                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                        }
                                                        b8.copyOnWrite();
                                                        b8.a().l(ext13.d, ext13.c(pm13));
                                                        respMsg = (PlayerConfigMessage) b8.build();
                                                    }
                                                }
                                                // Assigned even when the inner presence check
                                                // failed, in which case respMsg is the unchanged
                                                // config it was read from.
                                                request.playerConfig = respMsg;
                                                PlaybackDescriptor desc = request.proto;
                                                if (desc != null && respMsg != null) {
                                                    PlayerConfigMessage stored;
                                                    // Bit 0x800000 marks playerConfigBytes as present.
                                                    // Those bytes are parsed with the generated
                                                    // extension registry, and a parse failure leaves
                                                    // stored null so the descriptor is left as is.
                                                    if ((desc.bitField0 & 0x800000) != 0) {
                                                        try {
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            ImmutableByteString bytes27 = desc.playerConfigBytes;
                                                            ExtensionRegistryLite reg27 = ExtensionRegistryLite.getGeneratedRegistry();
                                                            stored = (PlayerConfigMessage) RuntimeMessage.parseFrom(PlayerConfigMessage.DEFAULT_INSTANCE, bytes27, reg27);
                                                        } catch (InvalidProtocolBufferException ex) {
                                                            stored = null;
                                                        }
                                                    } else {
                                                        stored = null;
                                                    }
                                                    if (stored != null) {
                                                        RuntimeExtension ext17 = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                                        if (ext17.a != stored.getDefaultInstanceForType()) {
                                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                        }
                                                        if (stored.p.m(ext17.d)) {
                                                            RuntimeExtension ext19 = RuntimeMessage.checkIsLite(PlayerExtensions.EXTENSION);
                                                            if (ext19.a != stored.getDefaultInstanceForType()) {
                                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                            }
                                                            ExtensionFieldStore set19 = stored.p;
                                                            RuntimeExtensionDescriptor desc19 = ext19.d;
                                                            SortedExtensionMap fs19 = set19.b;
                                                            if (!fs19.c && !fs19.e) {
                                                                fs19.a();
                                                            }
                                                            int idx19 = fs19.b(desc19);
                                                            if (idx19 >= 0) {
                                                                extensionValue = ((SortedExtensionEntry) fs19.a[idx19]).a;
                                                            }
                                                            if (extensionValue instanceof LazyMessageValue) {
                                                                LazyMessageValue lz19 = (LazyMessageValue) extensionValue;
                                                                extensionValue = lz19;
                                                                try {
                                                                    if (false) {
                                                                        throw (InvalidProtocolBufferException) null;
                                                                    }
                                                                    extensionValue = lz19.d;
                                                                } catch (InvalidProtocolBufferException ex) {
                                                                    byte unusedByte19 = lz19.b.b;
                                                                    int unusedRegistry19 = ExtensionRegistryLite.d;
                                                                    extensionValue = lz19.a;
                                                                }
                                                            }
                                                            SettingsMessage sm20 = ((PlayerMessage) (extensionValue == null ? ext19.b : ext19.b(extensionValue))).settings;
                                                            SettingsDetails sd20 = (sm20 == null ? SettingsMessage.DEFAULT_INSTANCE : sm20).details;
                                                            // The descriptor is rewritten only when its stored
                                                            // copy still has details bit 0 set. The freshly
                                                            // stripped respMsg is then serialized into
                                                            // playerConfigBytes, so request.playerConfig and
                                                            // request.proto hold the same config.
                                                            if (((sd20 == null ? SettingsDetails.DEFAULT_INSTANCE : sd20).bitField0 & 1) != 0) {
                                                                // Store the stripped player config in the descriptor as well.
                                                                PlaybackDescriptorBuilder b20 = (PlaybackDescriptorBuilder) request.proto.toBuilder();
                                                                ImmutableByteString data20 = respMsg.toByteString();
                                                                b20.copyOnWrite();
                                                                PlaybackDescriptor dm20 = (PlaybackDescriptor) b20.instance;
                                                                dm20.bitField0 |= 0x800000;
                                                                dm20.playerConfigBytes = data20;
                                                                request.proto = (PlaybackDescriptor) b20.build();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Makes extensionValue non-null on every path that reached the copy,
                            // so the check at the start decision depends on batched.
                            extensionValue = configBytes;
                        } else {
                            batched = 0;
                        }
                    } else {
                        batched = 0;
                    }
                } else {
                    batched = 0;
                }
            } else {
                batched = 0;
            }
        } else {
            batched = 0;
        }
        PlaybackSequencer seq = this.sequencer;
        PlaybackServices services = this.player;
        // A true result means the sequencer took the request, and nothing else in this method
        // runs.
        if (!seq.tryStart(services, new PlaybackStartCallback(services), request, params)) {
            // With copied bytes, PlaybackStartRunnable runs on backgroundExecutor. When its future
            // completes, PlaybackStartCallbackTask runs on callbackExecutor with the requestId
            // captured above. Without copied bytes, initializePlayback runs at once with an empty
            // Optional.
            if (batched != 0 && extensionValue != null) {
                // Start on the background executor, then continue on the callback executor.
                PlaybackStartRunnable runnable = new PlaybackStartRunnable(this, configBytes, request);
                Executor ex = this.backgroundExecutor;
                long unusedTraceTime = azer.a;
                azak tenantContext = azal.i;
                azco ctx2 = (azco) tenantContext.get();
                azcv ctx3 = ctx2.c;
                // The current ctx3 is used unless it is null or azbs.b, in which case azba.m(ctx2)
                // is used instead. The callback task below picks its value the same way.
                azcv span = ctx3 == null || ctx3 == azbs.b ? azba.m(ctx2) : ctx3;
                azej tracedRunnable = new azej(span, runnable);
                bart future = new bart(tracedRunnable);
                ex.execute(future);
                PlaybackStartCallbackTask callbackTask = new PlaybackStartCallbackTask(this, requestId, request, params);
                Executor callbackEx = this.callbackExecutor;
                azco callbackCtx2 = (azco) tenantContext.get();
                azcv callbackCtx3 = callbackCtx2.c;
                azcv callbackSpan = callbackCtx3 == null || callbackCtx3 == azbs.b ? azba.m(callbackCtx2) : callbackCtx3;
                azep wrapCtx = new azep(callbackSpan, callbackTask);
                // The listener is registered after execute. If the future has already completed,
                // the callback task is still scheduled.
                future.addListener(new baqc(future, wrapCtx), callbackEx);
            } else {
                initializePlayback(request, params, Optional.empty());
            }
        }
    }

    /**
     * Reports whether the queue controller currently holds an active service. queueController is
     * cast to LegacyQueueController, so any other implementation throws ClassCastException.
     */
    @Override
    public final boolean hasActivePlayer() {
        return ((LegacyQueueController) this.player.queueController).activeService != null;
    }

    /**
     * Delegates to the sequencer, so the result follows the sequencer's own indexing.
     */
    @Override
    public final int indexOf(PlaybackKey key) {
        return this.sequencer.indexOf(key);
    }

    /**
     * With an empty loop, loading is handed to the callback manager. With a value present, that
     * value must be a PlaybackResponse and player state is set up from it directly. If the
     * sequencer yields no handle, only an error is logged. An active sequencer is reset and the
     * callback manager cleared before setCurrent, so the new request does not mix with the
     * previous sequence.
     */
    public final void initializePlayback(
            PlaybackStartDescriptor request,
            PlaybackStartParameters params,
            Optional loop) {
        PlaybackSequencer seq = this.sequencer;
        if (seq.isActive()) {
            seq.reset();
            this.player.callbackManager.clear();
        }
        seq.setCurrent(request);
        PlaybackSequenceHandle handle = seq.getHandle();
        if (handle != null) {
            handle.activate();
            // START is posted to the sequencer's state machine before either loading path runs.
            PlaybackEvent event = PlaybackEvent.START;
            PlaybackEventMessage eventMsg = new PlaybackEventMessage(event);
            ((PlaybackSequencerImpl) handle).stateMachine.eventSink.post(eventMsg);
            boolean present = loop.isPresent();
            PlaybackServices services = this.player;
            if (present) {
                Object value = loop.get();
                // The ready-response path must run on the main looper and throws
                // IllegalStateException elsewhere. The callback-manager path has no such check
                // here.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                services.callbackManager.clear();
                PlayerEventBus bus = services.eventBus;
                PlaybackInitEvent initEvent = new PlaybackInitEvent();
                Class klass = initEvent.getClass();
                Object tag = PlayerEventBus.DEFAULT_TAG;
                klass.getSimpleName();
                // The init event is recorded on the bus and then posted with false, whereas the
                // navigation source below is posted with true.
                bus.record(initEvent);
                EventDispatcher dispatcher = bus.dispatcher;
                bus.post(azer.a(new PostEventRunnable(bus, tag, initEvent)), false);
                // params is cast to PlayerResponseWrapper, so parameters of another type throw
                // ClassCastException. A null loadTracker skips the PLAYER_INITIALIZED mark.
                if (params != null) {
                    LoadTracker tracker = ((PlayerResponseWrapper) params).loadTracker;
                    if (tracker != null) {
                        tracker.mark(LoadEvent.PLAYER_INITIALIZED);
                    }
                }
                // The monitor is reset and the listener registered before prepareForPlayback. An
                // active event carrying the current playback timestamp is published afterwards.
                services.stateMonitor.reset();
                services.listenerRegistry.register(services.listener);
                services.prepareForPlayback();
                RxSubscriber messenger = services.stateSubject;
                PlaybackTimeState timeState = services.playbackTime;
                messenger.b(new PlaybackActiveEvent(true, timeState.timestamp));
                PlaybackStateTracker stateTracker = services.stateTracker;
                // The tracker's descriptor, parameters and watch mode are set before the loader is
                // created from the request, and update runs only once all of them are in place.
                stateTracker.startDescriptor = request;
                stateTracker.startParameters = params;
                stateTracker.watchMode = request.proto.watchMode;
                stateTracker.loader = ((PlaybackLoaderFactory) stateTracker.loaderFactoryProvider.get()).create(request);
                stateTracker.update();
                // Only navigation requests publish the NAVIGATION source on the event bus.
                if (request.proto.navigation) {
                    PlayerEventBus navigationBus = services.eventBus;
                    PlaybackSource source = PlaybackSource.NAVIGATION;
                    Class sourceClass = source.getClass();
                    Object navigationTag = PlayerEventBus.DEFAULT_TAG;
                    sourceClass.getSimpleName();
                    navigationBus.record(source);
                    EventDispatcher navigationDispatcher = navigationBus.dispatcher;
                    navigationBus.post(azer.a(new PostEventRunnable(navigationBus, navigationTag, source)), true);
                }
                PlayerControls controls = services.controls;
                // The controls' mode, option and flag are copied straight from the request's
                // descriptor.
                controls.setControlsMode(request.proto.controlsMode);
                controls.setControlsOption(request.proto.controlsOption);
                controls.setControlsFlag(request.proto.controlsFlag);
                services.sessionNotifier.notifyStart();
                services.sessionHolder.prepare(request, params);
                boolean mediaSessionDisabled = request.proto.mediaSessionDisabled;
                PlaybackCapability capability = PlaybackCapability.MEDIASESSION;
                // The media session is active exactly when the descriptor does not disable it.
                controls.setMediaSessionActive(!mediaSessionDisabled);
                services.pendingHolder.pending = null;
                CacheBundle cacheBundle = services.responseCache;
                PlaybackResponse playbackResponse = (PlaybackResponse) value;
                PlayerResponseModel model = playbackResponse.getPlayerResponseModel();
                Instant fetchTime = playbackResponse.getFetchTime();
                PlayerResponseData responseData = ((PlayerResponseModelImpl) model).playerResponse;
                TimingData timing = responseData.timing;
                // Expiry is the fetch time plus expiresInSeconds, with a missing timing message
                // falling back to the default instance. For a fetch at 12:00:00 with 300 seconds,
                // expiry is 12:05:00, so a call at 12:04 caches the response and one at 12:06 does
                // not.
                long expiryMillis = fetchTime.plusSeconds((timing == null ? TimingData.DEFAULT_INSTANCE : timing).expiresInSeconds).toEpochMilli();
                // Cache the response only while it has not expired.
                if (!Instant.now().isAfter(Instant.ofEpochMilli(expiryMillis))) {
                    ResponseDetails responseDetails = responseData.details;
                    String title = (responseDetails == null ? ResponseDetails.DEFAULT_INSTANCE : responseDetails).title;
                    // The key comes from keyFactory with -1 and null arguments. The entry pairs
                    // the model with its expiry millis, so the expiry travels with the cached
                    // model.
                    String cacheKey = cacheBundle.keyFactory.create(request, -1, null, cacheBundle.context, null, null).asString();
                    cacheBundle.entries.put(cacheKey, new Pair<>(model, expiryMillis));
                }
                // The response reaches the state tracker whether or not it was cached.
                services.stateTracker.onPlayerResponse(playbackResponse.getPlayerResponseModel(), request, ((PlayerResponseWrapper) params).loadTracker);
            } else {
                services.callbackManager.load(request, params);
            }
        } else {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                    "Initializing a PlaybackSequencer in loaderNavigator, but it does not exist");
        }
    }

    /**
     * Does nothing without a sequencer handle. Work happens only for the QUEUED slot in state 2,
     * whose descriptor is also stored as the handle's prefetchDescriptor. If the service is
     * inactive, or no queued descriptor exists, a baqs is constructed around an exception and the
     * method returns without throwing.
     */
    @Override
    public final void prefetchAndQueueVideo(
            PlaybackRequest playbackRequestImpl,
            PlaybackStartParameters params) {
        PlaybackSequenceHandle handle = this.sequencer.getHandle();
        PlaybackStartStateBuilder state = new PlaybackStartStateBuilder();
        state.startTimeMs = 0L;
        state.mode = 1;
        PlaybackPriorityBuilder pri = new PlaybackPriorityBuilder();
        pri.minimum = 0;
        pri.preferred = 1;
        pri.maximum = 1;
        pri.build();
        state.priority = 1;
        state.request = playbackRequestImpl;
        // The start state carries start time 0, mode 1, priority 1 and the caller's request, and
        // only its request is read later in this method.
        PlaybackStartState start = state.build();
        if (handle != null) {
            PlaybackServices services = this.player;
            PlaybackKey key = PlaybackKey.QUEUED;
            PlaybackSequencerImpl impl = (PlaybackSequencerImpl) handle;
            SequenceIndex index = impl.index;
            PlaybackStartDescriptor queued;
            // Only slot state 2 yields a descriptor. Any other state leaves queued null, so no
            // nonce prefetch and no loader prefetch happen.
            if (index.getSlotState(key) == 2) {
                impl.prefetchDescriptor = index.getDescriptor(key);
                queued = impl.prefetchDescriptor;
            } else {
                queued = null;
            }
            if (services.isServiceActive()) {
                SessionContext sessionContext = services.sessionContext;
                SessionState secondaryState = sessionContext.secondaryState;
                if (secondaryState.version + 370 >= 0) {
                    boolean unusedFlag = FlagRegistry.holder.enabled;
                }
                FlagHolder fh = FlagRegistry.holder;
                boolean flagEnabled = fh.enabled;
                ClientContext cc = secondaryState.clientContext;
                // The nonce prefetch is sent when secondary flag 45822856 is on, or failing that
                // when primary flag 45822855 is on. break sendPrefetch jumps to the send, while
                // break skipNonce bypasses it. A null secondary context falls through to the
                // primary check, and a null primary context skips the send.
                skipNonce: {
                    sendPrefetch: {
                        if (cc != null) {
                            ClientConfig clientConfig;
                            // A cached config is used when present. Otherwise one is obtained from
                            // configSource through an RxBlockingFirstObserver, and
                            // ClientConfig.DEFAULT_INSTANCE is used when that yields null.
                            if (cc.cachedConfig == null) {
                                RxObservable source = cc.configSource;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                source.i(observer);
                                Object result = observer.e();
                                clientConfig = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                clientConfig = cc.cachedConfig;
                            }
                            ExperimentConfig expCfg = clientConfig.experiments;
                            if (expCfg == null) {
                                expCfg = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(expCfg.flags).get(45822856L);
                            if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                                break sendPrefetch;
                            }
                        }
                        SessionState primaryState = sessionContext.primaryState;
                        if (primaryState.version + 461 >= 0) {
                            boolean unusedFlagAgain = fh.enabled;
                        }
                        boolean flagEnabledAgain = fh.enabled;
                        ClientContext primaryContext = primaryState.clientContext;
                        if (primaryContext == null) {
                            break skipNonce;
                        }
                        ClientConfig primaryConfig;
                        if (primaryContext.cachedConfig == null) {
                            RxObservable source = primaryContext.configSource;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            source.i(observer);
                            Object result = observer.e();
                            primaryConfig = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            primaryConfig = primaryContext.cachedConfig;
                        }
                        ExperimentConfig primaryExperiments = primaryConfig.experiments;
                        if (primaryExperiments == null) {
                            primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(primaryExperiments.flags).get(45822855L);
                        // A missing entry, a different valueCase or a false value all skip the
                        // nonce prefetch.
                        if (entry == null || entry.valueCase != 1 || !(Boolean) entry.value) {
                            break skipNonce;
                        }
                    }
                    if (queued != null) {
                        NonceGenerator generator = services.nonceGenerator;
                        // A nonce is generated once per descriptor and reused afterwards. Twelve
                        // random bytes encoded with Base64 flags 10 (URL_SAFE plus NO_WRAP) give a
                        // 16-character string with no padding or line break.
                        if (queued.nonce == null) {
                            Provider randomProvider = generator.source.randomProvider;
                            byte[] buf = new byte[12];
                            ((Random) randomProvider.get()).nextBytes(buf);
                            queued.nonce = Base64.encodeToString(buf, 10);
                        }
                        String nonce = queued.nonce;
                        PrefetchSender prefetchSender = services.prefetchSender;
                        PlaybackDescriptor playbackDescriptor = queued.proto;
                        String videoId = playbackDescriptor.videoId;
                        PlaybackConfigProto configProto = playbackDescriptor.playbackConfig;
                        PlaybackConfig playbackConfig = (configProto == null ? PlaybackConfigProto.DEFAULT_INSTANCE : configProto).config;
                        // Sends the nonce, video id and playback config, with a missing config
                        // message replaced by its default instance.
                        prefetchSender.sendPrefetch(nonce, videoId, playbackConfig == null ? PlaybackConfig.DEFAULT_INSTANCE : playbackConfig, true, false);
                    }
                }
                PlayerHolder playerHolder = services.queueController;
                if (queued != null) {
                    LegacyQueueController lqc = (LegacyQueueController) playerHolder;
                    // Any earlier pending prefetch is cancelled without interrupting it, and the
                    // new future is stored in pendingPrefetch so a later call can cancel it in
                    // turn.
                    PlaybackLoader loader = ((PlaybackLoaderFactory) lqc.loaderFactoryProvider.get()).create(queued);
                    AtomicReference pending = lqc.pendingPrefetch;
                    ListenableFuture previous = (ListenableFuture) pending.get();
                    if (previous != null) {
                        previous.cancel(false);
                    }
                    PlaybackData playbackData = lqc.playbackData;
                    PlaybackRequest startRequest = ((PlaybackStartStateImpl) start).request;
                    LoadTracker tracker = ((PlayerResponseWrapper) params).loadTracker;
                    // The prefetch takes the source of the start state's request together with the
                    // params' load tracker. params must therefore be a PlayerResponseWrapper.
                    ListenableFuture prefetch = loader.prefetch(queued, startRequest.getSource(), tracker, params);
                    pending.set(prefetch);
                    Executor executor = lqc.executor;
                    PrefetchCompletionCallback completion = new PrefetchCompletionCallback();
                    PrefetchSuccessCallback success = new PrefetchSuccessCallback(lqc, playbackData, queued, params);
                    PrefetchFailureCallback failure = new PrefetchFailureCallback();
                    Executor defaultExecutor = CallbackExecutors.DEFAULT;
                    // Success, failure and completion callbacks run on the controller's executor.
                    // The success callback gets the controller, its playback data, the queued
                    // descriptor and params.
                    FutureCallbacks callbacks = new FutureCallbacks(success, failure, completion);
                    long unusedTraceTime = azer.a;
                    azco ctx = (azco) azal.i.get();
                    azcv current = ctx.c;
                    azcv span = current == null || current == azbs.b ? azba.m(ctx) : current;
                    azep tracedCallbacks = new azep(span, callbacks);
                    prefetch.addListener(new baqc(prefetch, tracedCallbacks), executor);
                } else {
                    IllegalArgumentException e = new IllegalArgumentException("PlaybackStartDescriptor and PlaybackStartParameters cannot be null");
                    new baqs(e);
                }
            } else {
                IllegalStateException e = new IllegalStateException("prefetchAndQueueVideo restricted until PlaybackService is active");
                new baqs(e);
            }
        }
    }

    /**
     * Delegates membership of the key to the sequencer.
     */
    @Override
    public final boolean isQueued(PlaybackKey key) {
        return this.sequencer.contains(key);
    }

    /**
     * Bumps requestCount under the same flag as startPlayback, then posts RETRY. It requires the
     * main looper once a handle exists. When the current playback is READY and has a player
     * response, and the tracker holds a start descriptor, that descriptor is rebuilt and reloaded
     * directly. Every other case calls reloadPlayback, and without a handle nothing follows the
     * counter bump.
     */
    @Override
    public final void retry() {
        SessionState sessState = this.session.primaryState;
        if (sessState.version + 368 >= 0) {
            boolean unusedFlag = FlagRegistry.holder.enabled;
        }
        boolean flagEnabled = FlagRegistry.holder.enabled;
        SessionInfo sessionInfo = sessState.sessionInfo;
        if (sessionInfo != null) {
            ExperimentConfig cfg = sessionInfo.getConfig().experiments;
            if (cfg == null) {
                cfg = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue cv = (ConfigValue) DesugarCollections.unmodifiableMap(cfg.flags).get(45770586L);
            if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                this.requestCount.incrementAndGet();
            }
        }
        PlaybackSequenceHandle handle = sequencer.getHandle();
        if (handle != null) {
            PlaybackEvent evt = PlaybackEvent.RETRY;
            PlaybackEventMessage msg = new PlaybackEventMessage(evt);
            ((PlaybackSequencerImpl) handle).stateMachine.eventSink.post(msg);
            PlaybackServices services = this.player;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            PlaybackSessionHolder sessionHolder = services.sessionHolder;
            PlaybackSession session = sessionHolder.currentPlayback;
            if (session != null && session.hasState(PlayerState.READY)) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                PlaybackSession current = sessionHolder.currentPlayback;
                if (current != null) {
                    PlaybackData fresh = current.getPlaybackData();
                    if (fresh.getPlayerResponse() != null) {
                        PlaybackStartDescriptor descriptor = services.stateTracker.startDescriptor;
                        if (descriptor != null) {
                            // The rebuilt descriptor carries the current playback's resumeInfo and
                            // is paired with freshly built default parameters for both prepare and
                            // load.
                            PlaybackStartDescriptorBuilder builder = descriptor.toBuilder();
                            builder.resumeInfo = fresh.getPlaybackInfo().resumeInfo;
                            PlaybackStartDescriptor retryDesc = builder.build();
                            sessionHolder.prepare(retryDesc, PlaybackStartParameters.builder().build());
                            services.playerLoader.load(fresh.getPlayerResponse(), retryDesc, new PlaybackStartListener(), null);
                            // Returns early so the generic reloadPlayback below runs only when
                            // this direct reload was not possible.
                            return;
                        }
                    }
                }
                // Reached when the session vanished between the checks, has no player response, or
                // the tracker has no start descriptor.
                services.reloadPlayback();
            } else {
                services.reloadPlayback();
            }
        }
    }

    /**
     * Bumps requestCount under the same flag as startPlayback, then acts on the sequencer entry
     * for the key. A missing entry ends the call there. Otherwise the entry either replays the
     * current video or is loaded through the callback manager.
     */
    @Override
    public final void onEntryEnded(PlaybackKey key) {
        SessionState sessionState = this.session.primaryState;
        if (sessionState.version + 368 >= 0) {
            boolean unusedFlag = FlagRegistry.holder.enabled;
        }
        boolean flagEnabled = FlagRegistry.holder.enabled;
        SessionInfo info = sessionState.sessionInfo;
        if (info != null) {
            ExperimentConfig exp = info.getConfig().experiments;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(exp.flags).get(45770586L);
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                this.requestCount.incrementAndGet();
            }
        }
        PlaybackSequencerEntry seqEntry = this.sequencer.getEntry(key);
        if (seqEntry != null) {
            PlaybackStartDescriptor startDesc = seqEntry.descriptor;
            PlaybackDescriptor startProto = startDesc.proto;
            // Replay is considered only for descriptors marked replayOnEnd. Otherwise the entry's
            // own descriptor is loaded.
            if (startProto.replayOnEnd) {
                PlaybackServices services = this.player;
                PlaybackSession current = services.sessionHolder.currentPlayback;
                // Replay instead of advancing when the same video has just ended.
                if (current != null && current.isInState(PlayerState.ENDED) && TextUtils.equals(startProto.videoId, current.getVideoId())) {
                    services.replay();
                    return;
                }
            }
            PlaybackServices cachedPlayer = this.player;
            PlaybackStartParameters parameters = seqEntry.parameters;
            boolean userInitiated = seqEntry.userInitiated;
            // Loads the entry with its stored parameters and user-initiated flag.
            cachedPlayer.callbackManager.loadAt(startDesc, parameters, userInitiated);
        }
    }
}
