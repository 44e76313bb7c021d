/*
 * Starts the controller's subscription once and enables polling. When a SubscriptionControl exists
 * and nothing is pending, it calls begin, subscribes a SubscriptionHandler for the owner to the
 * control's source observed on Schedulers.computation, stores the subscriber as pendingResult, and
 * calls end. Polling is enabled on every run, even when no subscription was made.
 */
package unnamed;

public final class StartSubscriptionTask implements Runnable {

    public final PlaybackStateReporter owner;

    public StartSubscriptionTask(PlaybackStateReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackStateReporter ctrl = this.owner;
        SubscriptionControl controller = ctrl.controller;

        // A non-null pendingResult means a subscription is already live, so a repeated run does
        // not subscribe twice. StopSubscriptionTask clears it.
        if (controller != null && ctrl.pendingResult == null) {
            controller.begin();

            Source sourceObservable = controller.source();

            HostContext scheduler = Schedulers.computation;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }

            Function3 bodyFactory = Functions.IDENTITY;

            int bufferSize = Source.BUFFER_SIZE;
            // The buffer size must be positive.
            RxObjectHelper.a(bufferSize, "bufferSize");

            Source operator = new ObserveOnSource(sourceObservable, scheduler, bufferSize);
            Function3 assemblyHook = Hooks.onObservableAssembly;

            SubscriptionHandler handler = new SubscriptionHandler(ctrl);
            ThrowableConsumer errorHandler = RxFunctions.errorConsumer;
            RxAction callback = RxFunctions.EMPTY_ACTION;

            DisposableRef subscriber = new DisposableRef(handler, errorHandler, callback);

            try {
                SubscribeHook subscribeHook = Hooks.onObservableSubscribe;
                operator.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                ErrorReporter.report(error);
                Hooks.onError(error);

                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(error);
                throw npe;
            }

            // Set only after subscribe returns. If subscribe throws, end is not called and
            // pendingResult stays null.
            ctrl.pendingResult = subscriber;

            controller.end();
        }

        ctrl.setPollingEnabled(true);
    }
}
