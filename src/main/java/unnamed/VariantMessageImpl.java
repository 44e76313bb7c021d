/*
 * Final concrete wrapper that adds only a constructor to VariantMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VariantMessageImpl
    extends VariantMessage {

  public VariantMessageImpl(UpbMessage message) {
    super(message);
  }
}
