/*
 * A base holder that wraps a given message or allocates a new arena and message from
 * OptionMiniTable.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionBase extends MessageHolder2 implements HasUpbMessage {
  public OptionBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public OptionBase() {
    super(UpbMessage.a(OptionMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }
}
