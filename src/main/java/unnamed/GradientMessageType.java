/*
 * Describes the Gradient extension through its cached handle, its mini table and its wrapper, and
 * passes null as its buffer parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GradientMessageType
    extends ExtensionDescriptor {
  public GradientMessageType() {
    super(169768054, Gradient.class, null);
  }

  @Override
  public final long getHandle() {
    return GradientExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // Null input returns the shared EmptyGradient rather than a wrapper, so callers never see
    // null.
    return value == null ? EmptyGradient.instance : new GradientImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return GradientMiniTable.miniTable;
  }
}
