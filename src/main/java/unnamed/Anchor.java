/*
 * Marker interface for a message type with no accessors beyond HasUpbMessage.
 */
package unnamed;

public interface Anchor extends HasUpbMessage {
}
