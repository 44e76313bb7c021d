/*
 * Final concrete wrapper over IntListMessage2 that has only a constructor; VariantMessage builds
 * it for case 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class IntListVariant
    extends IntListMessage2 {

  public IntListVariant(UpbMessage message) {
    super(message);
  }

}
