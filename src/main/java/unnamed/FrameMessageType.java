/*
 * Describes the FlagCheck extension through its cached handle, its mini table and its wrapper, and
 * parses raw buffers with FrameBufferParser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FrameMessageType extends ExtensionDescriptor {
  public FrameMessageType() {
    super(386544496, FlagCheck.class, new FrameBufferParser());
  }

  @Override
  public final long getHandle() {
    return FrameExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // A null message maps to the shared EmptyFrame, so the result is never null.
    return value == null ? EmptyFrame.instance : new FrameImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return FrameMiniTable.miniTable;
  }
}
