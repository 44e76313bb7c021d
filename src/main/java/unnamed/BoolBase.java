/*
 * A base holder that wraps a given message or allocates a new arena and message from
 * BoolMiniTable.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BoolBase extends MessageHolder2 implements HasUpbMessage {
  public BoolBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public BoolBase() {
    super(UpbMessage.a(BoolMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }
}
