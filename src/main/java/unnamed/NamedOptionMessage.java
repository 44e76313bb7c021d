/*
 * Message contract with an InnerValue source, two strings and three boolean flags.
 */
package unnamed;

public interface NamedOptionMessage extends MessageInterface {
  InnerValue getSource();
  String getTag();
  String getDescription();
  boolean isDefault();
  boolean isReadOnly();
  boolean isSystem();
}
