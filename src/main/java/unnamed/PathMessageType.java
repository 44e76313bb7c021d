/*
 * Describes the Path2 extension through its cached handle, its mini table and its wrapper, and
 * parses raw buffers with PathBufferParser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PathMessageType extends ExtensionDescriptor {
  public PathMessageType() {
    super(193805739, Path2.class, new PathBufferParser());
  }

  @Override
  public final long getHandle() {
    return PathExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // Null input yields the shared EmptyPath instance.
    return value == null ? EmptyPath.instance : new PathImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return PathMiniTable.miniTable;
  }
}
