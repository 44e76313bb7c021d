/*
 * Subscribes a subtitle listener to two event streams of a player component and returns both
 * subscriptions as disposables. The first stream carries subtitle track availability events and
 * the second carries track changed events. Each stream goes through the same pipeline: an operator
 * picked from the current session's media config flags, a wrap into a Source when that operator
 * does not return one, an ApplyOperator of 1, and a DisposableRef whose next handler casts each
 * item and forwards it to the listener. The first subscription is made before the second, and the
 * returned array keeps that order.
 */
package unnamed;

public final class SubtitleEventsSubscriber implements ProducerSource {

    public final SubtitleListener listener;
    public final PlayerComponent source;

    public SubtitleEventsSubscriber(SubtitleListener listener, PlayerComponent source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final int priority() {
        // Returns the fixed value 1000, the same as every other ProducerSource here.
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // Slot 0 receives the availability subscription and slot 1 the track-changed one. The null
        // check at the end relies on both slots being filled.
        Disposable[] disposables = new Disposable[2];

        // Subscription 1: subtitle tracks availability events
        {
            // The component is observed with a DataSink and an EndSink. The second subscription
            // uses a NullSink in place of the EndSink.
            Source dataSource = this.source.transform(new DataSink(), new EndSink());

            PlayerSession session = this.source.currentSession();
            // Config lookup rule: the config is null when there is no session or no snapshot, and
            // MediaConfig.DEFAULT when a snapshot exists but carries no config.
            MediaConfig mediaConfig = null;
            if (session != null && session.snapshot() != null) {
                mediaConfig = session.snapshot().mediaConfig;
                if (mediaConfig == null) {
                    mediaConfig = MediaConfig.DEFAULT;
                }
            }

            // Without a config the flags count as 0, so NoopOperator is chosen. Example: if
            // flags has bit 0x100000 set, a ThrottleOperator is built with the config's
            // bufferSize; if flags is 0x0, passthrough is used.
            long flags = mediaConfig != null ? mediaConfig.flags : 0;
            OperatorFactory opFactory;
            if ((flags & 0x100000) == 0) {
                opFactory = new NoopOperator();
            } else {
                // Repeats the session lookup to read bufferSize, which is 0 when no config is
                // found.
                MediaConfig mc = null;
                if (session != null && session.snapshot() != null) {
                    mc = session.snapshot().mediaConfig;
                    if (mc == null) {
                        mc = MediaConfig.DEFAULT;
                    }
                }
                int bufferSize = mc != null ? mc.bufferSize : 0;
                opFactory = new ThrottleOperator(bufferSize);
            }

            ObservableSink processed = opFactory.apply(dataSource);
            // A result that is not already a Source is wrapped in ObservableWrapper, so the later
            // cast to Source holds.
            if (processed instanceof Source) {
                Function3 assemblyHook = Hooks.onObservableAssembly;
            } else {
                ObservableWrapper wrapper = new ObservableWrapper(processed);
                Function3 assemblyHook = Hooks.onObservableAssembly;
                processed = wrapper;
            }

            // ApplyOperator(1) is always applied last, after the flag-chosen operator.
            ObservableSink terminated = new ApplyOperator(1).apply((Source) processed);
            Function3 assemblyHook = Hooks.onObservableAssembly;

            Scheduler2 dataHandler = e -> {
                // The handler casts every item to SubtitleTracksEvent; an item of any other type
                // throws ClassCastException here.
                this.listener.handleSubtitleTracksAvailabilityEvent((SubtitleTracksEvent) e);
            };
            ErrorLogger errorConsumer = new ErrorLogger();
            RxAction onComplete = RxFunctions.EMPTY_ACTION;
            // The DisposableRef combines the next handler, an ErrorLogger and a no-op
            // completion. It is also the disposable stored in the result.
            DisposableRef subscriber = new DisposableRef(dataHandler, errorConsumer, onComplete);
            // A NullPointerException passes through unchanged. Any other throwable is reported
            // through ErrorReporter and Hooks.onError, then rethrown as a NullPointerException
            // with the original as its cause, so subscribe failures only ever surface as
            // NullPointerException.
            try {
                SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
                ((Source) terminated).subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                Hooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            // The subscriber is stored only after subscribe returns normally.
            disposables[0] = subscriber;
        }

        // Subscription 2: subtitle track changed events
        {
            // Same pipeline as the first subscription, but observed with a NullSink, and items go
            // to handleSubtitleTrackChangedEvent.
            Source dataSource = this.source.transform(new DataSink(), new NullSink());

            PlayerSession session = this.source.currentSession();
            MediaConfig mediaConfig = null;
            if (session != null && session.snapshot() != null) {
                mediaConfig = session.snapshot().mediaConfig;
                if (mediaConfig == null) {
                    mediaConfig = MediaConfig.DEFAULT;
                }
            }

            long flags = mediaConfig != null ? mediaConfig.flags : 0;
            OperatorFactory opFactory;
            if ((flags & 0x100000) == 0) {
                opFactory = new NoopOperator();
            } else {
                MediaConfig mc = null;
                if (session != null && session.snapshot() != null) {
                    mc = session.snapshot().mediaConfig;
                    if (mc == null) {
                        mc = MediaConfig.DEFAULT;
                    }
                }
                int bufferSize = mc != null ? mc.bufferSize : 0;
                opFactory = new ThrottleOperator(bufferSize);
            }

            ObservableSink processed = opFactory.apply(dataSource);
            if (processed instanceof Source) {
                Function3 assemblyHook = Hooks.onObservableAssembly;
            } else {
                ObservableWrapper wrapper = new ObservableWrapper(processed);
                Function3 assemblyHook = Hooks.onObservableAssembly;
                processed = wrapper;
            }

            ObservableSink terminated = new ApplyOperator(1).apply((Source) processed);
            Function3 assemblyHook = Hooks.onObservableAssembly;

            Scheduler2 dataHandler = e -> {
                // Every item is cast to SubtitleTrackEvent.
                this.listener.handleSubtitleTrackChangedEvent((SubtitleTrackEvent) e);
            };
            ErrorLogger errorConsumer = new ErrorLogger();
            RxAction onComplete = RxFunctions.EMPTY_ACTION;
            DisposableRef subscriber = new DisposableRef(dataHandler, errorConsumer, onComplete);
            try {
                SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
                ((Source) terminated).subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                ErrorReporter.report(t);
                Hooks.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            disposables[1] = subscriber;
        }

        // The wrapper holds a clone, not the local array. A null slot throws a
        // NullPointerException whose message StringHelpers.concat builds from the index.
        Object[] items = (Object[]) disposables.clone();
        int length = items.length;
        for (int i = 0; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        int size = items.length;
        // The size is always 2 here, so ArrayWrapper.EMPTY is never returned.
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, size);
    }
}
