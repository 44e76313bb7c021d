/*
 * Describes the SubTypeC extension: the constructor supplies its number, interface and
 * ByteBufferParserD, and the overrides supply the wrapper, the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeD extends ExtensionDescriptor {
  public ExtensionTypeD() {
    super(444964488, SubTypeC.class, new ByteBufferParserD());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeD.INSTANCE;
    }
    return new TypeImplD(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyD.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyD uses as its target.
    return ItemMiniTable6.TABLE;
  }
}
