/*
 * Receives error reports as an ErrorListener and, while listening is true, posts each non-null
 * report as an ErrorEvent on the dispatcher's ErrorEvent channel. It registers itself in the
 * EntityRegistry under ErrorListener.class when produce is called, which is how
 * ErrorListenerNotifier reaches it. The single returned disposable runs ErrorUnregisterTask to
 * undo that registration.
 */
package unnamed;

public final class ErrorEntity implements ErrorListener, ProducerSource {
    public final EventDispatcher eventBus;
    public final EntityRegistry registry;
    public ErrorInfo errorInfo;
    public boolean listening;

    public ErrorEntity(EventDispatcher eventBus, EntityRegistry registry) {
        super();
        this.errorInfo = null;
        this.listening = false;
        this.eventBus = eventBus;
        this.registry = registry;
    }

    @Override
    public final String getId() {
        // All instances share this id, so registering a second ErrorEntity replaces the first in
        // the registry's ErrorListener map.
        return "errorTargetId";
    }

    @Override
    public final void onErrorReceived(ErrorInfo errorInfo) {
        // The latest report is kept and cleared only after posting, so while listening is false
        // the most recent report stays in errorInfo.
        this.errorInfo = errorInfo;
        if(listening && errorInfo != null) {
            EventDispatcher bus = this.eventBus;
            ErrorEvent event = new ErrorEvent(errorInfo);
            bus.channel(ErrorEvent.class).post(event);
            this.errorInfo = null;
        }
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final ImmutableArrayList produce(ProducerContext context) {
        // Registration happens on produce, and the returned disposable undoes it through
        // ErrorUnregisterTask.
        this.registry.register(((ErrorListener)this), ErrorListener.class);
        RxDisposable unregistration = new FlagDisposable(new ErrorUnregisterTask(this));
        Object[] disposables = new Object[]{unregistration};
        for(int index = 0; index <= 0; index++) {
            if(disposables[index] == null) {
                throw new NullPointerException(StringHelpers.concat(index, "at index "));
            }
        }

        return new ImmutableSizedList(disposables, 1);
    }
}
