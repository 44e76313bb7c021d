/*
 * Extension descriptor for ThemeMessage that parses with LittleEndianBufferParser and keys on
 * LinkExtensionHandle and LinkMiniTable. wrap gives a new LinkWrapper, or the shared EmptyLink
 * instance for a null message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LinkFactory extends ExtensionDescriptor {
  public LinkFactory() {
    super(192475008, ThemeMessage.class,
    new LittleEndianBufferParser());
  }
  @Override
  public final long getHandle() {
    return LinkExtensionHandle.extensionKey;
  }
  @Override
  public final MessageInstance wrap(final UpbMessage impl) {
    MessageInstance result;
    if (impl == null) {
      result = EmptyLink.instance;
    } else {
      result = new LinkWrapper(impl);
    }
    return result;
  }
  @Override
  public final UpbMiniTable getMiniTable() {
    return LinkMiniTable.table;
  }
}
