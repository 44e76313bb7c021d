/*
 * Describes the Rect extension, pairing the Rect2 interface with a RectParser and giving
 * ExtensionDescriptor the handle, mini table and wrapper it asks for.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RectType extends ExtensionDescriptor {
  public RectType() {
    super(389740320, Rect2.class, new RectParser());
  }

  @Override
  public final long getHandle() {
    return RectHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null maps to the shared RectEmpty instance; any other message gets a new RectImpl on each
    // call.
    if (message == null) {
      return RectEmpty.INSTANCE;
    }

    return new RectImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return RectMiniTable.MINI_TABLE;
  }
}
