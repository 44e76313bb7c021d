/*
 * Subscribes a FormatListener to the component's tracks stream and returns the one subscription as
 * a disposable. The stream passes through an operator picked from the current session's media
 * config flags, a wrap into a Source when needed, and an ApplyOperator of 1. It then reaches a
 * DisposableRef that casts each item to FormatEvent and calls handleFormatStreamChangeEvent.
 * Errors go to FormatErrorCallback, and completion is a no-op.
 */
package unnamed;

public final class FormatChangeSubscriber implements ProducerSource {

    public final FormatListener listener;
    public final PlayerComponent source;

    public FormatChangeSubscriber(FormatListener listener, PlayerComponent source) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // Subscribe to format stream changes and pass them to the listener
        RxDisposable[] subs = new RxDisposable[1];

        Source obs = this.source.getPlayerEvents().tracks;
        PlayerSession session = this.source.currentSession();

        // Passthrough or throttled operator, depending on flag 0x1000
        MediaConfig config;
        // No session or snapshot gives a null config and flags of 0. A snapshot without a media
        // config gives MediaConfig.DEFAULT.
        if (session == null || session.snapshot() == null) {
            config = null;
        } else {
            config = session.snapshot().mediaConfig;
            if (config == null) {
                config = MediaConfig.DEFAULT;
            }
        }
        // Example: flags 0x1001 has bit 4096 set, so a ThrottleOperator is built; flags 0x0FFF
        // does not, so passthrough is used.
        long flags = config != null ? config.flags : 0;

        OperatorFactory factory;
        if ((flags & 4096) == 0) {
            factory = new NoopOperator();
        } else {
            MediaConfig cfg;
            if (session == null || session.snapshot() == null) {
                cfg = null;
            } else {
                cfg = session.snapshot().mediaConfig;
                if (cfg == null) {
                    cfg = MediaConfig.DEFAULT;
                }
            }
            // The second lookup supplies bufSize, which is 0 when no config is found.
            int bufSize = cfg != null ? cfg.bufferSize : 0;
            factory = new ThrottleOperator(bufSize);
        }

        ObservableSink step2 = factory.apply(obs);
        // A result that is not a Source is wrapped, so the cast on the next step holds.
        if (step2 instanceof Source) {
            Function3 assemblyHook = Hooks.onObservableAssembly;
        } else {
            ObservableWrapper wrapper = new ObservableWrapper(step2);
            Function3 assemblyHook = Hooks.onObservableAssembly;
            step2 = wrapper;
        }
        // Buffering with ApplyOperator(1) always comes after the flag-chosen operator.
        ObservableSink step3 = new ApplyOperator(1).apply((Source) step2);
        Function3 assemblyHook = Hooks.onObservableAssembly;

        // An item that is not a FormatEvent throws ClassCastException here.
        Scheduler2 consumer = e -> this.listener.handleFormatStreamChangeEvent((FormatEvent) e);
        FormatErrorCallback errHandler = new FormatErrorCallback();
        RxAction completeHandler = RxFunctions.EMPTY_ACTION;
        DisposableRef sub = new DisposableRef(consumer, errHandler, completeHandler);

        // Non-NPE failures are reported through ErrorReporter and Hooks.onError, then rethrown as
        // a NullPointerException with the cause attached.
        try {
            SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
            ((Source) step3).subscribe(sub);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable err) {
            ErrorReporter.report(err);
            Hooks.onError(err);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(err);
            throw wrapped;
        }

        // Store in array, copy, null-check
        subs[0] = sub;
        // There is one slot, filled just above, so the size is always 1 and EMPTY is never
        // returned.
        Object[] result = (Object[]) subs.clone();
        int len = result.length;
        for (int i = 0; i < len; i++) {
            if (result[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        int size = result.length;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(result, size);
    }
}
