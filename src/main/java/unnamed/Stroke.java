/*
 * Marker interface for a message type with no accessors beyond HasUpbMessage; Dialog2's getFill
 * returns one.
 */
package unnamed;

public interface Stroke extends HasUpbMessage {
}
