/*
 * Marker interface that declares nothing beyond what HasUpbMessage declares (the message type a
 * child wrapper such as OptionalChildMessage's content is read as).
 */
package unnamed;

public interface EmptyMarker extends HasUpbMessage {
}
