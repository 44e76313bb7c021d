/*
 * Constants of the background task runner: DEFAULT is the result a task run starts from before
 * its task is looked up (read and unused by the runner).
 */
package unnamed;

public final class TaskConstants {
    public static final int DEFAULT = 0;

    private TaskConstants() {
    }
}
