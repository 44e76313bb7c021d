/*
 * Describes the SubTypeF extension and, unlike the other descriptors here, passes null instead of
 * a buffer parser. It wraps messages in TypeImplC and supplies the key and the table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTypeG extends ExtensionDescriptor {
  public ExtensionTypeG() {
    super(168777401, SubTypeF.class, null);
  }

  @Override
  public MessageInstance wrap(UpbMessage msg) {
    if (msg == null) {
      int typeCode = TypeImplC.TYPE_CODE;
      // A null message yields the shared empty instance instead of a new wrapper.
      return EmptyTypeC.INSTANCE;
    }
    return new TypeImplC(msg);
  }

  @Override
  public long getHandle() {
    return ExtensionKeyG.VALUE;
  }

  @Override
  public UpbMiniTable getMiniTable() {
    // This must stay the same table that ExtensionKeyG uses as its target.
    return ItemMiniTable9.TABLE;
  }
}
