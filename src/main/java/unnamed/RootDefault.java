/*
 * An EmptyBase subclass that either allocates a new message or wraps the given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RootDefault extends EmptyBase {
  public RootDefault(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public RootDefault() {}
}
