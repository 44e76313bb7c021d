/*
 * A base holder that either allocates a new message from FlagMiniTable.miniTable or wraps a given
 * one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class FlagBase extends MessageHolder2 implements HasUpbMessage {
  public FlagBase() {
    super(UpbMessage.a(FlagMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public FlagBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  /**
   * The int argument is ignored, so this behaves the same as the single-argument constructor.
   */
  public FlagBase(UpbMessage upbMessage, int i) {
    super(upbMessage);
  }
}
