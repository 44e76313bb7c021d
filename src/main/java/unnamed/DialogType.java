/*
 * Describes the Dialog extension, pairing Dialog2 with a DialogParser and supplying the handle
 * from DialogHandles, the Dialog mini table and the message wrapper.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DialogType extends ExtensionDescriptor {
  public DialogType() {
    super(408993103, Dialog2.class, new DialogParser());
  }

  @Override
  public final long getHandle() {
    // As with the other descriptors, this first read initializes DialogHandles, so the native
    // decode happens lazily here.
    return DialogHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared DialogEmpty instance; other messages get a new DialogImpl on each
    // call.
    if (message == null) {
      return DialogEmpty.INSTANCE;
    }

    return new DialogImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return DialogMiniTable.MINI_TABLE;
  }
}
