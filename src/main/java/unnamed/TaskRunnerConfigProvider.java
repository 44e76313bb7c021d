/*
 * Hands out the config of the background task runner (one that sets nothing, as the config has
 * no field any reader shows).
 */
package unnamed;

public final class TaskRunnerConfigProvider implements Factory {
    @Override
    public final TaskRunnerConfig get() {
        return new TaskRunnerConfig();
    }
}
