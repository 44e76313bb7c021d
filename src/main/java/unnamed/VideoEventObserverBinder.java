/*
 * Subscribes a StageEventHost to five player event streams and returns six disposables that hold
 * those links. The streams are video stage events, geometry events, root video changes, active
 * video changes and trailer messages, and each goes through the same steps. The steps are: pick a
 * DefaultTransformer or a ThresholdTransformer from the current player config; wrap the result as
 * an EventStream if needed; apply a StreamDecorator; subscribe a CallbackSubscriber whose consumer
 * calls the matching host handler. player.playback() is read afresh for every stream, so each
 * choice reflects the config at that moment. The host's lifecycle binding is made between the
 * first and second subscriptions.
 */
package unnamed;

public final class VideoEventObserverBinder implements ProducerSource {
    public final StageEventHost host;
    public final PlayerComponent player;

    public VideoEventObserverBinder(StageEventHost host, PlayerComponent player) {
        this.host = host;
        this.player = player;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // Six slots: 0 and 2 to 5 hold the five observers in subscription order, and 1 holds the
        // lifecycle binding; every slot must be filled, because the check at the end throws on a
        // null one.
        Disposable[] disposables = new Disposable[6];
        PlayerComponent player = this.player;
        EventStream videoStageEvents = new FlowableEventStream(player.streams().videoStageEvents);
        VideoPlayback stagePlayback = player.playback();
        // Stays null unless the trailer stream needs a threshold and its playback has a config; it
        // is shared only with that last stream.
        PlayerConfig lastConfig = null;
        PlayerConfig stageConfig;
        // Config rule used for every stream: no playback or no config gives null, while a config
        // whose playerConfig is null falls back to PlayerConfig.DEFAULT.
        if (stagePlayback != null && stagePlayback.config() != null) {
            stageConfig = stagePlayback.config().playerConfig;
            if (stageConfig == null) {
                stageConfig = PlayerConfig.DEFAULT;
            }
        } else {
            stageConfig = null;
        }
        // noFlags is 0 and is the flag value the geometry test uses when its config is null.
        long noFlags = 0L;
        // A null config gives flags 0, so the bit test below fails and the plain
        // DefaultTransformer is used.
        long stageFlags = stageConfig != null ? stageConfig.flags : 0L;
        // i is not touched again until the null check at the end, where it walks every slot from
        // 0.
        int i = 0;
        StreamTransformer stageTransformer;
        // A ThresholdTransformer is used only when the 2 bit of flags is set: flags 3 gives 3 & 2
        // = 2, so a threshold transformer is built, while flags 1 gives 0 and the default one.
        if ((stageFlags & 2L) == 0L) {
            stageTransformer = new DefaultTransformer();
        } else {
            PlayerConfig stageThresholdConfig;
            // The threshold comes from a second call to playback.config(), with the same null and
            // DEFAULT rules; if that call finds no config, the threshold is 0.
            if (stagePlayback != null && stagePlayback.config() != null) {
                stageThresholdConfig = stagePlayback.config().playerConfig;
                if (stageThresholdConfig == null) {
                    stageThresholdConfig = PlayerConfig.DEFAULT;
                }
            } else {
                stageThresholdConfig = null;
            }
            int threshold = stageThresholdConfig != null ? stageThresholdConfig.threshold : 0;
            stageTransformer = new ThresholdTransformer(threshold);
        }
        // A transformer may return any StreamSource; a result that is not an EventStream is
        // wrapped in a StreamSourceAdapter, so the cast to EventStream below holds on both paths.
        ObservableSink stageSource = stageTransformer.apply(videoStageEvents);
        if (stageSource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(stageSource);
            Function2 hook = StreamHooks.observableAssembly;
            stageSource = adapter;
        }
        StageEventHost host = this.host;
        // The stage stream uses StreamDecorator(1), as do the root, active and trailer streams;
        // only geometry uses StreamDecorator(0).
        ObservableSink decoratedStage = new StreamDecorator(1).apply((EventStream) stageSource);
        Function2 stageHook = StreamHooks.observableAssembly;
        // The event is cast to VideoStageEvent, so any other type on this stream throws inside the
        // consumer and does not reach the host.
        Scheduler2 stageConsumer = event -> host.handleVideoStageEvent((VideoStageEvent) event);
        // Only this stream's consumer is wrapped in a TaggedConsumer with the tag "AOP"; the other
        // four observers take their consumers directly.
        TaggedConsumer taggedStageConsumer = new TaggedConsumer(stageConsumer, "AOP");
        VideoEventErrorConsumer stageErrorConsumer = new VideoEventErrorConsumer();
        // This one emptyAction is reused as the completion action of all five observers.
        CompletionAction emptyAction = RxFunctions.emptyAction;
        CallbackSubscriber stageObserver = new CallbackSubscriber(taggedStageConsumer, stageErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedStage).subscribe(stageObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscribing may only throw NullPointerException, so other failures are wrapped.
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The observer itself is stored as this stream's disposable, which is possible because
        // CallbackSubscriber is assignable to Disposable.
        disposables[0] = stageObserver;
        // The lifecycle binding is made after the stage observer is subscribed and before the
        // geometry stream is set up, and its result fills slot 1.
        disposables[1] = host.lifecycle.bind(host);
        BaseWrapper geometryEvents = player.geometry().events;
        // Geometry events come as a BaseWrapper and are wrapped in a BaseWrapperStream so the same
        // transformer step can take them.
        BaseWrapperStream geometryStream = new BaseWrapperStream(geometryEvents);
        Function2 wrapperHook = StreamHooks.observableAssembly;
        VideoPlayback geometryPlayback = player.playback();
        PlayerConfig geometryConfig;
        if (geometryPlayback != null && geometryPlayback.config() != null) {
            geometryConfig = geometryPlayback.config().playerConfig;
            if (geometryConfig == null) {
                geometryConfig = PlayerConfig.DEFAULT;
            }
        } else {
            geometryConfig = null;
        }
        StreamTransformer geometryTransformer;
        // Same 2-bit test as the stage stream; a null config contributes noFlags, which is 0, so
        // the default transformer is chosen.
        if (((geometryConfig != null ? geometryConfig.flags : noFlags) & 2L) == 0L) {
            geometryTransformer = new DefaultTransformer();
        } else {
            PlayerConfig geometryThresholdConfig;
            if (geometryPlayback != null && geometryPlayback.config() != null) {
                geometryThresholdConfig = geometryPlayback.config().playerConfig;
                if (geometryThresholdConfig == null) {
                    geometryThresholdConfig = PlayerConfig.DEFAULT;
                }
            } else {
                geometryThresholdConfig = null;
            }
            int threshold = geometryThresholdConfig != null ? geometryThresholdConfig.threshold : 0;
            geometryTransformer = new ThresholdTransformer(threshold);
        }
        ObservableSink geometrySource = geometryTransformer.apply(geometryStream);
        if (geometrySource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(geometrySource);
            Function2 hook = StreamHooks.observableAssembly;
            geometrySource = adapter;
        }
        // Geometry is the only stream decorated with StreamDecorator(0).
        ObservableSink decoratedGeometry = new StreamDecorator(0).apply((EventStream) geometrySource);
        Function2 geometryHook = StreamHooks.observableAssembly;
        // Events are cast to PlayerGeometryEvent before reaching the host.
        Scheduler2 geometryConsumer = event -> host.handlePlayerGeometryEvent((PlayerGeometryEvent) event);
        VideoEventErrorConsumer geometryErrorConsumer = new VideoEventErrorConsumer();
        CallbackSubscriber geometryObserver = new CallbackSubscriber(geometryConsumer, geometryErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedGeometry).subscribe(geometryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The geometry observer fills slot 2.
        disposables[2] = geometryObserver;
        // Root and active video changes both deliver VideoChangedEvent but go to different host
        // handlers, so their order of subscription decides which handler is attached first.
        EventStream rootVideoChanges = player.rootVideoChanges();
        VideoPlayback rootPlayback = player.playback();
        PlayerConfig rootConfig;
        if (rootPlayback != null && rootPlayback.config() != null) {
            rootConfig = rootPlayback.config().playerConfig;
            if (rootConfig == null) {
                rootConfig = PlayerConfig.DEFAULT;
            }
        } else {
            rootConfig = null;
        }
        StreamTransformer rootTransformer;
        // Same rule again: a null root config gives flags 0 and the default transformer.
        if (((rootConfig != null ? rootConfig.flags : 0L) & 2L) == 0L) {
            rootTransformer = new DefaultTransformer();
        } else {
            PlayerConfig rootThresholdConfig;
            if (rootPlayback != null && rootPlayback.config() != null) {
                rootThresholdConfig = rootPlayback.config().playerConfig;
                if (rootThresholdConfig == null) {
                    rootThresholdConfig = PlayerConfig.DEFAULT;
                }
            } else {
                rootThresholdConfig = null;
            }
            int threshold = rootThresholdConfig != null ? rootThresholdConfig.threshold : 0;
            rootTransformer = new ThresholdTransformer(threshold);
        }
        ObservableSink rootSource = rootTransformer.apply(rootVideoChanges);
        if (rootSource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(rootSource);
            Function2 hook = StreamHooks.observableAssembly;
            rootSource = adapter;
        }
        ObservableSink decoratedRoot = new StreamDecorator(1).apply((EventStream) rootSource);
        Function2 rootHook = StreamHooks.observableAssembly;
        // Root changes are passed to handleRootVideoChangedEvent after a cast to
        // VideoChangedEvent.
        Scheduler2 rootConsumer = event -> host.handleRootVideoChangedEvent((VideoChangedEvent) event);
        VideoEventErrorConsumer rootErrorConsumer = new VideoEventErrorConsumer();
        CallbackSubscriber rootObserver = new CallbackSubscriber(rootConsumer, rootErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedRoot).subscribe(rootObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The root observer fills slot 3.
        disposables[3] = rootObserver;
        EventStream activeVideoChanges = player.activeVideoChanges();
        VideoPlayback activePlayback = player.playback();
        PlayerConfig activeConfig;
        if (activePlayback != null && activePlayback.config() != null) {
            activeConfig = activePlayback.config().playerConfig;
            if (activeConfig == null) {
                activeConfig = PlayerConfig.DEFAULT;
            }
        } else {
            activeConfig = null;
        }
        StreamTransformer activeTransformer;
        // A null active config gives flags 0 and the default transformer.
        if (((activeConfig != null ? activeConfig.flags : 0L) & 2L) == 0L) {
            activeTransformer = new DefaultTransformer();
        } else {
            PlayerConfig activeThresholdConfig;
            if (activePlayback != null && activePlayback.config() != null) {
                activeThresholdConfig = activePlayback.config().playerConfig;
                if (activeThresholdConfig == null) {
                    activeThresholdConfig = PlayerConfig.DEFAULT;
                }
            } else {
                activeThresholdConfig = null;
            }
            int threshold = activeThresholdConfig != null ? activeThresholdConfig.threshold : 0;
            activeTransformer = new ThresholdTransformer(threshold);
        }
        ObservableSink activeSource = activeTransformer.apply(activeVideoChanges);
        if (activeSource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(activeSource);
            Function2 hook = StreamHooks.observableAssembly;
            activeSource = adapter;
        }
        ObservableSink decoratedActive = new StreamDecorator(1).apply((EventStream) activeSource);
        Function2 activeHook = StreamHooks.observableAssembly;
        // Active changes go to handleActiveVideoChangedEvent after the same VideoChangedEvent
        // cast.
        Scheduler2 activeConsumer = event -> host.handleActiveVideoChangedEvent((VideoChangedEvent) event);
        VideoEventErrorConsumer activeErrorConsumer = new VideoEventErrorConsumer();
        CallbackSubscriber activeObserver = new CallbackSubscriber(activeConsumer, activeErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedActive).subscribe(activeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The active observer fills slot 4.
        disposables[4] = activeObserver;
        EventStream trailerMessages = player.trailerMessages();
        VideoPlayback trailerPlayback = player.playback();
        PlayerConfig trailerConfig;
        if (trailerPlayback != null && trailerPlayback.config() != null) {
            trailerConfig = trailerPlayback.config().playerConfig;
            if (trailerConfig == null) {
                trailerConfig = PlayerConfig.DEFAULT;
            }
        } else {
            trailerConfig = null;
        }
        StreamTransformer trailerTransformer;
        if (((trailerConfig != null ? trailerConfig.flags : 0L) & 2L) == 0L) {
            trailerTransformer = new DefaultTransformer();
        } else {
            // Unlike the other streams, this branch writes into lastConfig; if playback or its
            // config is missing, lastConfig keeps its initial null and the threshold below is 0.
            if (trailerPlayback != null && trailerPlayback.config() != null) {
                lastConfig = trailerPlayback.config().playerConfig;
                if (lastConfig == null) {
                    lastConfig = PlayerConfig.DEFAULT;
                }
            }
            int threshold = lastConfig != null ? lastConfig.threshold : 0;
            trailerTransformer = new ThresholdTransformer(threshold);
        }
        ObservableSink trailerSource = trailerTransformer.apply(trailerMessages);
        if (trailerSource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(trailerSource);
            Function2 hook = StreamHooks.observableAssembly;
            trailerSource = adapter;
        }
        ObservableSink decoratedTrailer = new StreamDecorator(1).apply((EventStream) trailerSource);
        Function2 trailerHook = StreamHooks.observableAssembly;
        // Trailer events are cast to TrailerMessageEvent before reaching the host.
        Scheduler2 trailerConsumer = event -> host.handleTrailerMessageEvent((TrailerMessageEvent) event);
        VideoEventErrorConsumer trailerErrorConsumer = new VideoEventErrorConsumer();
        CallbackSubscriber trailerObserver = new CallbackSubscriber(trailerConsumer, trailerErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedTrailer).subscribe(trailerObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The trailer observer fills slot 5, the last one, so every slot is now set.
        disposables[5] = trailerObserver;
        // The array is cloned before the check, so the returned wrapper holds the copy rather than
        // disposables itself.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;
        // Any null slot stops the method with a NullPointerException whose message
        // LogHelper.concat builds from the index.
        for (; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException(LogHelper.concat(i, "at index "));
            }
        }
        int count = items.length;
        // items.length is always 6 here, so the EMPTY branch is not taken.
        return count == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, count);
    }
}
