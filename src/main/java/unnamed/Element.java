/*
 * A message view that exposes one enabled flag.
 */
package unnamed;

public interface Element extends HasUpbMessage {

  boolean isEnabled();
  ExtensionDescriptor messageType = new ElementMessageType();
}
