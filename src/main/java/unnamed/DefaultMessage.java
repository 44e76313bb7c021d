/*
 * Adds only constructors to MessageBase: the no-argument one builds a new message in its own
 * arena, and the other wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/** Message backed by the {@link MessageTableRoot} mini table. */
public final class DefaultMessage extends MessageBase {
  public DefaultMessage() {
    super();
  }

  public DefaultMessage(UpbMessage message) {
    super(message);
  }
}
