/*
 * Describes the Item extension through its cached handle, its mini table and its wrapper, and
 * passes null where RecordMessageType passes a buffer parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMessageType extends ExtensionDescriptor {
  public ItemMessageType() {
    super(1000, Item.class, null);
  }

  @Override
  public final long getHandle() {
    return ItemExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // Null input yields the shared EmptyItem rather than a new wrapper.
    return value == null ? EmptyItem.instance : new ItemImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ItemMiniTable.miniTable;
  }
}
