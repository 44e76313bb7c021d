/*
 * Subscribes an AccessControlHost to two player streams and returns their two observers as
 * disposables. Slot 0 depends on the control config of the host's own playback. When that config
 * is enabled, media stage events are transformed, decorated and fed to an AccessStageConsumer.
 * Otherwise the raw video stage stream goes to an AccessVideoStageConsumer with no transformer or
 * decorator. Slot 1 always subscribes the media control stream, through the same transform and
 * decorate steps, to an AccessControlEventConsumer. The transformer choices read
 * player.playback(), not host.playback, so the two configs can differ.
 */
package unnamed;

public final class MediaAccessControlBinder implements ProducerSource {
    public final AccessControlHost host;
    public final PlayerComponent player;

    public MediaAccessControlBinder(AccessControlHost host, PlayerComponent player) {
        this.host = host;
        this.player = player;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        Disposable[] disposables = new Disposable[2];
        AccessControlHost host = this.host;
        VideoPlayback playback = host.playback;
        // Set only when the control stream needs a threshold and its playback has a config;
        // otherwise it stays null and that threshold is 0.
        PlayerConfig lastConfig = null;
        PlayerConfig config;
        // No playback or no config gives null, and a config without a playerConfig falls back to
        // PlayerConfig.DEFAULT.
        if (playback != null && playback.config() != null) {
            config = playback.config().playerConfig;
            if (config == null) {
                config = PlayerConfig.DEFAULT;
            }
        } else {
            config = null;
        }
        ControlConfig controlConfig;
        // A null player config gives a null controlConfig, while a config whose controlConfig is
        // null falls back to ControlConfig.DEFAULT, whose enabled value then picks the branch.
        if (config != null) {
            controlConfig = config.controlConfig;
            if (controlConfig == null) {
                controlConfig = ControlConfig.DEFAULT;
            }
        } else {
            controlConfig = null;
        }
        PlayerComponent player = this.player;
        // i is not used until the null check at the end, where it walks both slots from 0.
        int i = 0;
        // A null controlConfig counts as disabled and takes the video stage path.
        if (controlConfig != null && controlConfig.enabled) {
            EventStream mediaStageEvents = player.streams().mediaStageEvents;
            VideoPlayback stagePlayback = player.playback();
            PlayerConfig stageConfig;
            if (stagePlayback != null && stagePlayback.config() != null) {
                stageConfig = stagePlayback.config().playerConfig;
                if (stageConfig == null) {
                    stageConfig = PlayerConfig.DEFAULT;
                }
            } else {
                stageConfig = null;
            }
            StreamTransformer stageTransformer;
            // The threshold transformer is picked by the 0x800000 bit of flags, not the 2 bit that
            // VideoEventObserverBinder tests: flags 0x800001 selects it, and flags 2 does not.
            if (((stageConfig != null ? stageConfig.flags : 0L) & 0x800000L) == 0L) {
                stageTransformer = new DefaultTransformer();
            } else {
                PlayerConfig stageThresholdConfig;
                if (stagePlayback != null && stagePlayback.config() != null) {
                    stageThresholdConfig = stagePlayback.config().playerConfig;
                    if (stageThresholdConfig == null) {
                        stageThresholdConfig = PlayerConfig.DEFAULT;
                    }
                } else {
                    stageThresholdConfig = null;
                }
                // A config that resolves to null on this second read gives threshold 0.
                int threshold = stageThresholdConfig != null ? stageThresholdConfig.threshold : 0;
                stageTransformer = new ThresholdTransformer(threshold);
            }
            // A result that is not an EventStream is wrapped in a StreamSourceAdapter, so the cast
            // below holds.
            ObservableSink stageSource = stageTransformer.apply(mediaStageEvents);
            if (stageSource instanceof EventStream) {
                Function2 hook = StreamHooks.observableAssembly;
            } else {
                StreamSourceAdapter adapter = new StreamSourceAdapter(stageSource);
                Function2 hook = StreamHooks.observableAssembly;
                stageSource = adapter;
            }
            ObservableSink decoratedStage = new StreamDecorator(1).apply((EventStream) stageSource);
            Function2 stageHook = StreamHooks.observableAssembly;
            AccessStageConsumer stageConsumer = new AccessStageConsumer(host);
            // This path wraps its consumer in a TaggedEventConsumer, while the disabled path uses
            // a TaggedConsumer; both carry the tag "MAC".
            TaggedEventConsumer taggedConsumer = new TaggedEventConsumer(stageConsumer, "MAC");
            AccessControlErrorConsumer errorConsumer = new AccessControlErrorConsumer();
            CompletionAction emptyAction = RxFunctions.emptyAction;
            CallbackObserver stageObserver = new CallbackObserver(taggedConsumer, errorConsumer, emptyAction);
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
            // Either branch fills slot 0 with its own observer.
            disposables[0] = stageObserver;
        } else {
            // The disabled path subscribes the stream as it is, with no transformer, adapter or
            // decorator, so events reach the consumer as emitted.
            RxFlowable videoStageEvents = player.streams().videoStageEvents;
            AccessVideoStageConsumer stageConsumer = new AccessVideoStageConsumer(host);
            TaggedConsumer taggedConsumer = new TaggedConsumer(stageConsumer, "MAC");
            AccessControlErrorConsumer errorConsumer = new AccessControlErrorConsumer();
            CompletionAction emptyAction = RxFunctions.emptyAction;
            CallbackObserver stageObserver = new CallbackObserver(taggedConsumer, errorConsumer, emptyAction);
            try {
                BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
                videoStageEvents.k(stageObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                StreamHooks.onError(e);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
            // The video stage observer fills slot 0 in this branch.
            disposables[0] = stageObserver;
        }
        // The control stream is subscribed whatever the enabled value was, so slot 1 is always
        // filled.
        EventStream mediaControlEvents = player.streams().mediaControlEvents;
        VideoPlayback controlPlayback = player.playback();
        PlayerConfig controlPlayerConfig;
        if (controlPlayback != null && controlPlayback.config() != null) {
            controlPlayerConfig = controlPlayback.config().playerConfig;
            if (controlPlayerConfig == null) {
                controlPlayerConfig = PlayerConfig.DEFAULT;
            }
        } else {
            controlPlayerConfig = null;
        }
        StreamTransformer controlTransformer;
        // Same 0x800000 test as the stage branch; a null config gives flags 0 and the default
        // transformer.
        if (((controlPlayerConfig != null ? controlPlayerConfig.flags : 0L) & 0x800000L) == 0L) {
            controlTransformer = new DefaultTransformer();
        } else {
            if (controlPlayback != null && controlPlayback.config() != null) {
                lastConfig = controlPlayback.config().playerConfig;
                if (lastConfig == null) {
                    lastConfig = PlayerConfig.DEFAULT;
                }
            }
            int threshold = lastConfig != null ? lastConfig.threshold : 0;
            controlTransformer = new ThresholdTransformer(threshold);
        }
        ObservableSink controlSource = controlTransformer.apply(mediaControlEvents);
        if (controlSource instanceof EventStream) {
            Function2 hook = StreamHooks.observableAssembly;
        } else {
            StreamSourceAdapter adapter = new StreamSourceAdapter(controlSource);
            Function2 hook = StreamHooks.observableAssembly;
            controlSource = adapter;
        }
        ObservableSink decoratedControl = new StreamDecorator(1).apply((EventStream) controlSource);
        Function2 controlHook = StreamHooks.observableAssembly;
        // The control consumer is not tagged, unlike both stage consumers.
        AccessControlEventConsumer controlConsumer = new AccessControlEventConsumer(host);
        AccessControlErrorConsumer controlErrorConsumer = new AccessControlErrorConsumer();
        CompletionAction emptyAction = RxFunctions.emptyAction;
        CallbackObserver controlObserver = new CallbackObserver(controlConsumer, controlErrorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.observableSubscribe;
            ((EventStream) decoratedControl).subscribe(controlObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The control observer fills slot 1.
        disposables[1] = controlObserver;
        // The array is cloned, and the returned wrapper holds the copy; the loop throws
        // NullPointerException naming the index of any empty slot.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;
        for (; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException(LogHelper.concat(i, "at index "));
            }
        }
        int count = items.length;
        // items.length is always 2 here, so the EMPTY branch is not reached.
        return count == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, count);
    }
}
