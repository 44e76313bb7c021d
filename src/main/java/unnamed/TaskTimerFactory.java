/*
 * Makes the timer of a background task runner: a new TaskTimer on the clock its clock provider
 * gives, on each get. The executor provider gives the main thread's executor.
 */
package unnamed;

public final class TaskTimerFactory implements Factory {
    public final ComponentProvider clockProvider;
    public final ComponentProvider executorProvider;

    public TaskTimerFactory(ComponentProvider clockProvider, ComponentProvider executorProvider) {
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TaskTimer((Clock) this.clockProvider.get());
    }
}
