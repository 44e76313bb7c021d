/*
 * Base of the messages on the MessageTableRegistry layout (the layout FrameType gives): the
 * no-argument constructor makes one in a new native arena, the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public abstract class DefaultMessageBase extends MessageHolder2 implements HasUpbMessage {
  protected DefaultMessageBase() {
    super(UpbMessage.a(MessageTableRegistry.TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  protected DefaultMessageBase(UpbMessage message) {
    super(message);
  }
}
