/*
 * Builds a new BackgroundTaskRunner on every get call. It combines a controller, a
 * TaskRunnerConfig and a TaskEventListener taken from three injected providers with a fresh
 * TaskTimer. The fourth provider is never invoked itself. It is treated as a TaskTimerFactory, and
 * its own clock provider feeds the timer, so each runner gets its own timer instance.
 */
package unnamed;

public final class BackgroundTaskRunnerFactory implements Factory {
    private final ComponentProvider sessionProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider accountProvider;
    private final ComponentProvider modulesProvider;

    public BackgroundTaskRunnerFactory(ComponentProvider sessionProvider,
                ComponentProvider settingsProvider,
                ComponentProvider accountProvider,
                ComponentProvider modulesProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.modulesProvider = modulesProvider;
    }

    @Override
    public final Object get() {
        BackgroundTaskController backgroundTaskController = (BackgroundTaskController) sessionProvider.get();
        // The settings provider must be a TaskRunnerConfigProvider so that its typed get can be
        // used; any other provider class fails here with ClassCastException.
        TaskRunnerConfig api = ((TaskRunnerConfigProvider) settingsProvider).get();
        TaskEventListener connectivityMonitor = (TaskEventListener) accountProvider.get();
        TaskTimerFactory timerFactory = (TaskTimerFactory) modulesProvider;
        Clock nowProvider = (Clock) timerFactory.clockProvider.get();
        MainExecutor mainExecutorProvider = (MainExecutor) timerFactory.executorProvider.get();
        TaskTimer taskTimer = new TaskTimer(nowProvider);
        return new BackgroundTaskRunner(backgroundTaskController, api, connectivityMonitor, taskTimer);
    }
}
