/*
 * Wraps a UpbMessage: the no-argument constructor creates one from MessageTableRoot.table with a
 * brand-new arena, while the other constructor wraps a message the caller already has.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/** Base message that allocates a new arena for messages built from {@link MessageTableRoot}. */
public class MessageBase extends UpbMessageWrapper implements HasUpbMessage {
  public MessageBase() {
    // Each call builds its own UpbArena, so messages created this way never share an arena with
    // one another.
    super(UpbMessage.a(
        MessageTableRoot.table,
        new UpbArena(UpbArena.jniNewInstance())));
  }

  /**
   * Declared final and empty, so subclasses cannot add post-initialization work here.
   */
  @Override
  protected final void onPostInit() {}

  public MessageBase(UpbMessage message) {
    super(message);
  }
}
