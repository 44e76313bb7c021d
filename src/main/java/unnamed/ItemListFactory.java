/*
 * A factory that wraps each upb message in a new ItemListDefault; ItemListBase.loadItems uses it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemListFactory implements MessageWrapperFactory {
  @Override
  public final MessageInstance wrap(UpbMessage upbMessage) {
    return new ItemListDefault(upbMessage);
  }
}
