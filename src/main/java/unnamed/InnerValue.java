/*
 * Read-only view of a nested message with a start, a name and an enabled flag; it declares no TYPE
 * descriptor.
 */
package unnamed;

public interface InnerValue extends HasUpbMessage {
  int getStart();

  String getName();

  boolean isEnabled();
}
