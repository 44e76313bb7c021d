/*
 * Describes the Color extension, pairing the Color2 interface with a ColorParser and supplying its
 * native handle, mini table and message wrapper to ExtensionDescriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorType extends ExtensionDescriptor {
  public ColorType() {
    super(405782140, Color2.class, new ColorParser());
  }

  @Override
  public final long getHandle() {
    return ColorHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null yields the shared ColorEmpty instance, so callers always get a view back; otherwise a
    // new ColorImpl is made on each call.
    if (message == null) {
      return ColorEmpty.INSTANCE;
    }

    return new ColorImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ColorMiniTable.MINI_TABLE;
  }
}
