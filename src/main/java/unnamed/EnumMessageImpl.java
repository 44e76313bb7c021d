/*
 * Final concrete wrapper that adds only a constructor; EnumChildMessage.getItem creates it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EnumMessageImpl
    extends EnumMessage {

  public EnumMessageImpl(UpbMessage message) {
    super(message);
  }
}
