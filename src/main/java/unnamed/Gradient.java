/*
 * A message view that exposes one ready flag.
 */
package unnamed;

public interface Gradient extends HasUpbMessage {
  boolean isReady();
  ExtensionDescriptor messageType = new GradientMessageType();
}
