/*
 * A BoolBase subclass that either allocates a new message or wraps the given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyDefault extends BoolBase {
  public EmptyDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public EmptyDefault() {}
}
