/*
 * Final concrete wrapper over DualIntListMessage that has only a constructor; VariantMessage
 * builds it for case 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DualIntListVariant
    extends DualIntListMessage {

  public DualIntListVariant(UpbMessage message) {
    super(message);
  }

}
