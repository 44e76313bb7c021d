/*
 * Describes the View2 extension through its cached handle, its mini table and its wrapper, and
 * passes null as its buffer parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ViewMessageType extends ExtensionDescriptor {
  public ViewMessageType() {
    super(188490103, View2.class, null);
  }

  @Override
  public final long getHandle() {
    return ViewExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // Null input returns the shared EmptyView instance.
    return value == null ? EmptyView.instance : new ViewImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ViewMiniTable.miniTable;
  }
}
