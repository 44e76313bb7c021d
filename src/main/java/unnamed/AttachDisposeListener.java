/*
 * Renews a SubscribingBinder's subscription to its source each time the view is attached, and
 * disposes it when the view is detached. Each value goes through ViewDisplayConsumer to the
 * binder's bindValue, with the view and data captured at construction.
 */
package unnamed;

import android.view.View;

/**
 * Subscribes the binder again when the view is attached to the window
 * and disposes the subscription when it is detached.
 */
final class AttachDisposeListener implements View.OnAttachStateChangeListener {
    final Object data;
    final SubscribingBinder binder;
    final View view;

    public AttachDisposeListener(SubscribingBinder binder, View view, Object data) {
        this.view = view;
        this.data = data;
        this.binder = binder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Values go to bindValue. Errors and completion go to the empty defaults, so they are
        // dropped.
        DisposableRef disposableRef = new DisposableRef(new ViewDisplayConsumer(this, this.view, this.data), CallbackDefaults.EMPTY_CONSUMER, CallbackDefaults.EMPTY_ACTION);
        SubscribingBinder binder = this.binder;
        try {
            SubscribeHook subscribeHook = RxHooks.observableSubscribeHook;
            binder.source.subscribe(disposableRef);
            // The subscription is stored only after subscribe returns, so a later detach disposes
            // this newest one.
            binder.subscription = disposableRef;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            RxHooks.reportUnhandled(e);
            // Any non-null-pointer failure is reported and then rethrown as a NullPointerException
            // that carries the real cause.
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // This disposes whichever subscription was stored last, from bindView or from the latest
        // attach.
        this.binder.subscription.dispose();
    }
}
