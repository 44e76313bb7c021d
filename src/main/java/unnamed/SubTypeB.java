/*
 * View of a text payload with a flag; FIELD holds its ExtensionTypeC descriptor.
 */
package unnamed;

public interface SubTypeB extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ExtensionTypeC();

  String getPayload();

  boolean isBool0();
}
