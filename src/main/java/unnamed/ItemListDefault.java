/*
 * An ItemBase subclass that wraps a given message; its no-arg constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemListDefault extends ItemBase {
  public ItemListDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }

  private ItemListDefault() {}
}
