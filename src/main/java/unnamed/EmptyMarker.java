/*
 * Marker interface that declares nothing beyond what HasUpbMessage declares (the message type a
 * child wrapper such as OptionalChildMessage's content is read as: an item list's ItemBatch).
 */
package unnamed;

public interface EmptyMarker extends ItemBatch {
}
