/*
 * Read-only view of a label message with its text and a bold flag.
 */
package unnamed;

public interface Label2 extends HasUpbMessage {
  ExtensionDescriptor TYPE = new LabelType();

  String getText();

  boolean isBold();
}
