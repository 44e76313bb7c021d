package unnamed;

public final class DelayedActionListener implements EventListener2 {
    public final ListFragment fragment;

    public DelayedActionListener(ListFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object _param1) {
        var parent = this.fragment;
        var event = (PendingEvent)_param1;
        Runnable runnable = () -> {
            parent.handlePendingEvent(event);
        };

        // While paused the event is dropped, not queued, so nothing is stored or posted.
        if(parent.isPaused)
            return;

        // The task is kept keyed by its runnable and run after a short delay
        var task = new DelayedTask(parent, runnable);

        // Each event gets a fresh runnable, so repeated events add separate entries instead of
        // overwriting one.
        parent.pendingTasks.put(runnable, task);
        parent.handler.postDelayed(task, 500L);
    }
}
