/*
 * Reads two repeated int fields from native upb memory. Each list is fetched through
 * UpbMessageValueUtils.c on first use and kept for later calls. getOffsetAt and getLength share
 * the list at offset 8; getValueAt and getCount share the one at 16 or 12. Whichever method of a
 * pair runs first fills the cache for both.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.util.ArrayList;

public class DualIntListMessage
    extends AbstractProtoMessage
    implements IndexedIntMessage {

  /**
   * These caches are plain fields, not volatile, so concurrent first calls may each fetch the
   * list.
   */
  ArrayList firstIntList;
  ArrayList secondIntList;

  @Override
  protected final void onCleared() {

  }

  @Override
  public final int getValueAt(int index) {
    ArrayList tmpList = secondIntList;
    if (tmpList == null) {
        int offset = altLayout ? 16 : 12;
        tmpList = UpbMessageValueUtils.c(messagePointer + offset);
        this.secondIntList = tmpList;
    }
    // The index is not range-checked here. ArrayList.get throws for any index outside 0 to
    // getCount()-1.
    return ((Integer) tmpList.get(index));
  }

  @Override
  public final int getCount() {
    ArrayList tmpList = secondIntList;
    if (tmpList == null) {
        int offset = altLayout ? 16 : 12;
        tmpList = UpbMessageValueUtils.c(messagePointer + offset);
        this.secondIntList = tmpList;
    }
    return tmpList.size();
  }

  @Override
  public final int getOffsetAt(int index) {
    ArrayList tmpList = firstIntList;
    if (tmpList == null) {
        tmpList = UpbMessageValueUtils.c(messagePointer + 8L);
        this.firstIntList = tmpList;
    }
    // An index outside 0 to getLength()-1 makes ArrayList.get throw.
    return ((Integer) tmpList.get(index));
  }

  @Override
  public final int getLength() {
    ArrayList tmpList = firstIntList;
    if (tmpList == null) {
        tmpList = UpbMessageValueUtils.c(messagePointer + 8L);
        this.firstIntList = tmpList;
    }
    return tmpList.size();
  }

  public DualIntListMessage(UpbMessage message) {
    super(message);
  }

}
