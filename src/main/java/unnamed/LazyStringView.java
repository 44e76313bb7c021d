/*
 * Adds nothing to LazyStringMessage; its constructor only forwards the UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LazyStringView extends LazyStringMessage {

  public LazyStringView(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
