/*
 * An event of an element that is not of the listener's own kind (ElementEventListener's
 * handleOtherEvent). No file reads a member of it.
 */
package unnamed;

public interface ElementEvent {
}
