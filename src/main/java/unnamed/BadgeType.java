/*
 * Describes the Badge extension, pairing Badge with a BadgeParser and supplying the handle, mini
 * table and wrapper used by ExtensionDescriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BadgeType extends ExtensionDescriptor {
  public BadgeType() {
    super(334827261, Badge.class, new BadgeParser());
  }

  @Override
  public final long getHandle() {
    return BadgeHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared BadgeEmpty instance; otherwise a new BadgeImpl is made on each call.
    if (message == null) {
      return BadgeEmpty.INSTANCE;
    }

    return new BadgeImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return BadgeMiniTable.MINI_TABLE;
  }
}
