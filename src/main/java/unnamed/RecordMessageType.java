/*
 * Describes the Record extension: it hands out the cached native handle and the mini table, wraps
 * decoded messages, and parses raw buffers with RecordBufferParser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RecordMessageType extends ExtensionDescriptor {
  public RecordMessageType() {
    super(484616221, Record.class, new RecordBufferParser());
  }

  @Override
  public final long getHandle() {
    return RecordExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // A null message maps to the shared EmptyRecord instance, so callers never receive null.
    return value == null ? EmptyRecord.instance : new RecordImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return RecordMiniTable.miniTable;
  }
}
