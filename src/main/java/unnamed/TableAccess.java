/*
 * The shape message of the elements runtime (ShapeMessageType's extension), as its flat buffer
 * form OffsetTable2 reads it: the presence and values of its slots, by the vtable slot that holds
 * each (no file names them), its kind, two model views, five element specs and its strings.
 */
package unnamed;

public interface TableAccess extends HasUpbMessage {
  ExtensionDescriptor FIELD = new ShapeMessageType();

  boolean hasSlot4();

  boolean hasSlot6();

  boolean hasSlot8();

  boolean hasSlot10();

  boolean hasSlot12();

  boolean hasSlot18();

  boolean hasSlot28();

  boolean hasSlot32();

  boolean hasSlot34();

  boolean hasSlot40();

  boolean getSlot14Flag();

  boolean getSlot16Flag();

  boolean getSlot18Flag();

  boolean getSlot36Flag();

  int getSlot22Value();

  int getSlot24Value();

  int getSlot34Value();

  int getSlot38Value();

  int getSlot26Mode();

  int getSlot28Mode();

  int getSlot30Mode();

  int getKind();

  ShapeView getSlot4Object();

  ShapeView getSlot6Object();

  ElementSpec getSlot8Object();

  ElementSpec getSlot10Object();

  ElementSpec getSlot12Object();

  ElementSpec getSlot32Object();

  ElementSpec getSlot40Object();

  String getStringAt(int index);
}
