/*
 * Describes the Element extension through its cached handle, its mini table and its wrapper, and
 * uses ToggleListBufferParser for raw buffers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementMessageType extends ExtensionDescriptor {
  public ElementMessageType() {
    super(158796327, Element.class, new ToggleListBufferParser());
  }

  @Override
  public final long getHandle() {
    return ElementExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // A null message maps to the shared EmptyElement, so the result is never null.
    return value == null ? EmptyElement.instance : new ElementImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ElementMiniTable.miniTable;
  }
}
