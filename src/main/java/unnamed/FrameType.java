/*
 * Describes the Frame extension: the FrameView interface with a FrameParser2, a handle from
 * FrameHandles, and MessageTableRegistry.TABLE as the layout that getMiniTable returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FrameType extends ExtensionDescriptor {
  public FrameType() {
    super(158796345, FrameView.class, new FrameParser2());
  }

  @Override
  public final long getHandle() {
    return FrameHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null maps to the shared MessageDefaults instance; other messages get a new DefaultMessage4
    // on each call.
    if (message == null) {
      return MessageDefaults.INSTANCE;
    }

    return new DefaultMessage4(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return MessageTableRegistry.TABLE;
  }
}
