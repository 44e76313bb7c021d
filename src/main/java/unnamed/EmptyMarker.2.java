/*
 * Marker interface that declares nothing beyond what HasUpbMessage declares.
 */
package unnamed;

public interface EmptyMarker extends HasUpbMessage {
}
