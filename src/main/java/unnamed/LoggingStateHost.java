/*
 * The controller whose logging state a WatchControllerHolder keeps; no file calls a member of it.
 */
package unnamed;

public interface LoggingStateHost {
}
