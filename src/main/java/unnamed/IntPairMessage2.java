/*
 * Reads two int fields straight from native memory on every call, with no caching. getFirst reads
 * offset 16 and getSecond reads offset 12.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class IntPairMessage2
    extends AbstractProtoMessage
    implements PairIntMessage {

  @Override
  public final int getFirst() {
    return Memory.peekInt(messagePointer + 16L, false);
  }

  @Override
  public final int getSecond() {
    return Memory.peekInt(messagePointer + 12L, false);
  }

  public IntPairMessage2(UpbMessage message) {
    super(message);
  }

}
