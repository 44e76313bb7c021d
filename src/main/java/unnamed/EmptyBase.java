/*
 * A base holder that wraps a given message or, when called with no argument, allocates a new arena
 * and an empty message from EmptyMiniTable.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class EmptyBase extends MessageHolder2 implements HasUpbMessage {
  public EmptyBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public EmptyBase() {
    super(UpbMessage.a(EmptyMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }
}
