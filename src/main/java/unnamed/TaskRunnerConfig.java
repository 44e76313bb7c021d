/*
 * The config of the background task runner. No reader of it shows a field, so it has none.
 */
package unnamed;

public final class TaskRunnerConfig {
}
