/*
 * Final concrete wrapper that adds only a constructor to SimpleSubMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SimpleSubMessageImpl
    extends SimpleSubMessage {

  public SimpleSubMessageImpl(UpbMessage message) {
    super(message);
  }
}
