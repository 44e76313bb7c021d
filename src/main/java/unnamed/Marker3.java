/*
 * Marker interface for a message type that exposes no accessors beyond HasUpbMessage.
 */
package unnamed;

public interface Marker3 extends HasUpbMessage {
}
