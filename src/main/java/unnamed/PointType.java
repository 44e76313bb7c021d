/*
 * Describes the Point extension by handing ExtensionDescriptor a number, the Point interface and
 * an ImageBufferParser, and by supplying the handle, layout table and Java view the descriptor
 * asks for.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PointType extends ExtensionDescriptor {
  public PointType() {
    super(505142249, Point.class, new ImageBufferParser());
  }

  @Override
  public final long getHandle() {
    // Reading HANDLE initializes PointHandles on first use, so the native decode runs on the first
    // call here rather than when the descriptor is built.
    return PointHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // A null message yields the shared empty instance; any other message gets a fresh PointImpl on
    // each call.
    if (message == null) {
      return PointEmpty.INSTANCE;
    }

    return new PointImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return PointMiniTable.MINI_TABLE;
  }
}
