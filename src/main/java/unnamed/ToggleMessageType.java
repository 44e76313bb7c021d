/*
 * Describes the ToggleList extension through its cached handle, its mini table and its wrapper,
 * and passes null as its buffer parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToggleMessageType extends ExtensionDescriptor {
  public ToggleMessageType() {
    super(1001, ToggleList.class, null);
  }

  @Override
  public final long getHandle() {
    return ToggleExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // Null input yields the shared EmptyToggle instance.
    return value == null ? EmptyToggle.instance : new ToggleImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ToggleMiniTable.miniTable;
  }
}
