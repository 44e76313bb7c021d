/*
 * Published on a sequence's next events when a request moves on to another item (next, previous,
 * autoplay, autonav).
 */
package unnamed;

public final class NextEvent {
}
