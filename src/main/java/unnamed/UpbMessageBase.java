/*
 * Wraps a native message for MessageBuilder2 and SubBuilder. The no-argument constructor passes
 * MessageBaseTables' mini table and a new UpbArena to UpbMessage.a, and the index constructor
 * ignores index.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class UpbMessageBase extends MessageHolder2 implements MessageInterface {

  public UpbMessageBase() {
    super(UpbMessage.a(MessageBaseTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public UpbMessageBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public UpbMessageBase(UpbMessage upbMessage, int index) {
    super(upbMessage);
  }
}
