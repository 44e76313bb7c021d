/*
 * A PageListBase subclass: the no-arg and int constructors allocate a new message through
 * PageListBase, and the third wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PageList extends PageListBase {
  public PageList() {}

  public PageList(int i) {}

  public PageList(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
