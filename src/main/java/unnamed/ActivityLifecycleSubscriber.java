/*
 * Subscribes a WindowFlagsConsumer bound to an Activity to the ConfigStream obtained from a
 * ProtoProvider. It returns the resulting DisposableRef as the only disposable, with errors sent
 * to a SubscriberAdapter and completion a no-op.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleSubscriber implements ProducerSource {

    public final ProtoProvider provider;
    public final Activity activity;

    public ActivityLifecycleSubscriber(ProtoProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // provider.source() is called on every produce call.
        ConfigStream asyncSource = this.provider.source();
        WindowFlagsConsumer onSuccess = new WindowFlagsConsumer(this.activity);
        SubscriberAdapter onError = new SubscriberAdapter();
        RxAction onComplete = RxFunctions.EMPTY_ACTION;
        DisposableRef sub = new DisposableRef(onSuccess, onError, onComplete);
        // Uses the task subscribe hook. A failure other than a NullPointerException is reported
        // and rethrown as a NullPointerException carrying the cause.
        try {
            SubscribeHook subscribeHook = Hooks.onTaskSubscribe;
            asyncSource.subscribe(sub);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            Hooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        // This one-slot check cannot fail, because sub was just constructed.
        Object[] items = new Object[1];
        int i = 0;
        items[0] = sub;
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        return new ArrayWrapper(items, 1);
    }
}
