/*
 * View with four flags and three group specs; FIELD holds the ExtensionTypeG descriptor.
 */
package unnamed;

public interface SubTypeF extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ExtensionTypeG();

  boolean isBool0();

  boolean isBool1();

  boolean isBool2();

  boolean isBool7();

  GroupSpecA getItem0();

  GroupSpecB getItem1();

  GroupSpecC getItem2();
}
