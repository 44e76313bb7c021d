/*
 * Final concrete wrapper over IntPairMessage2 that has only a constructor; VariantMessage builds
 * it for case 2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class IntPairVariant
    extends IntPairMessage2 {

  public IntPairVariant(UpbMessage message) {
    super(message);
  }

}
