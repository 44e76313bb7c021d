/*
 * A marker type that declares nothing beyond HasUpbMessage.
 */
package unnamed;

public interface ViewChild extends HasUpbMessage {
}
