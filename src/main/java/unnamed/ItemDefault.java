/*
 * A NameBase subclass that wraps a given message; its no-arg constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemDefault extends NameBase {
  public ItemDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }

  private ItemDefault() {}
}
