/*
 * Decides which cloud messages the push handler takes; the others go the notification path.
 */
package unnamed;

public interface PushMessageFilter {
    boolean accept(PushMessage message);
}
