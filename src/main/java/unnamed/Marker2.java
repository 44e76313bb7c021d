/*
 * A marker type that declares nothing beyond HasUpbMessage.
 */
package unnamed;

public interface Marker2 extends HasUpbMessage {
}
