/*
 * A message view with a label submessage and a visibility flag.
 */
package unnamed;

public interface Item extends HasUpbMessage {

  RecordLabel getLabel();

  boolean isVisible();

  ExtensionDescriptor messageType = new ItemMessageType();
}
