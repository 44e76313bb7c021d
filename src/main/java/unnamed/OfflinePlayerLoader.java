/*
 * Loads a player response for offline playback and completes a settable future with it.
 * loadPlayerResponse first uses experiment config to decide whether failures must surface as
 * errors. It then looks up the stored offline video entity for the request's video id, checks its
 * offline policy and transfer, and parses its stored player response bytes. It reapplies the
 * transfer to the main response and to every embedded response, and may add a playback limit from
 * an optional config. Caught offline failures become either a future exception or a built
 * "Unplayable Video" response, and selectFormat and awaitCachedResponse supply fallback
 * candidates.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OfflinePlayerLoader {
    /**
     * Supplies the entity store, identity, policy clock, feature flags, transfer application and
     * time source used for the stored-video lookup.
     */
    private final OfflinePlayerResponseSource session;
    /**
     * Experiment config read for flag 45822803 before the stored-video lookup and again before the
     * fallback; when that flag is on, the fallback never runs.
     */
    private final OfflinePlayerConfig settingsHolder;
    /**
     * Experiment config read for flags 45628518 and 45702256, which gate adding a playback limit
     * to the loaded response and zeroing that limit's offset.
     */
    private final FlagsHolder cacheStore;
    /**
     * Optional holder of a PlaybackLimitConfig; it is consulted only when flag 45628518 is on and
     * a loaded response is not exempt.
     */
    private final FlagStore optionalPolicy;
    /**
     * Source of the retry config; its enabled value is read only when the request does not allow
     * incomplete downloads, and it sets blockOfflineIfIncomplete.
     */
    private final ExperimentValues configSource;
    /**
     * Must be a ProviderHolder2 with a non-null delegate, otherwise awaitCachedResponse throws
     * IllegalStateException.
     */
    private final Provider playerProvider;
    /**
     * Holds the Android context and store used to build an OfflinePlaylist when the request
     * carries no video id.
     */
    private final OfflinePlaylistFactory contextHolder;
    /**
     * Maps a caught offline exception to the reason string put on the unplayable placeholder; a
     * null result leaves the reason unset.
     */
    private final ErrorReasonResolver offlineStore;
    public final Executor executor;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
    }

    public OfflinePlayerLoader(ScheduledExecutorService executor, Provider playerProvider, OfflinePlayerResponseSource session, ErrorReasonResolver offlineStore, OfflinePlaylistFactory contextHolder, FlagStore optionalPolicy, ExperimentValues configSource, FlagsHolder cacheStore, OfflinePlayerConfig settingsHolder) {
        this.executor = executor;
        this.playerProvider = playerProvider;
        this.session = session;
        this.offlineStore = offlineStore;
        this.contextHolder = contextHolder;
        this.optionalPolicy = optionalPolicy;
        this.configSource = configSource;
        this.cacheStore = cacheStore;
        this.settingsHolder = settingsHolder;
    }

    /**
     * Picks the playlist entry at the request's playlistIndex and treats -1 as the first entry.
     * Any other index outside 0..size-1 yields null. For example, with three videos an index of -1
     * gives the first, 2 gives the third, and 3 or -2 gives null. The video list is copied through
     * ReadOnlyList.copyOf before the bounds check and lookup.
     */
    private static OfflineVideo selectFormat(VideoList texts, PlaybackStartDescriptor descriptor) {
        int formatIndex = descriptor.a.playlistIndex;
        if (formatIndex == -1) {
            formatIndex = 0;
        }
        List formats = ReadOnlyList.copyOf(texts.getVideos());
        int size = formats.size();
        if (formatIndex < 0 || formatIndex >= size) {
            return null;
        }
        return (OfflineVideo) formats.get(formatIndex);
    }

    /**
     * Fallback source when the request has a video id. It throws IllegalStateException when the
     * player provider has no delegate, otherwise it prepares the client component on every call.
     * It then reads the value held by an ImmediateFuture built around EmptyLazy.DEFAULT and
     * returns a video only when that holder reports one is present. Otherwise it returns null,
     * which the caller turns into OfflineVideoNotFoundException.
     */
    private OfflineVideo awaitCachedResponse() {
        ComponentProvider componentProvider = ((ProviderHolder2) playerProvider).delegate;
        if (componentProvider == null) {
            throw new IllegalStateException();
        }
        ClientComponent component = (ClientComponent) componentProvider.get();
        component.prepare();

        EmptyLazy lazy = EmptyLazy.DEFAULT;
        ImmediateFuture future = new ImmediateFuture(lazy);

        FlagStore holder = (FlagStore) future.value;
        if (holder.isPresent()) {
            return (OfflineVideo) holder.get();
        }
        return null;
    }

    /**
     * Completes future through a cast to SettablePlayerResponseFuture, so any other future type
     * fails the cast. Success sets the loaded response, which is null when nothing was found and
     * the fallback is off. OfflineUnplayableException and OfflineLoadException are handled after
     * the try, and any other Exception is set on the future as is. The retry-config read before
     * the try can throw out of this method without completing the future.
     */
    public final void loadPlayerResponse(PlaybackStartDescriptor descriptor, PlayerResponseFuture future) {
        // Stays false whenever the request allows incomplete downloads. When true, an incomplete
        // transfer throws OfflineTransferIncompleteException, and caught offline errors go to the
        // future instead of becoming the placeholder response.
        boolean blockOfflineIfIncomplete = false;
        if (!descriptor.a.allowIncomplete) {
            ExperimentValues holder = configSource;
            ClientConfig config = holder.cachedConfig;
            // With no cached config, the config stream is read synchronously into a
            // ResultHolderImpl. A null result falls back to ClientConfig.DEFAULT, so config
            // is never null after this branch.
            if (config == null) {
                ConfigStream store = holder.configStream;
                Object defaultConfig = ClientConfig.DEFAULT;

                ResultHolder resultHolder = new ResultHolderImpl();
                // A NullPointerException passes through unchanged. Any other Throwable is reported
                // to ErrorReporter and RxHooks.onError, then rethrown as the cause of a new
                // NullPointerException that escapes this method.
                try {
                    SubscribeHook errHandler = RxHooks.onObservableSubscribe;
                    store.subscribe(resultHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    RxHooks.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }

                Object value = resultHolder.getValue();
                if (value == null) {
                    value = defaultConfig;
                }
                config = (ClientConfig) value;
            }

            if (config != null) {
                // A missing retry config counts as RetryConfig.DEFAULT, so the default's enabled
                // value decides the outcome in that case.
                RetryConfig retryConfig = config.retry;
                if (retryConfig == null) {
                    retryConfig = RetryConfig.DEFAULT;
                }
                if (retryConfig.enabled) {
                    blockOfflineIfIncomplete = true;
                }
            }
        }

        Exception playerError = null;

        try {
            PlayerResponseModel finalResult;
            String videoId = descriptor.a.videoId;

            FlagsHolder settings = settingsHolder.flags;
            if (settings.counter + 221 >= 0) {
                boolean loaded = ExperimentState.INSTANCE.loaded;
            }
            boolean loaded = ExperimentState.INSTANCE.loaded;
            ConfigSource settingsData = settings.configSource;

            // A null snapshot provider leaves the flag off, and a missing flag map is read as
            // ExperimentFlags.DEFAULT. The flag counts as on only when its entry exists, its
            // valueCase is 1 and its value is Boolean true; every later flag check follows the
            // same rule.
            if (settingsData != null) {
                ExperimentConfig protos = settingsData.getSnapshot().experimentConfig;
                if (protos == null) {
                    protos = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue protoEntry = (ConfigValue) Collections.unmodifiableMap(protos.values).get(45822803L);
                if (protoEntry != null && protoEntry.valueCase == 1 && (Boolean) protoEntry.value) {
                    // Only requests without a video id take this path: an OfflinePlaylist is built
                    // from the request's playlist id, and selectFormat chooses the entry at the
                    // request's index.
                    if (TextUtils.isEmpty(videoId)) {
                        OfflinePlaylistFactory helper = contextHolder;
                        PlaybackDescriptorMessage config = descriptor.a;
                        String playlistId = config.playlistId;
                        String videoIdValue = config.videoId;
                        Context context = helper.context;
                        OfflineStore provider = helper.storeHolder.getStore();
                        OfflinePlaylist texts = new OfflinePlaylist(context, provider, playlistId);
                        OfflineVideo format = selectFormat(texts, descriptor);
                        if (format != null) {
                            throw null;
                        }
                    }
                }
            }

            // Entities are looked up in the store scoped to the identity that the session's
            // identity provider currently reports.
            OfflinePlayerResponseSource responseSource = session;
            EntityStore endpointBuilder = responseSource.entityStoreFactory.forIdentity(responseSource.identityProvider.getIdentity());

            // A null video id fails here with NullPointerException, which reaches the future
            // through the generic catch. An empty id passes and is still encoded as the key's
            // entity id.
            if (videoId == null) {
                throw new NullPointerException();
            }
            ByteString videoIdBytes = ByteString.copyFromUtf8(videoId);

            // Entity key of the stored offline video record
            EntityKeyBuilder contextBuilder = (EntityKeyBuilder) EntityKey.DEFAULT.newBuilderForType();
            // Every write to the builder's instance is preceded by copyOnWrite and paired with its
            // presence bit in bitField0_. The key gets mode 1, entityType 119 and entityId set to
            // the UTF-8 bytes of the video id.
            contextBuilder.ensureMutable();
            ((EntityKey) contextBuilder.instance()).mode = 1;
            contextBuilder.ensureMutable();
            ((EntityKey) contextBuilder.instance()).bitField0_ |= 2;
            contextBuilder.ensureMutable();
            ((EntityKey) contextBuilder.instance()).bitField0_ |= 1;
            ((EntityKey) contextBuilder.instance()).entityType = 119L;
            contextBuilder.ensureMutable();
            ((EntityKey) contextBuilder.instance()).bitField0_ |= 8;
            ((EntityKey) contextBuilder.instance()).entityId = videoIdBytes;

            byte[] contextBytes = EntityKeySerializer.serialize((EntityKey) contextBuilder.build());
            // 10 = URL_SAFE | NO_WRAP
            String encoded = Base64.encodeToString(contextBytes, 10);
            // URL-safe Base64 still pads with '=', which URLEncoder turns into %3D, so the lookup
            // key is the percent-encoded form; an encoding ending in == ends in %3D%3D.
            String encodedContext = URLEncoder.encode(encoded, StandardCharsets.UTF_8);

            SourceObservable single = endpointBuilder.observeEntity(encodedContext);

            // CastFunction casts the observed entity to OfflineVideoEntity; the MappingObserver
            // subscribed below applies it before the value reaches the blocking observer.
            CastFunction clazz = new CastFunction(OfflineVideoEntity.class);
            MappedSingle caller = new MappedSingle(single, clazz);

            Function3 hook = RxHooks.onSingleAssembly;

            BlockingValueObserver observer = new BlockingValueObserver();
            SubscribeHook errorHandler = RxHooks.onSingleSubscribe;

            SourceObservable byObservable = caller.source;
            Function2 byHook = caller.mapper;

            // awaitResult below blocks the calling thread until the stream delivers. Subscribe
            // failures other than NullPointerException are reported, then rethrown inside a
            // NullPointerException that the generic catch sets on the future.
            try {
                byObservable.subscribe(new MappingObserver(observer, byHook));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }

            OfflineVideoEntity rawResponse = (OfflineVideoEntity) observer.awaitResult();
            // Only an entity whose presenceBits has bit 2 set counts as a stored video. A null
            // result, or an entity without that bit, takes the not-found branch further down.
            if (rawResponse != null && (rawResponse.data.presenceBits & 2) != 0) {
                OfflinePolicyChecker policyChecker = responseSource.policyChecker;
                OfflinePolicy offlinePolicy = rawResponse.getOfflinePolicy();
                // A missing policy, or any action other than OFFLINE_VIDEO_POLICY_ACTION_OK,
                // rejects playback with OfflinePolicyException before any timestamps are compared.
                if (offlinePolicy == null || offlinePolicy.getAction() != OfflinePolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK) {
                    throw new OfflinePolicyException();
                }
                Clock clock = policyChecker.clock;
                // expires is read from the same clock as now, so both hold the current epoch
                // milliseconds when the validity check runs.
                long expires = clock.now().toEpochMilli();
                TimeUnit unit = TimeUnit.SECONDS;
                long expiresMillis = unit.toMillis(offlinePolicy.getExpirationTimestamp());
                long now = clock.now().toEpochMilli();
                long minUpdate = TimeUnit.SECONDS.toMillis(offlinePolicy.getLastUpdatedTimestampSeconds());
                // Timestamps in seconds are converted to milliseconds before comparison. For
                // example, lastUpdated 1000 s becomes 1,000,000 ms minus MAX_CLOCK_SKEW_MILLIS. A
                // clock reading below that result fails, and so does an expiration at or before
                // the current time.
                minUpdate -= OfflinePolicyChecker.MAX_CLOCK_SKEW_MILLIS;

                // Policy must be unexpired and must not have been updated later than the current time allows
                if (expiresMillis <= now || expires < minUpdate) {
                    throw new OfflinePolicyException();
                }

                // A missing transfer entity fails the load with OfflineDataMissingException,
                // because the transfer is applied to every parsed response below.
                TransferEntity stream = rawResponse.getTransferEntity();
                if (stream == null) {
                    throw new OfflineDataMissingException();
                }

                // An incomplete transfer is tolerated unless blockOfflineIfIncomplete is set, and
                // a tolerated incomplete transfer is still passed to applyTransfer below.
                if (stream.getTransferState() != TransferState.TRANSFER_STATE_COMPLETE) {
                    if (blockOfflineIfIncomplete) {
                        throw new OfflineTransferIncompleteException();
                    }
                }

                ConfigReader playerApi = responseSource.featureFlags;
                PlayerResponseModel initialResponse;
                // Feature flag 1073828980 chooses the parse path for the stored bytes:
                // PlayerResponseModelImpl.ae, or the manual parse in the else branch. Both paths
                // copy the ProtoBytes into a fresh array and use the shared ByteArrays.EMPTY when
                // the size is zero.
                if (playerApi.isEnabled(1073828980)) {
                    ByteString contentRef = rawResponse.getPlayerResponseBytes();
                    int size = contentRef.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = ByteArrays.EMPTY;
                    } else {
                        bytes = new byte[size];
                        contentRef.copyTo(bytes, 0, 0, size);
                    }

                    initialResponse = PlayerResponseModelImpl.ae(bytes);
                } else {
                    ByteString contentRef = rawResponse.getPlayerResponseBytes();
                    int size = contentRef.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = ByteArrays.EMPTY;
                    } else {
                        bytes = new byte[size];
                        contentRef.copyTo(bytes, 0, 0, size);
                    }

                    MessageLite defaultProto = PlayerResponseMessage.DEFAULT_INSTANCE;
                    ProtoParser parser = ProtoParser.instance;
                    MessageLite msg;
                    // A registered ProtoParser.instance takes precedence. Otherwise the bytes are
                    // merged into a PlayerResponseMessage.DEFAULT builder with the generated
                    // extension registry. A parse error surfaces as IllegalArgumentException,
                    // which the generic catch sets on the future.
                    if (parser != null) {
                        msg = parser.parse(bytes, defaultProto);
                    } else {
                        try {
                            msg = defaultProto.toBuilder().mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
                        } catch (ProtoParseException parseError) {
                            throw new IllegalArgumentException(parseError);
                        }
                    }

                    PlayerResponseMessage playerProto = (PlayerResponseMessage) msg;
                    if (playerProto == null) {
                        initialResponse = null;
                    } else {
                        StreamingDataFactory helper3 = StreamingDataFactory.INSTANCE;
                        StreamingDataOuterClass$StreamingData storyboardSpec = playerProto.streamingData;
                        if (storyboardSpec == null) {
                            storyboardSpec = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
                        }

                        // Streaming data is built with fetch time 0; a missing streamingInfo uses
                        // the streamingConfig of StreamingInfo.DEFAULT.
                        VideoStreamingData downloadData = helper3.create(playerProto, 0L, storyboardSpec);
                        PlayerResponseExtras empty = new PlayerResponseExtras(null);

                        PlayerResponseModelImpl$MutableContext context3 = new PlayerResponseModelImpl$MutableContext(empty);
                        initialResponse = new PlayerResponseModelImpl(playerProto, 0L, downloadData, context3);
                    }
                }

                // A null from either parse path fails the load as missing data.
                if (initialResponse == null) {
                    throw new OfflineDataMissingException();
                }

                // Applies the transfer entity to the parsed response. A null result fails the load
                // here, whereas for the embedded responses below a null result keeps the
                // untransferred model.
                initialResponse = responseSource.applyTransfer(stream, initialResponse);
                if (initialResponse == null) {
                    throw new OfflineDataMissingException();
                }

                // Collects rebuilt copies of every response group that has at least one embedded
                // response.
                List historyUpdates = new ArrayList<>();

                // Each non-empty group is copied with its response list cleared. Every embedded
                // response is then parsed the same way as the main one, transferred, and
                // re-serialized into the copy. Responses that parse to null are dropped, so a
                // group of three with one null parse is rebuilt with two.
                for (EmbeddedResponseGroup oldBoard : (Iterable<EmbeddedResponseGroup>) ((PlayerResponseModelImpl) initialResponse).a.responseGroups) {
                    if (oldBoard.responses.size() != 0) {
                        EmbeddedResponseGroupBuilder updater = (EmbeddedResponseGroupBuilder) oldBoard.toBuilder();
                        updater.ensureMutable();
                        ((EmbeddedResponseGroup) updater.instance()).responses = EmbeddedResponseGroup.emptyProtobufList();

                        for (EmbeddedResponse oldChild : (Iterable<EmbeddedResponse>) oldBoard.responses) {
                            PlayerResponseModel derivedModel;
                            ConfigReader api = responseSource.featureFlags;
                            if (api.isEnabled(1073828980)) {
                                ByteString raw = oldChild.playerResponseBytes;
                                int size = raw.size();
                                byte[] storyboardBytes;
                                if (size == 0) {
                                    storyboardBytes = ByteArrays.EMPTY;
                                } else {
                                    storyboardBytes = new byte[size];
                                    raw.copyTo(storyboardBytes, 0, 0, size);
                                }

                                derivedModel = PlayerResponseModelImpl.ae(storyboardBytes);
                            } else {
                                ByteString raw = oldChild.playerResponseBytes;
                                int size = raw.size();
                                byte[] storyboardBytes;
                                if (size == 0) {
                                    storyboardBytes = ByteArrays.EMPTY;
                                } else {
                                    storyboardBytes = new byte[size];
                                    raw.copyTo(storyboardBytes, 0, 0, size);
                                }

                                MessageLite sbProto = PlayerResponseMessage.DEFAULT_INSTANCE;
                                ProtoParser sbParser = ProtoParser.instance;
                                MessageLite sbMsg;
                                if (sbParser != null) {
                                    sbMsg = sbParser.parse(storyboardBytes, sbProto);
                                } else {
                                    try {
                                        sbMsg = sbProto.toBuilder().mergeFrom(storyboardBytes, ExtensionRegistryLite.getEmptyRegistry()).build();
                                    } catch (ProtoParseException parseError) {
                                        throw new IllegalArgumentException(parseError);
                                    }
                                }

                                PlayerResponseMessage resultBase = (PlayerResponseMessage) sbMsg;
                                if (resultBase == null) {
                                    derivedModel = null;
                                } else {
                                    StreamingDataFactory invoker = StreamingDataFactory.INSTANCE;
                                    StreamingDataOuterClass$StreamingData resultSpec = resultBase.streamingData;
                                    if (resultSpec == null) {
                                        resultSpec = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
                                    }

                                    VideoStreamingData stream2 = invoker.create(resultBase, 0L, resultSpec);
                                    PlayerResponseExtras empty2 = new PlayerResponseExtras(null);

                                    PlayerResponseModelImpl$MutableContext ctx2 = new PlayerResponseModelImpl$MutableContext(empty2);
                                    derivedModel = new PlayerResponseModelImpl(resultBase, 0L, stream2, ctx2);
                                }
                            }

                            // If applyTransfer returns null for an embedded response, the
                            // untransferred model is kept rather than failing the whole load.
                            if (derivedModel != null) {
                                PlayerResponseModel transferred = responseSource.applyTransfer(stream, derivedModel);
                                if (transferred != null) {
                                    derivedModel = transferred;
                                }

                                EmbeddedResponseBuilder childBuilder = (EmbeddedResponseBuilder) EmbeddedResponse.DEFAULT.newBuilderForType();
                                // The chosen model is serialized back to bytes for a fresh
                                // EmbeddedResponse, whose field is set together with presence bit
                                // 1.
                                ByteString safe = ((PlayerResponseModelImpl) derivedModel).a.toByteString();

                                childBuilder.ensureMutable();
                                ((EmbeddedResponse) childBuilder.instance()).bitField0_ |= 1;
                                childBuilder.ensureMutable();
                                ((EmbeddedResponse) childBuilder.instance()).playerResponseBytes = safe;

                                updater.ensureMutable();

                                EmbeddedResponseGroup target = (EmbeddedResponseGroup) updater.instance();
                                EmbeddedResponse finished = (EmbeddedResponse) childBuilder.build();
                                ProtoList col = target.responses;
                                // When the list reports it is not modifiable, a mutable copy
                                // replaces it before the add, so the add never writes into an
                                // unmodifiable list.
                                if (!col.isModifiable()) {
                                    target.responses = ProtoLists.mutableCopy(col);
                                }
                                target.responses.add(finished);
                            }
                        }
                        historyUpdates.add((EmbeddedResponseGroup) updater.build());
                    }
                }

                // When any group was rebuilt, responseGroups is replaced by exactly the collected
                // list, so groups that had no embedded responses are not carried over. When none
                // was rebuilt, the transferred response is used unchanged.
                if (!historyUpdates.isEmpty()) {
                    PlayerResponseMessageBuilder mutator = (PlayerResponseMessageBuilder) ((PlayerResponseModelImpl) initialResponse).a.toBuilder();
                    mutator.ensureMutable();
                    ((PlayerResponseMessage) mutator.instance()).responseGroups = PlayerResponseMessage.emptyProtobufList();

                    mutator.ensureMutable();
                    PlayerResponseMessage current = (PlayerResponseMessage) mutator.instance();
                    ProtoList col = current.responseGroups;
                    if (!col.isModifiable()) {
                        current.responseGroups = ProtoLists.mutableCopy(col);
                    }

                    current.responseGroups.addAll(historyUpdates);
                    PlayerResponseMessage builtProto = (PlayerResponseMessage) mutator.build();

                    // Unlike the parsed models, which use fetch time 0, the rebuilt model takes
                    // the current millis from the session's time source as its fetch time.
                    long timestamp = responseSource.timeSource.currentTimeMillis();
                    StreamingDataFactory physical = StreamingDataFactory.INSTANCE;
                    StreamingDataOuterClass$StreamingData recovered = builtProto.streamingData;
                    if (recovered == null) {
                        recovered = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
                    }

                    VideoStreamingData streams2 = physical.create(builtProto, timestamp, recovered);
                    PlayerResponseExtras final2 = new PlayerResponseExtras(null);
                    PlayerResponseModelImpl$MutableContext final2Ctx = new PlayerResponseModelImpl$MutableContext(final2);
                    initialResponse = new PlayerResponseModelImpl(builtProto, timestamp, streams2, final2Ctx);
                }
                finalResult = initialResponse;
            } else {
                // No stored entity was found. With flag 45822803 on, the client component is
                // prepared and OfflineVideoNotFoundException is thrown, or IllegalStateException
                // if the provider has no delegate. With the flag off, the result stays null and
                // the fallback below may run.
                FlagsHolder cacheConfig = responseSource.experimentHolder.flags;
                if (cacheConfig.counter + 221 >= 0) {
                    boolean cacheLoaded = ExperimentState.INSTANCE.loaded;
                }
                boolean cacheLoaded = ExperimentState.INSTANCE.loaded;
                ConfigSource cacheSettings = cacheConfig.configSource;
                if (cacheSettings != null) {
                    ExperimentConfig overrides = cacheSettings.getSnapshot().experimentConfig;
                    if (overrides == null) {
                        overrides = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ConfigValue overrideEntry = (ConfigValue) Collections.unmodifiableMap(overrides.values).get(45822803L);
                    if (overrideEntry != null && overrideEntry.valueCase == 1 && (Boolean) overrideEntry.value) {
                        ComponentProvider componentProvider = ((ProviderHolder2) responseSource.clientComponentProvider).delegate;
                        if (componentProvider != null) {
                            ((ClientComponent) componentProvider.get()).prepare();
                            throw new OfflineVideoNotFoundException();
                        }
                        throw new IllegalStateException();
                    }
                }
                finalResult = null;
            }

            FlagsHolder fallbackConfig = settingsHolder.flags;
            if (fallbackConfig.counter + 221 >= 0) {
                boolean fallbackLoaded = ExperimentState.INSTANCE.loaded;
            }
            ExperimentState proto = ExperimentState.INSTANCE;
            boolean fallbackLoaded = proto.loaded;
            ConfigSource fallbackSettings = fallbackConfig.configSource;

            boolean fallbackDisabled = false;
            if (fallbackSettings != null) {
                ExperimentConfig fallbackFlags = fallbackSettings.getSnapshot().experimentConfig;
                if (fallbackFlags == null) {
                    fallbackFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue fallbackEntry = (ConfigValue) Collections.unmodifiableMap(fallbackFlags.values).get(45822803L);
                if (fallbackEntry != null && fallbackEntry.valueCase == 1 && (Boolean) fallbackEntry.value) {
                    fallbackDisabled = true;
                }
            }

            // The fallback runs only when the flag is off and no stored response was loaded. A
            // request with a video id asks awaitCachedResponse, otherwise the playlist entry at
            // the request's index is chosen. Finding no candidate throws
            // OfflineVideoNotFoundException.
            if (!fallbackDisabled && finalResult == null) {
                OfflineVideo candidate;
                if (!TextUtils.isEmpty(descriptor.a.videoId)) {
                    String videoIdInUrl = descriptor.a.videoId;
                    candidate = awaitCachedResponse();
                } else {
                    OfflinePlaylistFactory playlistFactory = contextHolder;
                    PlaybackDescriptorMessage request = descriptor.a;
                    String playlistId = request.playlistId;
                    String requestVideoId = request.videoId;
                    Context androidContext = playlistFactory.context;
                    OfflineStore formatProvider = playlistFactory.storeHolder.getStore();
                    OfflinePlaylist tracksArray = new OfflinePlaylist(androidContext, formatProvider, playlistId);
                    candidate = selectFormat(tracksArray, descriptor);
                }

                if (candidate == null) {
                    throw new OfflineVideoNotFoundException();
                }
                throw null;
            }

            FlagsHolder flagsConfig = cacheStore;
            int counter = flagsConfig.counter;
            if (counter + 131 >= 0) {
                boolean flagsLoaded = proto.loaded;
            }
            boolean flagsLoaded = proto.loaded;
            ConfigSource settingsData2 = flagsConfig.configSource;

            // A playback limit is considered only when flag 45628518 on cacheStore is on and a
            // response was loaded and is not exempt, so a null response never gets one.
            boolean policyEnabled = false;
            if (settingsData2 != null) {
                ExperimentConfig protos2 = settingsData2.getSnapshot().experimentConfig;
                if (protos2 == null) {
                    protos2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue p = (ConfigValue) Collections.unmodifiableMap(protos2.values).get(45628518L);
                if (p != null && p.valueCase == 1 && (Boolean) p.value) {
                    if (finalResult != null && !finalResult.getPlayerConfig().isExempt()) {
                        policyEnabled = true;
                    }
                }
            }

            if (policyEnabled) {
                FlagStore holder6 = optionalPolicy;
                // The limit also requires the optional PlaybackLimitConfig to be present and
                // enabled with a positive limit. Zero or negative seconds leave the response
                // unchanged.
                if (holder6.isPresent() && ((PlaybackLimitConfig) holder6.get()).isEnabled()) {
                    PlaybackLimitConfig manager = (PlaybackLimitConfig) holder6.get();
                    videoId = descriptor.a.videoId;
                    long seconds = manager.getLimitSeconds();

                    if (seconds > 0L) {
                        PlaybackLimitBuilder nBuilder = (PlaybackLimitBuilder) PlaybackLimit.DEFAULT.newBuilderForType();
                        // The limit is stored in milliseconds with presence bit 1; for example, 90
                        // seconds gives durationMillis 90000.
                        long millis = Duration.ofSeconds(seconds).toMillis();

                        nBuilder.ensureMutable();
                        ((PlaybackLimit) nBuilder.instance()).bitField0_ |= 1;
                        nBuilder.ensureMutable();
                        ((PlaybackLimit) nBuilder.instance()).durationMillis = millis;

                        counter += 175;
                        if (counter >= 0) {
                            boolean limitLoaded = proto.loaded;
                        }
                        boolean limitLoaded = proto.loaded;
                        ExperimentConfig protos3 = settingsData2.getSnapshot().experimentConfig;
                        if (protos3 == null) {
                            protos3 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ConfigValue p2 = (ConfigValue) Collections.unmodifiableMap(protos3.values).get(45702256L);

                        // settingsData2 is non-null here, because policyEnabled can only be set
                        // inside its null check. When flag 45702256 is on in the same snapshot,
                        // offsetMillis is additionally set to 0 with presence bit 4.
                        if (p2 != null && p2.valueCase == 1 && (Boolean) p2.value) {
                            nBuilder.ensureMutable();
                            ((PlaybackLimit) nBuilder.instance()).bitField0_ |= 4;
                            nBuilder.ensureMutable();
                            ((PlaybackLimit) nBuilder.instance()).offsetMillis = 0L;
                        }

                        // A missing playabilityConfig starts from PlayabilityConfig.DEFAULT. The
                        // limit is stored in it with bit 4, which is nested into the player
                        // settings with bit 0x40, which in turn goes into the response proto with
                        // bit 2.
                        PlayabilityConfig qiWrapper = finalResult.getPlayerConfig().settings.playabilityConfig;
                        if (qiWrapper == null) {
                            qiWrapper = PlayabilityConfig.DEFAULT;
                        }

                        PlayabilityConfigBuilder playerBuilder = (PlayabilityConfigBuilder) qiWrapper.toBuilder();
                        playerBuilder.ensureMutable();
                        ((PlayabilityConfig) playerBuilder.instance()).playbackLimit = (PlaybackLimit) nBuilder.build();
                        playerBuilder.ensureMutable();
                        ((PlayabilityConfig) playerBuilder.instance()).bitField0_ |= 4;

                        PlayabilityConfig p6 = (PlayabilityConfig) playerBuilder.build();

                        PlayerResponseMessageBuilder resultBuilder = (PlayerResponseMessageBuilder) ((PlayerResponseModelImpl) finalResult).a.toBuilder();
                        PlayerSettingsBuilder protoBuilder = (PlayerSettingsBuilder) finalResult.getPlayerConfig().settings.toBuilder();
                        protoBuilder.ensureMutable();
                        ((PlayerConfigProto) protoBuilder.instance()).playabilityConfig = p6;
                        protoBuilder.ensureMutable();
                        ((PlayerConfigProto) protoBuilder.instance()).presenceBits |= 0x40;

                        resultBuilder.ensureMutable();
                        ((PlayerResponseMessage) resultBuilder.instance()).playerSettings = (PlayerConfigProto) protoBuilder.build();
                        resultBuilder.ensureMutable();
                        ((PlayerResponseMessage) resultBuilder.instance()).bitField0_ |= 2;

                        PlayerResponseMessage rawProto = (PlayerResponseMessage) resultBuilder.build();
                        // Only the proto is new; the builder's other fields are copied from
                        // finalResult, so the rebuilt model otherwise matches the loaded one.
                        PlayerResponseModelBuilder builder = new PlayerResponseModelBuilder();
                        builder.response = rawProto;
                        builder.streamingData = ((PlayerResponseModelImpl) finalResult).i;
                        builder.fetchTimeMillis = ((PlayerResponseModelImpl) finalResult).b;
                        builder.mutableContext = ((PlayerResponseModelImpl) finalResult).c;
                        finalResult = builder.build();
                    }
                }
            }
            ((SettablePlayerResponseFuture) future).future.set(finalResult);
            return;

        } catch (OfflineUnplayableException e) {
            // Caught offline errors are kept for the decision after the try instead of completing
            // the future inside the handler.
            playerError = e;
        } catch (OfflineLoadException e) {
            playerError = e;
        } catch (Exception e) {
            ((SettablePlayerResponseFuture) future).future.setException(e);
            return;
        }

        // With blockOfflineIfIncomplete false, a caught offline error becomes a successful
        // unplayable response rather than a future exception. When it is true, the caught
        // exception itself is set on the future.
        if (!blockOfflineIfIncomplete) {
            // Unplayable placeholder response carrying the failure reason
            VideoDetailsBuilder errBuilder = (VideoDetailsBuilder) VideoDetails.DEFAULT.newBuilderForType();
            // The placeholder carries the request's video id, which may be null or empty here,
            // along with the fixed title, each with its presence bit.
            String videoIdErr = descriptor.a.videoId;
            errBuilder.ensureMutable();
            ((VideoDetails) errBuilder.instance()).videoId = videoIdErr;
            errBuilder.ensureMutable();
            ((VideoDetails) errBuilder.instance()).bitField0_ |= 1;
            errBuilder.ensureMutable();
            ((VideoDetails) errBuilder.instance()).title = "Unplayable Video";
            errBuilder.ensureMutable();
            ((VideoDetails) errBuilder.instance()).bitField0_ |= 2;
            VideoDetails errVal = (VideoDetails) errBuilder.build();

            PlayabilityStatusBuilder reasonBuilder = (PlayabilityStatusBuilder) PlayabilityStatus.DEFAULT.newBuilderForType();
            // status stores the numeric value of the UNPLAYABLE code, marked present with bit 1.
            PlayabilityStatusCode code = PlayabilityStatusCode.UNPLAYABLE;
            reasonBuilder.ensureMutable();
            ((PlayabilityStatus) reasonBuilder.instance()).status = code.number;
            reasonBuilder.ensureMutable();
            ((PlayabilityStatus) reasonBuilder.instance()).bitField0_ |= 1;

            ErrorReasonResolver store = offlineStore;
            // The reason is set with presence bit 4 only when the resolver returns non-null for
            // the caught error; the resolver is consulted twice to do so.
            if (store.resolveReason(playerError) != null) {
                String rejectionCode = store.resolveReason(playerError);
                reasonBuilder.ensureMutable();
                ((PlayabilityStatus) reasonBuilder.instance()).reason = rejectionCode;
                reasonBuilder.ensureMutable();
                ((PlayabilityStatus) reasonBuilder.instance()).bitField0_ |= 4;
            }

            // The placeholder's playback settings carry mode 1 with presence bit 8.
            PlaybackSettingsMessageBuilder stateBuilder = (PlaybackSettingsMessageBuilder) PlaybackSettingsMessage.defaultInstance.newBuilderForType();
            stateBuilder.ensureMutable();
            ((PlaybackSettingsMessage) stateBuilder.instance()).mode = 1;
            stateBuilder.ensureMutable();
            ((PlaybackSettingsMessage) stateBuilder.instance()).presenceBits |= 8;
            PlaybackSettingsMessage stateProto = (PlaybackSettingsMessage) stateBuilder.build();

            // The placeholder proto sets only video details (bit 8), playability status (bit 4)
            // and playback settings (bit 0x80).
            PlayerResponseMessageBuilder finalOut = (PlayerResponseMessageBuilder) PlayerResponseMessage.DEFAULT_INSTANCE.newBuilderForType();
            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).videoDetails = errVal;
            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).bitField0_ |= 8;

            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).playabilityStatus = (PlayabilityStatus) reasonBuilder.build();
            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).bitField0_ |= 4;

            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).playbackSettings = stateProto;
            finalOut.ensureMutable();
            ((PlayerResponseMessage) finalOut.instance()).bitField0_ |= 0x80;

            PlayerResponseMessage rawModel = (PlayerResponseMessage) finalOut.build();
            PlayerResponseExtras empty = new PlayerResponseExtras(null);
            PlayerResponseModelImpl$MutableContext finalModeCtx = new PlayerResponseModelImpl$MutableContext(empty);
            // The placeholder model gets no streaming data and fetch time 0, so it carries nothing
            // to play and only reports the unplayable status.
            PlayerResponseModelImpl unplayableModel = new PlayerResponseModelImpl(rawModel, 0L, null, finalModeCtx);

            ((SettablePlayerResponseFuture) future).future.set(unplayableModel);
        } else {
            ((SettablePlayerResponseFuture) future).future.setException(playerError);
        }
    }
}
