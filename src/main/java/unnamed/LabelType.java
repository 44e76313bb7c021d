/*
 * Describes the Label extension: Label2 with a LabelParser, a handle from LabelHandles, and
 * SimpleMessageTable3 both as the decode input there and as the table getMiniTable returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelType extends ExtensionDescriptor {
  public LabelType() {
    super(183314536, Label2.class, new LabelParser());
  }

  @Override
  public final long getHandle() {
    return LabelHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared LabelEmpty instance; a real message is wrapped in a new
    // EmptyMessage2 on each call.
    if (message == null) {
      return LabelEmpty.INSTANCE;
    }

    return new EmptyMessage2(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return SimpleMessageTable3.TABLE;
  }
}
