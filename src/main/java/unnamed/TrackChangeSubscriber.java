/*
 * Makes two subscriptions that update one PlaybackState and returns them as disposables. The first
 * depends on the caption config of the state's own session. When captions are enabled, it
 * subscribes a StateUpdater to the component's primary stream through a flag-chosen operator, a
 * ApplyOperator of 1 and an optional logging step. Otherwise it subscribes a MediaStateUpdater
 * directly to the fallback stream. The second subscription is always made: a FormatTrackHandler on
 * a format stream built with FormatSink and FormatEndSink. All handlers receive the same state
 * object.
 */
package unnamed;

import java.util.Collections;

public final class TrackChangeSubscriber implements ProducerSource {

    /**
     * Shared by every handler. Its session, not the component's current session, decides which
     * caption branch runs.
     */
    public final PlaybackState state;
    public final PlayerComponent source;

    public TrackChangeSubscriber(PlaybackState state, PlayerComponent source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // Slot 0 receives the caption-dependent subscription and slot 1 the format subscription.
        Disposable[] disposables = new Disposable[2];

        // The caption config of the playback state's session picks the source stream
        PlayerSession session = this.state.session;
        // No session or snapshot gives a null config; a snapshot without a config gives
        // MediaConfig.DEFAULT.
        MediaConfig config = null;
        if (session != null && session.snapshot() != null) {
            config = session.snapshot().mediaConfig;
            if (config == null) {
                config = MediaConfig.DEFAULT;
            }
        }

        // A null media config leaves captionConfig null, which sends control to the fallback
        // branch. A config without captions uses CaptionConfig.DEFAULT, whose enabled value then
        // decides.
        CaptionConfig captionConfig;
        if (config != null) {
            captionConfig = config.captions;
            if (captionConfig == null) {
                captionConfig = CaptionConfig.DEFAULT;
            }
        } else {
            captionConfig = null;
        }

        if (captionConfig != null && captionConfig.enabled) {
            Source primarySource = this.source.streams().primary;
            // The operator flags come from the component's current session, which can differ from
            // the state's session used above. The bit tested is 0x1000.
            PlayerSession sourceSession = this.source.currentSession();

            // Build operator pipeline
            long flags = 0;
            MediaConfig mc = null;
            if (sourceSession != null && sourceSession.snapshot() != null) {
                mc = sourceSession.snapshot().mediaConfig;
                if (mc == null) {
                    mc = MediaConfig.DEFAULT;
                }
            }
            // Without a config the flags stay 0, so NoopOperator is chosen.
            if (mc != null) {
                flags = mc.flags;
            }

            OperatorFactory opFactory;
            if ((flags & 0x1000) == 0) {
                opFactory = new NoopOperator();
            } else {
                MediaConfig mc2 = null;
                if (sourceSession != null && sourceSession.snapshot() != null) {
                    mc2 = sourceSession.snapshot().mediaConfig;
                    if (mc2 == null) {
                        mc2 = MediaConfig.DEFAULT;
                    }
                }
                // A second lookup supplies bufferSize, which is 0 when no config is found.
                int bufferSize = mc2 != null ? mc2.bufferSize : 0;
                opFactory = new ThrottleOperator(bufferSize);
            }

            ObservableSink processed = opFactory.apply(primarySource);
            // Non-Source results are wrapped so that the cast to Source holds.
            if (processed instanceof Source) {
                Function3 assemblyHook = Hooks.onObservableAssembly;
            } else {
                ObservableWrapper wrapper = new ObservableWrapper(processed);
                Function3 assemblyHook = Hooks.onObservableAssembly;
                processed = wrapper;
            }

            ObservableSink terminated = new ApplyOperator(1).apply((Source) processed);
            Function3 assemblyHook = Hooks.onObservableAssembly;

            // The experiment config read below comes from the timeline window's session, not from
            // the component's current session.
            TimelineWindow window = this.source.playback().window;
            if (window.revision + 19 >= 0) {
                boolean debugEnabled = DebugFlags.INSTANCE.enabled;
            }
            boolean debugEnabled = DebugFlags.INSTANCE.enabled;

            // Bit 2 of experiment value 45624289 adds the logging operator
            PlayerSession windowSession = window.session;
            long logLevel;
            if (windowSession != null && windowSession.snapshot() != null) {
                ExperimentConfig logConfig = windowSession.snapshot().experimentConfig;
                if (logConfig == null) {
                    logConfig = ExperimentConfig.DEFAULT;
                }
                // The values map is looked up through an unmodifiable view. An entry counts only
                // when its type is 2, and its value is then unboxed as a Long; a missing entry or
                // any other type gives 0. Example: a value of 5 (binary 101) has bit 0x4 set, so
                // logging is added, while a value of 3 does not.
                ConfigValue logValue = (ConfigValue) Collections.unmodifiableMap(logConfig.values).get(45624289L);
                if (logValue != null && logValue.valueCase == 2) {
                    logLevel = (Long) logValue.value;
                } else {
                    logLevel = 0L;
                }
            } else {
                logLevel = 0L;
            }
            if ((logLevel & 0x4) != 0) {
                StatsCollector onStart = new StatsCollector();
                // The LoggingObservable wraps the already buffered stream, so logging sits after
                // ApplyOperator.
                LoggingObservable logging = new LoggingObservable((Source) terminated, onStart);
                Function3 loggingHook = Hooks.onObservableAssembly;
                terminated = logging;
            }

            // Subscribe with state update handler
            NamedHandler onNext = new NamedHandler(new StateUpdater(this.state), "MCC2");
            // Items reach StateUpdater through a NamedHandler labelled "MCC2", and errors go to
            // ErrorLogger.
            ErrorLogger onError = new ErrorLogger();
            RxAction callback = RxFunctions.EMPTY_ACTION;
            DisposableRef subscriber = new DisposableRef(onNext, onError, callback);

            // Same rule as the other subscriptions: non-NPE failures are reported and rethrown as
            // a NullPointerException that carries the cause.
            try {
                SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
                ((Source) terminated).subscribe(subscriber);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                Hooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            // Slot 0 holds whichever subscription the caption branch created.
            disposables[0] = subscriber;
        } else {
            // The fallback path subscribes to the raw fallback stream under the label "MCC", with
            // no operator, buffering or logging.
            Source fallbackSource = this.source.streams().fallback;
            MediaStateUpdater updater = new MediaStateUpdater(this.state);
            NamedRequest req = new NamedRequest(updater, "MCC");
            ErrorLogger onError = new ErrorLogger();
            DisposableRef callback = new DisposableRef(req, onError, RxFunctions.EMPTY_ACTION);

            try {
                SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
                fallbackSource.subscribe(callback);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                Hooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            disposables[0] = callback;
        }

        // The format subscription runs whichever caption branch was taken, and fills slot 1.
        Source muxedSource = this.source.transform(new FormatSink(), new FormatEndSink());

        // The current session is read again here, with the same 0x1000 flag test and the same
        // bufferSize fallback of 0.
        PlayerSession formatSession = this.source.currentSession();
        MediaConfig formatConfig = null;
        if (formatSession != null && formatSession.snapshot() != null) {
            formatConfig = formatSession.snapshot().mediaConfig;
            if (formatConfig == null) {
                formatConfig = MediaConfig.DEFAULT;
            }
        }

        long formatFlags = 0;
        if (formatConfig != null) {
            formatFlags = formatConfig.flags;
        }

        OperatorFactory formatOpFactory;
        if ((formatFlags & 0x1000) == 0) {
            formatOpFactory = new NoopOperator();
        } else {
            MediaConfig bufferConfig = null;
            if (formatSession != null && formatSession.snapshot() != null) {
                bufferConfig = formatSession.snapshot().mediaConfig;
                if (bufferConfig == null) {
                    bufferConfig = MediaConfig.DEFAULT;
                }
            }
            int formatBufferSize = bufferConfig != null ? bufferConfig.bufferSize : 0;
            formatOpFactory = new ThrottleOperator(formatBufferSize);
        }

        ObservableSink formatProcessed = formatOpFactory.apply(muxedSource);
        // Non-Source results are wrapped so that the cast to Source holds.
        if (formatProcessed instanceof Source) {
            Function3 formatAssemblyHook = Hooks.onObservableAssembly;
        } else {
            ObservableWrapper formatWrapper = new ObservableWrapper(formatProcessed);
            Function3 formatAssemblyHook = Hooks.onObservableAssembly;
            formatProcessed = formatWrapper;
        }

        ObservableSink formatTerminated = new ApplyOperator(1).apply((Source) formatProcessed);
        Function3 formatAssemblyHook = Hooks.onObservableAssembly;

        // The handler receives the same PlaybackState as the caption-branch handler.
        FormatTrackHandler formatHandler = new FormatTrackHandler(this.state);
        ErrorLogger formatErrorHandler = new ErrorLogger();
        RxAction formatCallback = RxFunctions.EMPTY_ACTION;
        DisposableRef formatSubscriber = new DisposableRef(formatHandler, formatErrorHandler, formatCallback);

        try {
            SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
            ((Source) formatTerminated).subscribe(formatSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            Hooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }

        disposables[1] = formatSubscriber;

        // Both slots are filled on every normal path, so the null check passes and the size is 2.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;
        for (int i = 0; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        int size = items.length;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, size);
    }
}
