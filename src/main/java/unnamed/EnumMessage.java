/*
 * Reads one enum field at offset 12 from native memory on every call and maps it to a tag, with no
 * caching.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class EnumMessage
    extends AbstractProtoMessage
    implements NestedTable {

  @Override
  public final int getCount0() {
    int tmpTag;
    // Maps the stored enum number to its 1-based tag; unknown values fall back to 1.
    switch (Memory.peekInt(messagePointer + 12L, false)) {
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

  public EnumMessage(UpbMessage message) {
    super(message);
  }

}
