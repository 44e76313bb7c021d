/*
 * Describes the SubTypeB extension: the constructor supplies its number, interface and
 * ByteBufferParserC, and the overrides wrap messages in TextTypeA and supply the key and the
 * table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeC extends ExtensionDescriptor {
  public ExtensionTypeC() {
    super(503223997, SubTypeB.class, new ByteBufferParserC());
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      int typeCode = TextTypeA.TYPE_CODE;
      // A null message yields the shared empty text instance instead of a new wrapper.
      return EmptyTextTypeA.INSTANCE;
    }
    return new TextTypeA(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyC.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyC uses as its target.
    return ItemMiniTable5.TABLE;
  }
}
