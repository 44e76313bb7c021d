/*
 * Builds the network work for starting playback from a PlaybackStartDescriptor. createRequest
 * turns the descriptor and the PlaybackState into a WatchRequest. requestStreams turns a StreamSet
 * into a StreamBundle whose streams all read from one shared, connected response source. It takes
 * one of three routes: an empty bundle when there is nothing to fetch, an encrypted watch call
 * when a stream flag is on, or a regular request that may run through a Onesie session. Many steps
 * are gated by boolean experiment flags, each looked up by numeric id in an ExperimentConfig map,
 * with defaults used when a config is absent.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class StreamRequester {
    public final AdEventDispatcher requestConfig;
    public final RequestDependencies streamingDependencies;
    /**
     * Gets one StreamRequestedEvent per stream part, only on the encrypted watch route of
     * requestStreams.
     */
    private final HostContext responseEventBus;
    public final HostContext taskScheduler;
    /**
     * Read once per requestStreams call on both request routes, so each request carries the
     * identity current at build time.
     */
    private final IdentityProvider identityProvider;
    /**
     * Cast to ResponseSinkFactory when the listener flag is on, so any other Provider type fails
     * with ClassCastException at that point.
     */
    private final Provider responseSinkProvider;
    /**
     * Supplies the player, stream, response, watch and onesie flag snapshots that gate most
     * branches of requestStreams.
     */
    private final FlagSnapshots experimentsHolder;
    /**
     * Passed unchanged to WatchRequest.create on every createRequest call.
     */
    private final ExperimentValues flagsSource;
    /**
     * May be null; requestStreams uses the Onesie route only when it is non-null, and then casts
     * it to OnesieRequester.
     */
    private final OnesieProvider onesieRequester;
    public final Provider eventLoggerProvider;

    /**
     * Only stores the references and validates none of them, so a null argument surfaces later, at
     * the first use on whichever route needs it.
     */
    public StreamRequester(AdEventDispatcher requestConfig, RequestDependencies streamingDependencies,
        IdentityProvider identityProvider, Provider responseSinkProvider,
        ExperimentValues flagsSource, OnesieProvider onesieRequester,
        HostContext taskScheduler, HostContext responseEventBus,
        FlagSnapshots experimentsHolder, Provider eventLoggerProvider) {
        this.requestConfig = requestConfig;
        this.streamingDependencies = streamingDependencies;
        this.responseSinkProvider = responseSinkProvider;
        this.flagsSource = flagsSource;
        this.onesieRequester = onesieRequester;
        this.identityProvider = identityProvider;
        this.taskScheduler = taskScheduler;
        this.responseEventBus = responseEventBus;
        this.experimentsHolder = experimentsHolder;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Gathers optional parts of the descriptor message and the playback state, reads one player
     * flag, and passes all of it to WatchRequest.create. A null from create is returned at once.
     * Otherwise the request gets the encrypted-watch-service target and either a videoId or the
     * playlist marker. requestStreams calls this on the encrypted route and, on the regular route,
     * only when some stream part matches IsResponsePartPredicate.
     */
    public final WatchRequest createRequest(PlaybackStartDescriptor descriptor, String logTag, PlaybackState state) {
        PlaybackDescriptorMessage message = descriptor.message;
        Optional auxMessage;
        // Bit 0x400000 decides presence. When it is set, a null auxMessage still yields a present
        // Optional holding AuxMessage.DEFAULT_INSTANCE. When it is clear, the Optional is empty
        // whatever the field holds.
        if ((message.bits & 0x400000) != 0) {
            AuxMessage aux = message.auxMessage;
            auxMessage = Optional.of(aux == null ? AuxMessage.DEFAULT_INSTANCE : aux);
        }
        else {
            auxMessage = Optional.empty();
        }
        PlaybackDescriptorMessage durationMessage = descriptor.message;
        // A duration exists only when bit 0x200 is set: durationMs 1500 becomes a 1.5 second
        // Duration. Otherwise null goes to create.
        Duration duration = (durationMessage.bits & 0x200) != 0 ? Duration.ofMillis(durationMessage.durationMs) : null;
        // Runs before create is called, so the state is marked playing even when create returns
        // null and the method returns nothing usable.
        state.markPlaying();
        ProtoByteString payload = descriptor.message.payloadBytes;
        int payloadSize = payload.size();
        byte[] payloadArray;
        // An empty payload shares the constant empty array instead of allocating one. A non-empty
        // payload is copied into a new array of exactly payloadSize bytes.
        if (payloadSize == 0) {
            payloadArray = ProtoArrays.EMPTY_BYTE_ARRAY;
        }
        else {
            payloadArray = new byte[payloadSize];
            payload.copyTo(payloadArray, 0, 0, payloadSize);
        }
        // Absent optionals become null here, so create must accept a null count and a null quality
        // setting.
        Integer count = (Integer)state.getOptionalCount().orElse(null);
        QualitySetting qualitySetting = (QualitySetting)state.getOptionalTag().orElse(null);
        ClientInfoMessage clientInfoMessage = descriptor.message.clientInfoMessage;
        // Defaults are applied at two levels: a missing clientInfoMessage falls back to its
        // default instance, then a null clientInfo falls back to ClientInfo.DEFAULT, so
        // resolvedClientInfo is never null.
        ClientInfo clientInfo = (clientInfoMessage == null ? ClientInfoMessage.DEFAULT_INSTANCE : clientInfoMessage).clientInfo;
        ClientInfo resolvedClientInfo = clientInfo == null ? ClientInfo.DEFAULT : clientInfo;
        boolean isLive = descriptor.message.isLive;

        FlagSnapshot playerFlags = experimentsHolder.playerFlags;
        if (playerFlags.index + 346 >= 0) {
            boolean enabled = ExperimentFlagsHolder.experiments.enabled;
        }
        boolean experimentsEnabled = ExperimentFlagsHolder.experiments.enabled;
        // With no ExperimentValues on the player snapshot, the flag is taken as false and no
        // config is read.
        ExperimentValues values = playerFlags.values;
        boolean flagEnabled;
        if (values != null) {
            HotConfig hotConfig;
            if (values.cached == null) {
                // No cached config yet: read it synchronously from the config source.
                Source configSource = values.source;
                Object defaultConfig = HotConfig.DEFAULT;
                BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = RxHooks.onSubscribe;
                    configSource.subscribeActual(subscriber);
                }
                catch (NullPointerException e) {
                    throw e;
                }
                catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    RxHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.blockingGet();
                // A null result falls back to HotConfig.DEFAULT, so hotConfig is never null below.
                hotConfig = (HotConfig)(result != null ? result : defaultConfig);
            }
            else {
                hotConfig = values.cached;
            }
            ExperimentConfig config = hotConfig.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            // Only a FlagValue whose valueCase is 1 is read as a Boolean. A missing id or any
            // other case leaves the flag false.
            FlagValue flag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45792786L);
            if (flag != null && flag.valueCase == 1) {
                flagEnabled = (Boolean)flag.value;
            }
            else {
                flagEnabled = false;
            }
        }
        else {
            flagEnabled = false;
        }

        // May return null; the check below returns that null as is without touching the state any
        // further.
        WatchRequest watchRequest = WatchRequest.create(flagsSource, auxMessage, logTag, duration, payloadArray, count,
            qualitySetting, resolvedClientInfo, isLive, flagEnabled);
        if (watchRequest == null) {
            return watchRequest;
        }

        // Set on every non-null request before the ids are applied, so the Onesie route always
        // sees this target.
        watchRequest.stateRef.set(OnesieRequestTarget.ONESIE_REQUEST_TARGET_ENCRYPTED_WATCH_SERVICE);

        // videoId wins over playlistId. When both are empty, neither is applied and
        // playlistRequest keeps whatever value create gave it.
        if(!TextUtils.isEmpty(descriptor.message.videoId)) {
            String videoId = descriptor.message.videoId;
            int stringMarker = StringUtil.MARKER;
            if(videoId == null || videoId.isEmpty()) {
                throw new IllegalArgumentException();
            }

            // Stored as given, with no trimming or normalization.
            watchRequest.videoId = videoId;
        } else if(!TextUtils.isEmpty(descriptor.message.playlistId)) {
            watchRequest.playlistRequest = true;
        }

        return watchRequest;
    }

    /**
     * Returns a bundle of streams for the given parts plus a cancel action. An empty bundle is
     * returned when the descriptor has no local source, videoId or playlistId, or when streams is
     * empty. The encrypted route returns early when its stream flag is on. Otherwise a regular
     * request is built, optionally sent through a Onesie session, connected through a replay
     * source, and split per stream by ResponseSink. background makes the request prepare for
     * background use; priority reaches only the encrypted route.
     */
    public final StreamBundle requestStreams(StreamSet streams, PlaybackStartDescriptor descriptor,
        PlaybackState state, String logTag, boolean background, int priority) {

        PlaybackOrigin origin = PlaybackOrigin.MEDIASESSION;
        String videoId = descriptor.message.videoId;

        ActionLogger logger = state.getActionLogger();
        if(logger != null) {
            logger.logEvent(StreamingEvent.STREAMING_WATCH_INITIATED);

            ActionInfoBuilder builder = (ActionInfoBuilder)ActionInfo.DEFAULT_INSTANCE.createBuilder();

            // The tag is written with bit 0x8000 only when logTag is non-null, so an untagged call
            // leaves both unset.
            if(logTag != null) {
                builder.copyOnWrite();
                ActionInfo info = (ActionInfo)builder.instance;
                info.bits |= 0x8000;
                info.logTag = logTag;
            }

            String loggedVideoId = descriptor.message.videoId;
            int stringMarker = StringUtil.MARKER;
            // A null videoId is logged as an empty string, so the ActionInfo always carries a
            // videoId with bit 0x20000000 set.
            String nonNullVideoId = loggedVideoId == null ? "" : loggedVideoId;

            // copyOnWrite comes before every direct write to builder.instance; keep that pairing
            // when adding fields.
            builder.copyOnWrite();
            ActionInfo info = (ActionInfo)builder.instance;
            info.bits |= 0x20000000;
            info.videoId = nonNullVideoId;

            logger.logActionInfo((ActionInfo)builder.build());
        }

        PlaybackDescriptorMessage message = descriptor.message;
        // This check runs before streams is inspected, so a descriptor with no local source,
        // videoId or playlistId yields an empty bundle even for non-empty streams.
        if(!message.hasLocalSource && TextUtils.isEmpty(message.videoId) &&
            TextUtils.isEmpty(descriptor.message.playlistId)) {
            StreamBundleBuilder emptyBuilder = new StreamBundleBuilder();
            Runnable noopRunnable = Callbacks.NOOP_RUNNABLE;
            // The cancel action is a no-op wrapper, so cancelling an empty bundle does nothing.
            emptyBuilder.cancelAction = new RunnableWrapper(noopRunnable);
            emptyBuilder.streams = CodecSetImpl.EMPTY;
            return emptyBuilder.build();
        }

        StreamBundle streamBundle;
        if(!streams.isEmpty()) {
            StreamBundleBuilder bundleBuilder = new StreamBundleBuilder();
            Runnable noopRunnable = Callbacks.NOOP_RUNNABLE;
            bundleBuilder.cancelAction = new RunnableWrapper(noopRunnable);

            FlagSnapshots flagSnapshots = this.experimentsHolder;
            FlagSnapshot streamFlags = flagSnapshots.streamFlags;
            if(streamFlags.index + 328 >= 0) {
                boolean enabled = ExperimentFlagsHolder.experiments.enabled;
            }
            ExperimentStatus experiments = ExperimentFlagsHolder.experiments;
            boolean experimentsEnabled = experiments.enabled;
            ConfigProvider streamConfigProvider = streamFlags.provider;
            if(streamConfigProvider != null) {
                ExperimentConfig streamConfig = streamConfigProvider.getState().config;
                if(streamConfig == null) {
                    streamConfig = ExperimentConfig.DEFAULT;
                }
                // When this stream flag is true, the method builds an encrypted watch call and
                // returns from inside this block, and none of the regular-route code below runs.
                FlagValue encryptedFlag = (FlagValue)DesugarCollections.unmodifiableMap(streamConfig.values).get(45751111L);
                if(encryptedFlag != null && encryptedFlag.valueCase == 1 && (Boolean)encryptedFlag.value) {
                    FlagSnapshot responseFlags = flagSnapshots.responseFlags;
                    if(responseFlags.index + 28 >= 0) {
                        boolean enabled = experiments.enabled;
                    }
                    boolean responseEnabled = experiments.enabled;
                    ExperimentValues responseValues = responseFlags.values;
                    ItemConsumer completionConsumer;
                    // The completion consumer handed to connect is a ListenerRegistrar over
                    // bundleBuilder only when response flag 45678040 is true, and the no-op
                    // consumer otherwise, including when the snapshot has no values.
                    if(responseValues != null) {
                        HotConfig hotConfig;
                        if(responseValues.cached == null) {
                            Source configSource = responseValues.source;
                            Object defaultConfig = HotConfig.DEFAULT;
                            BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                            try {
                                SubscribeHook subscribeHook = RxHooks.onSubscribe;
                                configSource.subscribeActual(subscriber);
                            }
                            catch(NullPointerException e) {
                                throw e;
                            }
                            catch(Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.blockingGet();
                            hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                        }
                        else {
                            hotConfig = responseValues.cached;
                        }
                        ExperimentConfig config = hotConfig.experimentConfig;
                        if(config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        FlagValue completionFlag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45678040L);
                        if(completionFlag != null && completionFlag.valueCase == 1 && (Boolean)completionFlag.value) {
                            completionConsumer = new ListenerRegistrar(bundleBuilder);
                        }
                        else {
                            completionConsumer = Callbacks.NOOP_CONSUMER;
                        }
                    }
                    else {
                        completionConsumer = Callbacks.NOOP_CONSUMER;
                    }

                    // Precondition for the encrypted request: streams must be non-empty, or an
                    // IllegalArgumentException is thrown.
                    if(streams.isEmpty()) {
                        throw new IllegalArgumentException();
                    }
                    String encryptedVideoId = descriptor.message.videoId;
                    PlaybackDescriptorMessage encryptedMessage = descriptor.message;
                    Source responseSource;
                    if(!encryptedMessage.hasLocalSource && TextUtils.isEmpty(encryptedMessage.videoId) &&
                        TextUtils.isEmpty(descriptor.message.playlistId)) {
                        IllegalArgumentException missingIds = new IllegalArgumentException("Unexpected missing videoId and playlistId.");
                        ErrorSupplier errorSupplier = new ErrorSupplier(missingIds);
                        responseSource = new ErrorSource(errorSupplier);
                        HookFunction assemblyHook = RxHooks.onAssembly;
                    }
                    else {
                        // streams must be an ArrayStreamSet, or this cast throws. One
                        // StreamRequestedEvent per part goes out before the request is built.
                        int partCount = ((ArrayStreamSet)streams).size;
                        for(int index = 0; index < partCount; index++) {
                            StreamPart part = (StreamPart)streams.get(index);
                            this.responseEventBus.publish(new StreamRequestedEvent(part));
                        }
                        ActionLogger requestLogger = state.getActionLogger();
                        // createRequest also marks the state playing and may return null, which
                        // the encrypted request builder then receives.
                        WatchRequest watchRequest = createRequest(descriptor, logTag, state);
                        RequestDependencies dependencies = this.streamingDependencies;
                        Identity identity = this.identityProvider.getIdentity();
                        ProtoByteString extraBytes = descriptor.message.extraBytes;
                        int extraSize = extraBytes.size();
                        byte[] extraArray;
                        // The extra bytes follow the same rule as the payload in createRequest:
                        // the shared empty array when empty, an exact-size copy otherwise.
                        if(extraSize == 0) {
                            extraArray = ProtoArrays.EMPTY_BYTE_ARRAY;
                        }
                        else {
                            extraArray = new byte[extraSize];
                            extraBytes.copyTo(extraArray, 0, 0, extraSize);
                        }
                        EncryptedWatchFactoryHolder factoryHolder = dependencies.encryptedWatchFactoryHolder;
                        RequestContext requestContext = dependencies.requestContext;
                        EncryptedWatchFactory factory = factoryHolder.factory;
                        NetworkClient networkClient = (NetworkClient)factory.clientProvider.get();
                        InstanceProvider configDelegate = ((DelegatingProvider)factory.configProvider).delegate;
                        // The config provider must be a DelegatingProvider with a delegate already
                        // set; otherwise an IllegalStateException stops the request before
                        // anything is sent.
                        if(configDelegate == null) {
                            throw new IllegalStateException();
                        }
                        ConfigProvider configProvider = (ConfigProvider)configDelegate.get();
                        ExperimentValues experimentValues = (ExperimentValues)factory.valuesProvider.get();
                        FlagSnapshots requestFlags = (FlagSnapshots)factory.flagsProvider.get();
                        BaseRequestDependencies baseDependencies = dependencies;
                        EncryptedWatchRequest encryptedRequest = (EncryptedWatchRequest)new EncryptedWatchRequestBuilder(networkClient,
                            configProvider, experimentValues, requestFlags, requestContext, identity, extraArray, watchRequest,
                            streams, requestLogger, background, priority).requestFactory.create();
                        // A second, request-time log entry: STREAMING_WATCH_REQUESTED, a trace
                        // record, and an ActionInfo built with the same tag and videoId rules as
                        // the initiation entry.
                        if(requestLogger != null) {
                            requestLogger.logEvent(StreamingEvent.STREAMING_WATCH_REQUESTED);
                            TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_REQUESTED);
                            ActionInfoBuilder requestedBuilder = (ActionInfoBuilder)ActionInfo.DEFAULT_INSTANCE.createBuilder();
                            if(logTag != null) {
                                requestedBuilder.copyOnWrite();
                                ActionInfo info = (ActionInfo)requestedBuilder.instance;
                                info.bits |= 0x8000;
                                info.logTag = logTag;
                            }
                            String requestedVideoId = descriptor.message.videoId;
                            int stringMarker = StringUtil.MARKER;
                            String nonNullVideoId = requestedVideoId == null ? "" : requestedVideoId;
                            requestedBuilder.copyOnWrite();
                            ActionInfo info = (ActionInfo)requestedBuilder.instance;
                            info.bits |= 0x20000000;
                            info.videoId = nonNullVideoId;
                            requestLogger.logActionInfo((ActionInfo)requestedBuilder.build());
                        }
                        // The executor is fetched fresh from the provider for each request. It
                        // runs the encrypted call once the source is subscribed.
                        RequestExecutor executor = (RequestExecutor)baseDependencies.executorProvider.get();
                        EncryptedWatchCall call = new EncryptedWatchCall(executor, encryptedRequest);
                        CallableSource callableSource = new CallableSource(call);
                        HookFunction callableHook = RxHooks.onAssembly;
                        // Each response from the call passes through EncryptedWatchTickListener,
                        // with the same logger, before it reaches the replay stage.
                        EncryptedWatchTickListener tickListener = new EncryptedWatchTickListener(this, requestLogger);
                        ItemConsumer noopConsumer = Callbacks.NOOP_CONSUMER;
                        CompletionAction noopAction = Callbacks.NOOP_ACTION;
                        MappedSource mappedSource = new MappedSource(callableSource, tickListener, noopConsumer, noopAction);
                        HookFunction mappedHook = RxHooks.onAssembly;
                        ReplayBufferSupplier bufferSupplier = ReplaySource.DEFAULT_BUFFER;
                        // The AtomicReference is shared by the publisher and the replay source;
                        // both must receive the same instance.
                        AtomicReference reference = new AtomicReference<>();
                        ReplayPublisher publisher = new ReplayPublisher(reference, bufferSupplier);
                        ConnectableSource connectable = new ReplaySource(publisher, mappedSource, reference, bufferSupplier);
                        HookFunction connectableHook = RxHooks.onConnectableAssembly;
                        // Connecting here with the completion consumer starts the shared source
                        // before any stream collects from it, so all streams read the same call's
                        // output.
                        connectable.connect(completionConsumer);
                        HookFunction connectedHook = RxHooks.onConnectableAssembly;
                        responseSource = connectable;
                    }

                    // Each stream part is mapped to its output by an EncryptedResponseExtractor
                    // over the shared responseSource. A null collection result is turned into an
                    // explicit NullPointerException.
                    CodecSet responseStreams = (CodecSet)Collection$_EL.stream(streams)
                        .collect(FlagCollectors.collectStreams(new StreamCollectorSupplier(),
                            new EncryptedResponseExtractor(this, responseSource)));
                    if(responseStreams == null) {
                        throw new NullPointerException("Null responseStreams");
                    }
                    bundleBuilder.streams = responseStreams;
                    return bundleBuilder.build();
                }
            }

            // Regular route. The Optional first holds the first matching stream part. When a part
            // matches, it is replaced by the WatchRequest from createRequest, or by empty if that
            // returns null. With no match, watchRequest is null and the Onesie route is skipped.
            Optional partOptional = Collection$_EL.stream(streams).filter(new IsResponsePartPredicate()).findFirst();
            FallbackHolder fallbackHolder = new FallbackHolder(this, descriptor, logTag, state);
            if(partOptional.isPresent()) {
                StreamRequester requester = fallbackHolder.requester;
                PlaybackStartDescriptor fallbackDescriptor = fallbackHolder.descriptor;
                String fallbackTag = fallbackHolder.logTag;
                PlaybackState fallbackState = fallbackHolder.state;
                partOptional = Optional.ofNullable(requester.createRequest(fallbackDescriptor, fallbackTag, fallbackState));
            }
            WatchRequest watchRequest = (WatchRequest)partOptional.orElse(null);
            // The non-empty precondition is checked twice on this route, around the extra-bytes
            // copy; both throw IllegalArgumentException.
            if(streams.isEmpty()) {
                throw new IllegalArgumentException();
            }

            RequestDependencies dependencies = this.streamingDependencies;
            Identity identity = this.identityProvider.getIdentity();
            ProtoByteString extraBytes = descriptor.message.extraBytes;
            int extraSize = extraBytes.size();
            byte[] extraArray;
            if(extraSize == 0) {
                extraArray = ProtoArrays.EMPTY_BYTE_ARRAY;
            }
            else {
                extraArray = new byte[extraSize];
                extraBytes.copyTo(extraArray, 0, 0, extraSize);
            }

            ActionLogger requestLogger = state.getActionLogger();
            if(streams.isEmpty()) {
                throw new IllegalArgumentException();
            }
            int partCount = ((ArrayStreamSet)streams).size;
            // Parts are announced on dependencies.eventBus here, not on responseEventBus as on the
            // encrypted route, and again streams must be an ArrayStreamSet.
            for(int partIndex = 0; partIndex < partCount; partIndex++) {
                StreamPart part = (StreamPart)streams.get(partIndex);
                dependencies.eventBus.publish(new StreamPartRegisteredEvent(part));
            }

            RequestSpecFactory specFactory = dependencies.requestSpecFactory;
            RequestContext requestContext = dependencies.requestContext;
            ConfigProvider configProvider = dependencies.configProvider;
            // Both resolvers are built over the same StreamSet, so the request path and parameters
            // come from the parts being requested.
            StreamPathResolver pathResolver = new StreamPathResolver(streams);
            StreamParamsResolver paramsResolver = new StreamParamsResolver(streams);
            FlagSnapshots specFlags = (FlagSnapshots)specFactory.flagsProvider.get();
            StreamingRequestSpec spec = new StreamingRequestSpec(requestContext, identity, configProvider, pathResolver,
                paramsResolver, specFlags);
            // The logger callback wraps the state's current logger, which may be null.
            spec.loggerCallback = new RequestLoggerCallback(requestLogger);
            spec.extraBytes = extraArray;

            // This flag comes from the dependencies' own snapshots rather than
            // this.experimentsHolder. Its cold read calls subscribe directly, without the
            // NullPointerException wrapping used elsewhere.
            FlagSnapshot storeFlags = dependencies.flagSnapshots.streamFlags;
            if(storeFlags.index + 207 >= 0) {
                boolean enabled = experiments.enabled;
            }
            boolean storeEnabled = experiments.enabled;
            ExperimentValues storeValues = storeFlags.values;
            Result nestedRequestOption;
            if(storeValues != null) {
                HotConfig hotConfig;
                if(storeValues.cached == null) {
                    Source configSource = storeValues.source;
                    Object defaultConfig = HotConfig.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                    configSource.subscribe(subscriber);
                    Object result = subscriber.blockingGet();
                    hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                }
                else {
                    hotConfig = storeValues.cached;
                }
                ExperimentConfig config = hotConfig.experimentConfig;
                if(config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                FlagValue storeFlag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45689039L);
                if(storeFlag != null && storeFlag.valueCase == 1 && (Boolean)storeFlag.value) {
                    // Flag 45689039 selects between two ways of deriving the nested-request option
                    // from the same responseStore. Either result may hold no value.
                    nestedRequestOption = RequestDependencies.createStore(dependencies.responseStore);
                }
                else {
                    nestedRequestOption = RetryPolicies.resolveRetryPolicy(dependencies.responseStore);
                }
            }
            else {
                nestedRequestOption = RetryPolicies.resolveRetryPolicy(dependencies.responseStore);
            }

            NetworkClient networkClient = dependencies.networkClient;
            RequestBuilder requestBuilder = RequestBuilders.newBuilder();
            RequestBuilderImpl builderImpl = (RequestBuilderImpl)requestBuilder;
            builderImpl.client = networkClient;
            builderImpl.spec = spec;
            // The default response instance must be non-null; it is checked explicitly before it
            // is stored.
            ResponseProto defaultResponse = ResponseProto.DEFAULT_INSTANCE;
            if(defaultResponse == null) {
                throw new NullPointerException("Null defaultInstance");
            }
            builderImpl.defaultInstance = defaultResponse;
            builderImpl.urlPathSupplier = new UrlPathSupplier();
            builderImpl.headerSupplier = new HeaderSupplier();

            // One key per stream part, gathered into a Set, so two parts with the same nested
            // getter add only one entry.
            Set nestedRespGettersSet = (Set)Collection$_EL.stream(streams)
                .map(new NestedRespGetter()).collect(FlagCollectors.collectKeys);

            if(nestedRespGettersSet == null) {
                throw new NullPointerException("Null nestedRespGetters");
            }

            builderImpl.nestedGetters = nestedRespGettersSet;
            // nestedRequest stays unset on the builder when the option is empty.
            if(nestedRequestOption.hasValue()) {
                builderImpl.nestedRequest = (NestedRequest)nestedRequestOption.get();
            }

            Request request = requestBuilder.build();

            FlagSnapshot watchFlags = flagSnapshots.watchFlags;
            if(watchFlags.index + 13 >= 0) {
                boolean enabled = experiments.enabled;
            }
            boolean watchEnabled = experiments.enabled;
            // Watch flag 45626249 calls start on the request state, and onesie flag 45615276 then
            // calls finish. With both on, start always runs first. Both require the built request
            // to be an InnerTubeProtoRequest.
            ConfigProvider watchConfigProvider = watchFlags.provider;
            if(watchConfigProvider != null) {
                ExperimentConfig watchConfig = watchConfigProvider.getState().config;
                if(watchConfig == null) {
                    watchConfig = ExperimentConfig.DEFAULT;
                }
                FlagValue startFlag = (FlagValue)DesugarCollections.unmodifiableMap(watchConfig.values).get(45626249L);
                if(startFlag != null && startFlag.valueCase == 1 && (Boolean)startFlag.value) {
                    ((InnerTubeProtoRequest)request).requestState.start();
                }
            }

            FlagSnapshot onesieFlags = flagSnapshots.onesieFlags;
            if(onesieFlags.index + 106 >= 0) {
                boolean enabled = experiments.enabled;
            }
            boolean onesieEnabled = experiments.enabled;
            ExperimentValues onesieValues = onesieFlags.values;
            if(onesieValues != null) {
                HotConfig hotConfig;
                if(onesieValues.cached == null) {
                    Source configSource = onesieValues.source;
                    Object defaultConfig = HotConfig.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribe;
                        configSource.subscribeActual(subscriber);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                }
                else {
                    hotConfig = onesieValues.cached;
                }
                ExperimentConfig config = hotConfig.experimentConfig;
                if(config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                FlagValue finishFlag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45615276L);
                if(finishFlag != null && finishFlag.valueCase == 1 && (Boolean)finishFlag.value) {
                    ((InnerTubeProtoRequest)request).requestState.finish();
                }
            }

            // Background preparation happens after the start and finish calls, and before any
            // source is created or connected.
            if(background) {
                request.prepareBackgroundRequest();
            }

            // This one flag is shared by CancelFlag and ResponseFinalizer on the Onesie route; it
            // is created even when neither uses it.
            AtomicBoolean cancelled = new AtomicBoolean();
            String requestedVideoId = descriptor.message.videoId;
            FallbackSupplier fallbackSupplier = new FallbackSupplier(this, request, state, cancelled);

            FlagSnapshot completionFlags = flagSnapshots.responseFlags;
            if(completionFlags.index + 28 >= 0) {
                boolean enabled = experiments.enabled;
            }
            boolean completionEnabled = experiments.enabled;
            ExperimentValues completionValues = completionFlags.values;
            ListenerRegistrar completionListener;
            if(completionValues != null) {
                HotConfig hotConfig;
                if(completionValues.cached == null) {
                    Source configSource = completionValues.source;
                    Object defaultConfig = HotConfig.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribe;
                        configSource.subscribeActual(subscriber);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                }
                else {
                    hotConfig = completionValues.cached;
                }
                ExperimentConfig config = hotConfig.experimentConfig;
                if(config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                FlagValue completionFlag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45678040L);
                if(completionFlag != null && completionFlag.valueCase == 1 && (Boolean)completionFlag.value) {
                    completionListener = new ListenerRegistrar(bundleBuilder);
                }
                else {
                    completionListener = null;
                }
            }
            else {
                completionListener = null;
            }

            if(logger != null) {
                logger.logTick("sw_s");
                TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_REQUESTED);

                ActionInfoBuilder actionInfoBuilder2 = (ActionInfoBuilder)ActionInfo.DEFAULT_INSTANCE.createBuilder();

                if(logTag != null) {
                    actionInfoBuilder2.copyOnWrite();
                    ActionInfo info3 = (ActionInfo)actionInfoBuilder2.instance;
                    info3.bits |= 0x8000;
                    info3.logTag = logTag;
                }

                int stringMarker = StringUtil.MARKER;
                String nonNullVideoId = requestedVideoId == null ? "" : requestedVideoId;
                actionInfoBuilder2.copyOnWrite();
                ActionInfo info2 = (ActionInfo)actionInfoBuilder2.instance;
                info2.bits |= 0x20000000;
                info2.videoId = nonNullVideoId;
                logger.logActionInfo((ActionInfo)actionInfoBuilder2.build());
            }

            OnesieProvider onesieProvider = this.onesieRequester;
            UpstreamSource flowableSource;
            if(onesieProvider != null && watchRequest != null) {
                PlaybackSubsystem subsystem = PlaybackSubsystem.ABR;
                // A WatchRequest whose errorSource is zero ends here with a NullPointerException.
                if(watchRequest.errorSource == 0) {
                    throw null;
                }

                OnesieRequester onesieRequester = (OnesieRequester)onesieProvider;
                // Setup happens in this order: prepare the session, open the QoE session by
                // sessionKey, attach the callback, and register the event logger. The callback
                // therefore exists before client creation, whose errors it reports.
                OnesieSession onesieSession = onesieRequester.newSession(logger);
                onesieSession.prepare();

                String sessionKey = watchRequest.sessionKey;
                String onesieVideoId = watchRequest.videoId;
                ClientInfo clientInfo = watchRequest.clientInfo;
                boolean isAdvertised = watchRequest.isAdvertised();
                boolean isPrefetch = watchRequest.isPrefetch();
                QoeStatsClient qoeStats = onesieRequester.qoeStats;
                qoeStats.getOrCreateSession(sessionKey, onesieVideoId, clientInfo, isAdvertised, isPrefetch);
                CacheContext cacheContext = onesieRequester.cacheContext;
                PlaybackResultFactory resultFactory = onesieRequester.resultFactory;
                PlaybackCallback playbackCallback = new PlaybackCallback(qoeStats, sessionKey, resultFactory, cacheContext);

                onesieRequester.attach(logger, playbackCallback);
                QoeEventLogger qoeEventLogger = EventLoggerFactory.create(qoeStats, sessionKey, cacheContext);
                onesieRequester.eventLogger.register(qoeEventLogger, sessionKey);

                Source onesieSource;
                createSource: {
                    // A request without a videoId is allowed only when it is marked as a playlist
                    // request; otherwise the source simply errors with this message.
                    if(!watchRequest.playlistRequest && TextUtils.isEmpty(watchRequest.videoId)) {
                        IllegalArgumentException missingVideoId = new IllegalArgumentException("Onesie requests must have a non-null videoId.");
                        ErrorSupplier errorSupplier = new ErrorSupplier(missingVideoId);
                        onesieSource = new ErrorSource(errorSupplier);
                        HookFunction errorHook = RxHooks.onAssembly;
                    }
                    else {
                        OnesieClient onesieClient;
                        try {
                            onesieClient = OnesieClientFactory.create(onesieRequester.keyStore,
                                onesieRequester.keyId, onesieRequester.keyData);
                        }
                        catch(OnesieException exception) {
                            // The exception code picks the report. Code 1 becomes 0 after the
                            // decrement and reports "unavailable.hotconfig". Code 2 becomes 1 and
                            // reports "unavailable.keyexpired". Code 3 or higher reports nothing.
                            // Code 0 throws a NullPointerException instead.
                            int code = exception.code;
                            if(code == 0) {
                                throw null;
                            }
                            if(--code != 0) {
                                if(code == 1) {
                                    // Errors are reported under the callback's lock, marked
                                    // non-retryable, and any "player.fatalexception" key is
                                    // rewritten to "player.exception" before reporting.
                                    synchronized(playbackCallback.lock) {
                                        PlaybackError error = new PlaybackError(ErrorCategory.ONESIE, "unavailable.keyexpired", 0L, exception);
                                        error.retryable = false;
                                        if(error.key.equals("player.fatalexception")) {
                                            error.key = "player.exception";
                                        }
                                        playbackCallback.reportError(error);
                                    }
                                }
                            }
                            else {
                                synchronized(playbackCallback.lock) {
                                    PlaybackError error = new PlaybackError(ErrorCategory.ONESIE, "unavailable.hotconfig", 0L, exception);
                                    error.retryable = false;
                                    if(error.key.equals("player.fatalexception")) {
                                        error.key = "player.exception";
                                    }
                                    playbackCallback.reportError(error);
                                }
                            }
                            // Every handled client failure, reported or not, still yields a source
                            // that errors with the original exception, so failure reaches the
                            // streams through the normal path.
                            ErrorSupplier errorSupplier = new ErrorSupplier(exception);
                            onesieSource = new ErrorSource(errorSupplier);
                            HookFunction errorHook = RxHooks.onAssembly;
                            break createSource;
                        }

                        Encryptor encryptor = new Encryptor(onesieClient);
                        // The factory receives the regular request and a ResponseEmitter over it
                        // alongside the encryptor and session, and its result is converted with
                        // toSource.
                        onesieSource = onesieRequester.onesieSourceFactory.createSource(watchRequest, playbackCallback,
                            encryptor, onesieSession, request, onesieClient, new ResponseEmitter(request)).toSource();
                    }
                }

                ResponseTickListener responseTickListener = new ResponseTickListener(this, logger);
                ItemConsumer noopConsumer = Callbacks.NOOP_CONSUMER;
                CompletionAction noopAction = Callbacks.NOOP_ACTION;
                // Each Onesie response is passed to ResponseTickListener with the state's logger,
                // as on the direct route.
                flowableSource = new MappedSource(onesieSource, responseTickListener, noopConsumer, noopAction);
                HookFunction tickHook = RxHooks.onAssembly;

                FlagSnapshot playerFlags = flagSnapshots.playerFlags;
                if(playerFlags.index + 133 >= 0) {
                    boolean enabled = experiments.enabled;
                }
                boolean playerEnabled = experiments.enabled;
                ExperimentValues playerValues = playerFlags.values;
                if(playerValues != null) {
                    HotConfig hotConfig;
                    if(playerValues.cached == null) {
                        Source configSource = playerValues.source;
                        Object defaultConfig = HotConfig.DEFAULT;
                        BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook subscribeHook = RxHooks.onSubscribe;
                            configSource.subscribeActual(subscriber);
                        }
                        catch(NullPointerException e) {
                            throw e;
                        }
                        catch(Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = subscriber.blockingGet();
                        hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                    }
                    else {
                        hotConfig = playerValues.cached;
                    }
                    ExperimentConfig config = hotConfig.experimentConfig;
                    if(config == null) {
                        config = ExperimentConfig.DEFAULT;
                    }
                    FlagValue cancelFlagValue = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45426524L);
                    // Player flag 45426524 adds the cancellation stage on the Onesie route only.
                    // CancelFlag is applied to each item, and ResponseFinalizer is concatenated
                    // after the source completes. Both share the cancelled flag and the request
                    // captured in fallbackSupplier.
                    if(cancelFlagValue != null && cancelFlagValue.valueCase == 1 && (Boolean)cancelFlagValue.value) {
                        CancelFlag cancelFlag = new CancelFlag(cancelled);
                        MappedSource cancellable = new MappedSource(flowableSource, cancelFlag, noopConsumer, noopAction);
                        HookFunction cancelHook = RxHooks.onAssembly;
                        StreamRequester fallbackRequester = fallbackSupplier.requester;
                        Request fallbackRequest = fallbackSupplier.request;
                        PlaybackState fallbackState = fallbackSupplier.state;
                        AtomicBoolean fallbackCancelled = fallbackSupplier.cancelled;
                        ActionLogger fallbackLogger = fallbackState.getActionLogger();
                        ResponseFinalizer finalizer = new ResponseFinalizer(fallbackRequester, fallbackCancelled,
                            fallbackLogger, fallbackRequest);
                        flowableSource = new ConcatSource(cancellable, finalizer);
                        HookFunction concatHook = RxHooks.onAssembly;
                    }
                }
            }
            else {
                // Direct route: the request is wrapped with false, run once by a freshly fetched
                // executor, and its response passed through ResponseTickListener.
                RequestExecutor executor = (RequestExecutor)dependencies.executorProvider.get();
                RequestWrapper requestWrapper = new RequestWrapper(request, false);
                RequestCall requestCall = new RequestCall(executor, requestWrapper);
                CallableSource callableSource = new CallableSource(requestCall);
                HookFunction callableHook = RxHooks.onAssembly;
                ResponseTickListener responseTickListener = new ResponseTickListener(this, logger);
                ItemConsumer noopConsumer = Callbacks.NOOP_CONSUMER;
                CompletionAction noopAction = Callbacks.NOOP_ACTION;
                flowableSource = new MappedSource(callableSource, responseTickListener, noopConsumer, noopAction);
                HookFunction tickHook = RxHooks.onAssembly;
            }

            ReplayBufferSupplier bufferSupplier = ReplaySource.DEFAULT_BUFFER;
            AtomicReference reference = new AtomicReference<>();
            ReplayPublisher publisher = new ReplayPublisher(reference, bufferSupplier);
            // Both routes end in one replay source with its own AtomicReference. Connecting it
            // here starts the upstream before the per-stream sinks are built.
            ReplaySource replaySource = new ReplaySource(publisher, flowableSource, reference, bufferSupplier);
            HookFunction connectableHook = RxHooks.onConnectableAssembly;
            replaySource.connect(completionListener == null ? Callbacks.NOOP_CONSUMER : completionListener);
            HookFunction connectedHook = RxHooks.onConnectableAssembly;

            FlagSnapshot listenerFlags = flagSnapshots.playerFlags;
            if(listenerFlags.index + 86 >= 0) {
                boolean enabled = experiments.enabled;
            }
            boolean listenerEnabled = experiments.enabled;
            ExperimentValues listenerValues = listenerFlags.values;
            if(listenerValues != null) {
                HotConfig hotConfig;
                if(listenerValues.cached == null) {
                    Source configSource = listenerValues.source;
                    Object defaultConfig = HotConfig.DEFAULT;
                    BlockingResultSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook subscribeHook = RxHooks.onSubscribe;
                        configSource.subscribeActual(subscriber);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    hotConfig = (HotConfig)(result != null ? result : defaultConfig);
                }
                else {
                    hotConfig = listenerValues.cached;
                }
                ExperimentConfig config = hotConfig.experimentConfig;
                if(config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                FlagValue listenerFlag = (FlagValue)DesugarCollections.unmodifiableMap(config.values).get(45385509L);
                // Player flag 45385509, with a non-empty listener set, subscribes a
                // CallbackSubscriber on replaySource.source. Dispatch goes to the listener
                // executor, and errors go to ListenerErrorHandler.
                if(listenerFlag != null && listenerFlag.valueCase == 1 && (Boolean)listenerFlag.value) {
                    ResponseSinkFactory sinkFactory = (ResponseSinkFactory)this.responseSinkProvider;
                    Set listeners = ((SetProvider)sinkFactory.listenersProvider).get();
                    InstanceProvider executorDelegate = ((DelegatingProvider)sinkFactory.executorProvider).delegate;
                    // The sink factory's executor provider must be a DelegatingProvider with a
                    // delegate set; otherwise an IllegalStateException is thrown after the source
                    // is already connected.
                    if(executorDelegate == null) {
                        throw new IllegalStateException();
                    }
                    Executor listenerExecutor = (Executor)executorDelegate.get();
                    ResponseListeners responseListeners = new ResponseListeners(listeners, listenerExecutor);
                    if(!responseListeners.listeners.isEmpty()) {
                        ListenerDispatch dispatch = new ListenerDispatch(responseListeners);
                        ListenerErrorHandler errorHandler = new ListenerErrorHandler();
                        CompletionAction noopAction = Callbacks.NOOP_ACTION;
                        CallbackSubscriber callbackSubscriber = new CallbackSubscriber(dispatch, errorHandler, noopAction);
                        try {
                            SubscribeHook subscribeHook = RxHooks.onSubscribe;
                            replaySource.source.subscribe(callbackSubscriber);
                        }
                        catch(NullPointerException e) {
                            throw e;
                        }
                        catch(Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                    }
                }
            }

            // Each stream part gets a ResponseSink over the shared replay source. A null
            // collection result becomes an explicit NullPointerException.
            CodecSet responseStreams = (CodecSet)Collection$_EL.stream(streams).collect(FlagCollectors.collectStreams(new StreamCollectorSupplier(),
                new ResponseSink(this, replaySource)));

            if(responseStreams == null) {
                throw new NullPointerException("Null responseStreams");
            }

            bundleBuilder.streams = responseStreams;
            streamBundle = bundleBuilder.build();
        }
        else {
            // Empty StreamSet: a bundle with a no-op cancel action and the shared empty codec set,
            // built without any request or logging beyond the initiation entry.
            StreamBundleBuilder streamBundleBuilder2 = new StreamBundleBuilder();
            Runnable runnable2 = Callbacks.NOOP_RUNNABLE;
            streamBundleBuilder2.cancelAction = new RunnableWrapper(runnable2);
            streamBundleBuilder2.streams = CodecSetImpl.EMPTY;
            streamBundle = streamBundleBuilder2.build();
        }

        return streamBundle;
    }
}
