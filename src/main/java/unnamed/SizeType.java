/*
 * Describes the Size extension, pairing Size2 with a SizeParser and supplying the handle, mini
 * table and wrapper that ExtensionDescriptor requires.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SizeType extends ExtensionDescriptor {
  public SizeType() {
    super(381326004, Size2.class, new SizeParser());
  }

  @Override
  public final long getHandle() {
    return SizeHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared SizeEmpty instance; otherwise each call builds a new SizeImpl around
    // the message.
    if (message == null) {
      return SizeEmpty.INSTANCE;
    }

    return new SizeImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return SizeMiniTable.MINI_TABLE;
  }
}
