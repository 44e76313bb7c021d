/*
 * Final DefaultMessageBase; it can be built empty or wrap an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage4 extends DefaultMessageBase {
  public DefaultMessage4() {}

  public DefaultMessage4(UpbMessage other) {
    super(other);
  }
}
