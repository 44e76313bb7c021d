/*
 * Marker interface for a message type with no accessors beyond HasUpbMessage; Grid returns these
 * as its cells.
 */
package unnamed;

public interface Fill extends HasUpbMessage {
}
