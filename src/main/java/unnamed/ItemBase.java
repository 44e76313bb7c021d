/*
 * Wraps a upb message laid out by ItemListMiniTable and resolves field 1 as keyField when the
 * class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class ItemBase extends MessageHolder2 implements HasUpbMessage {
  public static final FieldDescriptor keyField;
  public volatile String labelCache;
  public volatile PageList nested;

  static {
    UpbMiniTable table = ItemListMiniTable.miniTable;
    // A descriptor that does not report number 1 throws InternalError and fails class
    // initialization.
    FieldDescriptor descriptor = FieldDescriptor.of(table.jniGetField(table.b, 1));
    if (descriptor.number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    keyField = descriptor;
  }

  public ItemBase() {
    // Allocates a new arena and an empty message for this layout.
    super(UpbMessage.a(ItemListMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ItemBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void onCleared() {}
}
