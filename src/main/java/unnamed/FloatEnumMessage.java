/*
 * Reads a float field and an enum field directly from native memory on every call, with no
 * caching.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class FloatEnumMessage
    extends AbstractProtoMessage
    implements FloatIntMessage {

  @Override
  public final float getWeight() {
    // Reads the raw bits as an int at offset 12 and reinterprets them, so 0x3F800000 yields 1.0f.
    return Float.intBitsToFloat(Memory.peekInt(messagePointer + 12L, false));
  }

  @Override
  public final int getRank() {
    int tmpTag;
    // Maps the stored enum number to its 1-based tag; unknown values fall back to 1.
    switch (Memory.peekInt(messagePointer + 16L, false)) {
      case 0:
        tmpTag = 1;
        break;
      case 1:
        tmpTag = 2;
        break;
      case 2:
        tmpTag = 3;
        break;
      // Example: a stored 7 reaches this branch and returns 1, the same result as a stored 0.
      default:
        tmpTag = 1;
        break;
    }
    return tmpTag;
  }

  public FloatEnumMessage(UpbMessage message) {
    super(message);
  }

}
