/*
 * Describes the TableModel extension: the constructor supplies its number, interface and
 * ByteBufferParserE, and the overrides supply the wrapper, the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeE extends ExtensionDescriptor {
  public ExtensionTypeE() {
    super(158796298, TableModel.class, new ByteBufferParserE());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeE.INSTANCE;
    }
    return new TypeImplE(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyE.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyE uses as its target.
    return ItemMiniTable7.TABLE;
  }
}
