/*
 * Posted on the cache download's event bus when a cancelled prefetch stops its download session
 * (VideoPrefetchTask.cancel).
 */
package unnamed;

public final class StopEvent {
}
