/*
 * Describes the Grid extension, pairing Grid with a GridParser and supplying the handle, mini
 * table and wrapper that ExtensionDescriptor uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GridType extends ExtensionDescriptor {
  public GridType() {
    super(322066057, Grid.class, new GridParser());
  }

  @Override
  public final long getHandle() {
    return GridHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared GridEmpty instance; any other message gets a new GridImpl on each
    // call.
    if (message == null) {
      return GridEmpty.INSTANCE;
    }

    return new GridImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return GridMiniTable.MINI_TABLE;
  }
}
