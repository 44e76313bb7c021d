/*
 * Extension descriptor for ConfigMessage2 that parses with BufferParser and supplies
 * ItemExtension's key and ConfigMiniTable's table. wrap turns a UpbMessage into a new
 * ConfigEntryImpl, or a null one into the shared ConfigEmpty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryFactory extends ExtensionDescriptor {
  public EntryFactory() {
    super(168774763, ConfigMessage2.class,
    new BufferParser());
  }
  @Override
  public final long getHandle() {
    // The first call runs ItemExtension's static decode; later calls just read its stored long.
    return ItemExtension.extensionKey;
  }
  @Override
  public final MessageInstance wrap(final UpbMessage impl) {
    MessageInstance result;
    if (impl == null) {
      // reading a static field makes sure ConfigEntryImpl is initialized
      int initToken = ConfigEntryImpl.initToken;
      result = ConfigEmpty.instance;
    } else {
      result = new ConfigEntryImpl(impl);
    }
    return result;
  }
  @Override
  public final UpbMiniTable getMiniTable() {
    return ConfigMiniTable.table;
  }
}
