package unnamed;

public final class ErrorUnregisterTask implements Runnable {
    public final ErrorEntity target;

    public ErrorUnregisterTask(ErrorEntity target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Uses the same type as ErrorEntity.produce. It removes nothing if another entity now
        // holds the id.
        ErrorEntity entity = this.target;
        entity.registry.unregister(entity, ErrorListener.class);
    }
}
