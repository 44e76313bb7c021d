/*
 * Describes the SubTypeA extension: the constructor supplies its number, interface and
 * ByteBufferParserB, and the overrides supply the wrapper, the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeB extends ExtensionDescriptor {
  public ExtensionTypeB() {
    super(160982084, SubTypeA.class, new ByteBufferParserB());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeB.INSTANCE;
    }
    return new TypeImplB(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyB.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyB uses as its target.
    return ItemMiniTable4.TABLE;
  }
}
