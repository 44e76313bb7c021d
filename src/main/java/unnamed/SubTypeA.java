/*
 * Interface whose FIELD constant holds the ExtensionTypeB descriptor, built once when the
 * interface is initialized.
 */
package unnamed;

public interface SubTypeA extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ExtensionTypeB();
}
