/*
 * An ItemListBase subclass that either allocates a new message or wraps the given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PageListDefault extends ItemListBase {
  public PageListDefault() {}

  public PageListDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
