/*
 * Adds only DEFAULT_VALUE to StringFieldMessage; it is assigned in a static block, so it is not a
 * compile-time constant.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMessage2 extends StringFieldMessage {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public EmptyMessage2() {}

  public EmptyMessage2(UpbMessage other) {
    super(other);
  }
}
