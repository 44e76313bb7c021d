/*
 * Runs the app's background tasks: the controller runs each task by its tag, the config sets how
 * the runner works, the listener gets the tasks' life-cycle events and the timer times them.
 * BackgroundTaskRunnerFactory makes one; no caller reads more of it than what it was made with.
 */
package unnamed;

public final class BackgroundTaskRunner {
    public final BackgroundTaskController controller;
    public final TaskRunnerConfig config;
    public final TaskEventListener listener;
    public final TaskTimer timer;

    public BackgroundTaskRunner(BackgroundTaskController controller, TaskRunnerConfig config, TaskEventListener listener, TaskTimer timer) {
        this.controller = controller;
        this.config = config;
        this.listener = listener;
        this.timer = timer;
    }
}
