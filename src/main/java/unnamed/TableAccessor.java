/*
 * Read-only view over a table message with many numbered flags, numbered ElementSpec items, a
 * struct and table settings. FIELD holds the ExtensionTypeF descriptor, created once when the
 * interface is initialized.
 */
package unnamed;

public interface TableAccessor extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ExtensionTypeF();

  boolean isBool0();

  boolean isBool1();

  boolean isBool4();

  /**
   * Deprecated members such as this one and getItem2 remain abstract, so every implementation must
   * still supply them.
   */
  @Deprecated
  boolean isBool5();

  boolean isBool6();

  boolean isBool10();

  boolean isBool11();

  boolean isBool12();

  boolean isBool13();

  boolean isBool16();

  boolean isBool17();

  boolean isBool20();

  boolean isBool21();

  boolean isBool22();

  boolean isBool23();

  boolean isBool24();

  boolean isBool28();

  boolean isBool29();

  boolean isBool30();

  boolean isBool31();

  ElementSpec getItem0();

  ElementSpec getItem1();

  @Deprecated
  ElementSpec getItem2();

  ElementSpec getItem3();

  ElementSpec getItem4();

  ElementSpec getItem5();

  ElementSpec getItem6();

  ElementSpec getItem7();

  ElementSpec getItem8();

  ElementSpec getItem9();

  ElementSpec getItem10();

  ElementSpec getItem11();

  ElementSpec getItem12();

  ElementSpec getItem13();

  ElementSpec getItem14();

  ElementSpec getItem15();

  ElementSpec getItem16();

  ElementSpec getItem17();

  StructAccessor getStruct();

  TableSettings getSettings();
}
