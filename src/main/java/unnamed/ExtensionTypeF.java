/*
 * Describes the TableAccessor extension: the constructor supplies its number, interface and
 * ByteBufferParserF, and the overrides supply the wrapper, the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeF extends ExtensionDescriptor {
  public ExtensionTypeF() {
    super(168774585, TableAccessor.class, new ByteBufferParserF());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeF.INSTANCE;
    }
    return new TypeImplF(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyF.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyF uses as its target.
    return ItemMiniTable8.TABLE;
  }
}
