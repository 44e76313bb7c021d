/*
 * Its int arguments are ignored: the (int) constructor acts like the no-argument one, and the
 * (UpbMessage, int) one reaches SubMessageBase, which drops the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultIndexMessage extends SubMessageBase {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  public DefaultIndexMessage() {}

  public DefaultIndexMessage(int i) {}

  public DefaultIndexMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public DefaultIndexMessage(UpbMessage upbMessage, int i) {
    super(upbMessage, 0);
  }
}
