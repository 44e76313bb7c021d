/*
 * Wraps a native message, either a given UpbMessage or one from UpbMessage.a with MessageTables'
 * mini table and a new UpbArena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase extends MessageHolder2 implements MessageInterface {

  public MessageBase() {
    super(UpbMessage.a(MessageTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public MessageBase(UpbMessage message) {
    super(message);
  }

}
