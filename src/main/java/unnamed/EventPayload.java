/*
 * The payload of a component event: what a render sink's event stream emits (ErrorSinkConsumer)
 * and what a collection's event handler hands on to its parent handler. No file reads a member of
 * it, so it has none.
 */
package unnamed;

public interface EventPayload {
}
