/*
 * The logging scope a piece of deferred logging work runs in.
 */
package unnamed;

public interface LoggingTask {
}
