/*
 * The no-argument constructor creates a message from EmptyMessageMiniTableHolder.table in a new
 * native arena; the other wraps a caller's existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase extends MessageHolder2 implements HasUpbMessage {
  public MessageBase() {
    super(UpbMessage.a(
        EmptyMessageMiniTableHolder.table,
        new UpbArena(UpbArena.jniNewInstance())));
  }

  public MessageBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
