package unnamed;

import android.view.View;

/**
 * Binds a view to the values of a source and subscribes again
 * whenever the view is reattached.
 */
public abstract class SubscribingBinder extends ViewBinder {
    /**
     * Starts as NoOpDisposable.INSTANCE, so a detach before any subscription still has a handle to
     * dispose.
     */
    public RxDisposable subscription = NoOpDisposable.INSTANCE;
    public final ProtoSource source;

    /**
     * Subscribes to the source, then registers the attach listener
     * that renews the subscription.
     */
    @Override
    protected void bindView(View view, Object data) {
        DisposableRef disposableRef = new DisposableRef(new Consumer2() {
            @Override
            public final void accept(Object t) {
                SubscribingBinder.this.bindValue(view, data, t);
            }
        }, CallbackDefaults.EMPTY_CONSUMER, CallbackDefaults.EMPTY_ACTION);
        ProtoSource source = this.source;
        try {
            SubscribeHook subscribeHook = RxHooks.observableSubscribeHook;
            // Subscribes immediately at bind and again at each attach. The attach listener is
            // added only after this subscribe succeeds.
            source.subscribe(disposableRef);
            this.subscription = disposableRef;

            view.addOnAttachStateChangeListener(new AttachDisposeListener(this, view, data));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            RxHooks.reportUnhandled(e);
            // Failures other than NullPointerException are reported and rethrown as a
            // NullPointerException with the cause.
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e);
            throw e2;
        }
    }

    /* Actual binding method */
    public abstract void bindValue(View view, Object data, Object value);

    protected SubscribingBinder(Object data, ProtoSource protoSource) {
        super(2131427969, data, false);
        this.source = protoSource;
    }
}
