/*
 * Describes an extension whose values are OptionDefault messages. It supplies the decoded
 * extension value, the OptionMiniTable layout and a wrapper for messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionFactory extends ExtensionDescriptor {
  public OptionFactory() {
    super(196573526, OptionDefault.class, null);
  }

  @Override
  public final long getHandle() {
    return OptionExtensionIds.optionExtension;
  }

  @Override
  public final MessageInstance wrap(UpbMessage upbMessage) {
    // A null message maps to the shared OptionDefaults.instance instead of a new wrapper.
    if (upbMessage == null) {
      return OptionDefaults.instance;
    }
    return new OptionDefault(upbMessage);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return OptionMiniTable.miniTable;
  }
}
