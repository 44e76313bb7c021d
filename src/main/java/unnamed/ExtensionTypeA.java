/*
 * Describes one extension: the constructor supplies a number, the ExtensionMessageA interface and
 * ByteBufferParserA, and the overrides supply the wrapper, the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeA extends ExtensionDescriptor {
  public ExtensionTypeA() {
    super(154604025, ExtensionMessageA.class, new ByteBufferParserA());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeA.INSTANCE;
    }
    return new TypeImplA(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyA.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyA uses as its target.
    return ItemMiniTable3.TABLE;
  }
}
