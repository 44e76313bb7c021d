/*
 * Final concrete wrapper that adds only a constructor to FloatEnumMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FloatEnumMessageImpl
    extends FloatEnumMessage {

  public FloatEnumMessageImpl(UpbMessage message) {
    super(message);
  }
}
