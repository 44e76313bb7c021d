/*
 * Describes the extension whose interface is TableAccess, with a cached handle, the ShapeMiniTable
 * and a wrapper, and parses raw buffers with ShapeBufferParser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShapeMessageType
    extends ExtensionDescriptor {
  public ShapeMessageType() {
    super(191923252, TableAccess.class, new ShapeBufferParser());
  }

  @Override
  public final long getHandle() {
    return ShapeExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // A null message maps to the shared EmptyShape instance.
    return value == null ? EmptyShape.instance : new ShapeImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ShapeMiniTable.miniTable;
  }
}
