/*
 * Posted on the event bus when a prefetch job is cancelled (VideoPrefetchTask.cancel).
 */
package unnamed;

public final class CancelEvent {
}
